/*
 * Binds a layout made of a label TextView and a ProgressLineView that has no bound variables.
 * setVariable accepts any id and stores nothing. executeBindings only clears the flag that the
 * constructor's invalidateAll set, so hasPendingBindings stays true until the first binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProgressLineBinding2 extends ProgressLineBinding  {

    // Bit flags of the bound variables that still need rebinding
    public long mDirtyFlags = -1L;

    public ProgressLineBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings fills two view slots: slot 0 is the label and slot 1 is the progress line,
        // which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ProgressLineBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (br.com.dalderia.presentation.ui.custom.view.ProgressLineView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.progressLine.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
