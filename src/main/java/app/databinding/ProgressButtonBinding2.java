/*
 * Binds a click listener and an enabled flag onto a progress button inside a coordinator layout,
 * and applies a mask to an overlay layout on full rebinds. Each setter stores its value, raises
 * one dirty bit and requests a rebind. executeBindings snapshots and clears the bits, then pushes
 * the listener, the loading state and the mask only where their bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import checkout.QueueViewModel;

public class ProgressButtonBinding2 extends ProgressButtonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions; they fill slots 3 to 5 of the six
        // mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_location, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_subtitle, 5);
    }

    /**
     * Overlay layout from slot 1, held in this class and given its mask on each full rebind.
     */
    public final ConstraintLayout viewMask;

    public ProgressButtonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout.
    private ProgressButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the button, 3 the location image, and 5 and 4 the subtitle and title texts,
        // passed in the order the parent constructor takes them.
        super(bindingComponent, root, 0
                , (ProgressButton) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
        );
        this.button.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.viewMask = (ConstraintLayout) bindings[1];
        this.viewMask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; the listener uses 0x2 and the enabled flag 0x4.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.mEnabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (126 == variableId) {
            QueueViewModel.QueueState queueState = (QueueViewModel.QueueState) variable;
        } else if (96 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (72 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledUnboxed = false;
        View.OnClickListener clickListener = mClickListener;
        Boolean enabled = mEnabled;

        // 0xc is the enabled bit or a full rebind; safeUnbox turns a null Boolean into false, so
        // an unset flag results in setLoading(false).
        if ((dirtyFlags & 0xcL) != 0) {
            enabledUnboxed = ViewDataBinding.safeUnbox(enabled);
        }
        // 0xa is the listener bit or a full rebind; a null listener is handed to the adapter
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setClickListener(this.button, clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.button.setLoading(enabledUnboxed);
        }
        // The mask is applied with a fixed true and depends on no variable, so only a full rebind
        // applies it again.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.applyMask(this.viewMask, true);
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
