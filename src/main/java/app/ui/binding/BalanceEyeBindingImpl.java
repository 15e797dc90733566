/*
 * Wires the text view and CustomBalanceEye of a layout with several root views into the base
 * binding, and otherwise binds nothing. There are no variables, so the dirty mask only records
 * that a refresh was requested, and executeBindings just clears it.
 */
package app.ui.binding;

import android.view.View;

public class BalanceEyeBindingImpl extends BalanceEyeBinding {

    public BalanceEyeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings fills 2 slots across the root views: slot 0 holds the CustomBalanceEye and
        // slot 1 the text view, and roots[0] becomes the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
    }
    private BalanceEyeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (br.com.dalderia.presentation.ui.custom.view.CustomBalanceEye) bindings[0]
            );
        this.balanceTextView.setTag(null);
        this.balanceEyeView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
