/*
 * Pushes five bound values into a form row made of a label and a MaterialSpinner. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the object lock, announces the change
 * and asks for a rebind. executeBindings later takes and clears the flags in one locked step. It
 * applies only the values whose bit, or the full-invalidate bit 0x20, is set, and the constructor
 * ends with invalidateAll so the first pass applies every value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpinnerFormBinding2 extends SpinnerFormBinding  {

    // Bit flags of the bound variables that still need rebinding
    public long mDirtyFlags = -1L;

    public SpinnerFormBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Four view slots are mapped: 0 is the label, 1 the spinner, and 2 and 3 the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private SpinnerFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (br.com.dalderia.presentation.ui.custom.view.MaterialSpinner) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.firstGuideline.setTag(null);
        this.secondGuideline.setTag(null);
        this.spinner.setTag(null);
        this.spinnerLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is a bit of its own that every mask in executeBindings includes, so one
                // full pass rewrites all five targets. The field's starting value of -1 is
                // replaced here before any pass runs.
                mDirtyFlags = 0x20L;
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

    /**
     * Routes a variable id to its typed setter. An unknown id returns false and changes nothing,
     * and a value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (177 == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setSelectionListener((br.com.dalderia.presentation.ui.custom.view.MaterialSpinner.SpinnerSelectionListener) variable);
        }
        else if (79 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else if (57 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setOptions((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter owns one bit: value 0x1, selectionListener 0x2, selectedIndex 0x4, hint 0x8,
     * options 0x10. The id passed to notifyPropertyChanged matches the one setVariable routes to
     * that setter.
     */
    @Override
    public void setValue(@Nullable java.lang.String value) {
        this.mValue = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setSelectionListener(@Nullable br.com.dalderia.presentation.ui.custom.view.MaterialSpinner.SpinnerSelectionListener selectionListener) {
        this.mSelectionListener = selectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setOptions(@Nullable java.util.List<java.lang.String> options) {
        this.mOptions = options;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a bit set by a setter after this
            // point waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
java.lang.String value = this.mValue;
br.com.dalderia.presentation.ui.custom.view.MaterialSpinner.SpinnerSelectionListener selectionListener = this.mSelectionListener;
java.lang.Integer selectedIndex = this.mSelectedIndex;
java.lang.String hint = this.mHint;
java.util.List<java.lang.String> options = this.mOptions;

        // Each mask pairs one setter's bit with 0x20. Example: after only setHint the flags are
        // 0x8, so only 0x8 & 0x28 is non-zero and the spinner's hint is the only thing updated;
        // after invalidateAll (0x20) all five checks pass.
        long dirtyFlagsOrSelection = dirtyFlags & 0x22L;
        long dirtyFlagsOrValue = dirtyFlags & 0x21L;
        long dirtyFlagsOrSelectedIndex = dirtyFlags & 0x24L;
        long dirtyFlagsOrHint = dirtyFlags & 0x28L;
        long dirtyFlagsOrOptions = dirtyFlags & 0x30L;

        if ((dirtyFlagsOrHint) != 0) {
            this.spinner.setHint(hint);
        }
        if ((dirtyFlagsOrSelection) != 0) {
            this.spinner.setListener(selectionListener);
        }
        if ((dirtyFlagsOrSelectedIndex) != 0) {
            this.spinner.setSelectedItem(selectedIndex);
        }
        if ((dirtyFlagsOrOptions) != 0) {
            this.spinner.setupItems(options);
        }
        if ((dirtyFlagsOrValue) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerLabel, value);
        }
    }
}
