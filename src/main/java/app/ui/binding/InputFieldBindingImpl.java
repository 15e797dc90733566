/*
 * Sets up an input field with several root views once per refresh. With no variables, the only
 * dirty bit, 0x1, comes from invalidateAll. The pass that sees it asks the edit text to force
 * focus and gives the layout a regular font type and the value string resource as its hint.
 */
package app.ui.binding;

import android.view.View;

import app.ui.binding3.EditTextBindingAdaptersKt;

import br.com.dalderia.R;
import br.com.dalderia.presentation.beagle.designsystem.attr.FontType;

public class InputFieldBindingImpl extends InputFieldBinding {

    public InputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings fills 4 slots by tag across the roots: slot 0 the TextInputLayout, slot 1
        // the edit text, slot 2 the label and slot 3 the hint view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, null));
    }
    private InputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.inputEditText.setTag(null);
        this.inputLayout.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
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
        boolean variableSet = true;
            // Returns true for every id without storing anything, as there are no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass after construction and after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            EditTextBindingAdaptersKt.setForceRequestFocus(this.inputEditText, true);
            EditTextBindingAdaptersKt.setFontTypeAndHint(this.inputLayout, FontType.REGULAR, this.inputLayout.getResources().getString(R.string.value));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
