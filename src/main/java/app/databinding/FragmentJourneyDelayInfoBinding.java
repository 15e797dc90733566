/*
 * Collects the delay dialog's root and its eight id-bearing views, then passes slots 1 to 8 to
 * ActionScrollBinding in slot order. Nothing is bound from data. invalidateAll sets the single
 * dirty flag and requests a rebind; executeBindings clears the flag without touching any view. As
 * a result, hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import br.com.dalderia.R;

/**
 * Binding of fragment_journey_delay_info, the delay help dialog: its texts are fixed in the layout,
 * so there are no variables; the close icon and the button are reached by the dialog.
 */
public class FragmentJourneyDelayInfoBinding extends ActionScrollBinding {

    /**
     * Always filled by the static block below. The indices 1 to 8 decide which cast in the private
     * constructor each found view receives.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_action, 1);
        sViewsWithIds.put(R.id.guideline_left, 2);
        sViewsWithIds.put(R.id.guideline_right, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
    }

    /**
     * Non-zero while a bind is pending. Only invalidateAll sets it, to 1; executeBindings sets it
     * to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentJourneyDelayInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 9 covers the root at 0 plus the eight ids mapped above. No included layouts
        // are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentJourneyDelayInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (NestedScrollView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the binding on the root view after clearing the root layout's tag, so the
        // binding can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first, empty bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under the binding's lock, matching the reads in hasPendingBindings
        // and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is ever observed, so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind, because the layout holds fixed texts.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
