/*
 * Binds a turn hint card with a button, hint and description texts and a Lottie check animation;
 * the only variable is the button's click listener. setClickListener stores the listener, sets bit
 * 0x1 and requests a rebind. executeBindings then attaches the listener to the button, and it does
 * the same on the initial full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding3.BindingAdapters;

public class TurnHintBinding extends LottieButtonBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks the click listener as changed and 0x2 a full rebind; both fall inside the 0x3
     * mask in executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.view_circle_check, 2);
        sViewsWithIds.put(R.id.tv_turn_description, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
    }

    public TurnHintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TurnHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (LottieAnimationView) bindings[2]);
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // current listener, possibly null, is set on the button.
        if ((dirtyFlags & 0x3L) != 0L) {
            BindingAdapters.setOnClick(this.button, clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 96 is accepted; any other id returns false, so the caller can tell the variable
        // does not belong here.
        if (96 == variableId) {
            setClickListener((View.OnClickListener) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
