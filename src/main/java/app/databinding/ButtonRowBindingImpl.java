/*
 * Binding for a layout with several root views and three bound views (a button, an image and a
 * text) that declares no variables. It keeps only the dirty-flag bookkeeping that the data binding
 * base class calls into, and its executeBindings just clears the flags without touching the views.
 */
package app.databinding;

import android.view.View;

public class ButtonRowBindingImpl extends EmptyStateBinding {

    public long mDirtyFlags = -1L;

    public ButtonRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings scans all the root views and fills three slots, one for each bound view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, null));
    }
    private ButtonRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        // Receives the whole roots array so that each root view is tagged with this binding.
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
            // Accepts any variable id, ignores the value and still reports the variable as set.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only marks the work as done, which
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
