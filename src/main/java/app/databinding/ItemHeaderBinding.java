/*
 * Concrete binding for a header item whose only variable is a click listener, attached to the
 * action button. setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then applies the listener through
 * BindingAdapters.setOnClick when either the listener bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;

public class ItemHeaderBinding extends ClickBinding {

    /**
     * Maps view ids to slot numbers in the bindings array that mapBindings fills. The constructor
     * casts each slot back to its view type using these same numbers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
    }

    /**
     * Bit 0x1 means the listener changed and bit 0x2 means rebind everything. Starting at -1 sets
     * every bit, so hasPendingBindings reports work even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // 7 is the slot count, one per view indexed 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemHeaderBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[2]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then stores this
        // binding on the root so the library can find it from the view.
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit, so the first executeBindings applies the listener even
        // if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x2 already covers every other bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, whether it is a changed listener or a full
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 99 is the same id setClickListener notifies. Any other id returns false so the
            // caller knows this binding did not take it.
            if (99 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // The field is written outside the lock, which guards only the flags.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field exists and no change ever marks anything
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags atomically, so a setter call made during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // 0x3 covers both bits. After invalidateAll (0x2) or setClickListener (0x1) the listener
        // is applied; with flags at 0 the button is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setOnClick(this.actionButton, clickListener);
        }
    }
}
