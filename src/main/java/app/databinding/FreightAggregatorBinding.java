/*
 * Concrete binding over a multi-root layout that maps six views into the fields of
 * StatusHeaderBinding and has no variables of its own. Construction maps the views, clears their
 * tags, tags the roots and marks a full rebind. With no expressions to evaluate, executeBindings
 * only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FreightAggregatorBinding extends StatusHeaderBinding  {

    public FreightAggregatorBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Six binding slots are collected across all roots. No include table or id table is
        // passed.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, null, null));
    }

    private FreightAggregatorBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot indexes are not in argument order: the group comes from slot 5, the left icon
        // from slot 4 and the right icon from slot 0.
        super(bindingComponent, roots[0], 0
            , (Group) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Each mapped view has its tag cleared once it has been placed in a field.
        this.group.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, meaning full rebind, is enough because the layout binds no
                // variables.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            // There is nothing to write to the views. Resetting the flags to 0 is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so a binding is reported as pending from the start. The
     * constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
