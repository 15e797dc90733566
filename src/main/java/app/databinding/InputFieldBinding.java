/*
 * Binds a form row made of a masked edit text inside a TextInputLayout, a help view, an action
 * text and a hint line, with two-way binding on the edit text's content. Seven setters each mark
 * one bit of mDirtyFlags and request a rebind; executeBindings reads and clears the bits and
 * updates only the matching views. Bit 0x80, set by invalidateAll, also runs one-time setup such
 * as the input mask and the text watcher. That watcher feeds edits back through
 * inputChangeListener into setHint, so the value held by setHint follows what the user types.
 */
package app.databinding;

import android.view.View;

import br.com.dalderia.R;
import app.resources.DrawableResolver;

public class InputFieldBinding extends FormInputBinding2 {

    /**
     * Only the view with id tv_crlv is looked up by id; it lands in slot 8, and the other slots
     * are found through binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_crlv, 8);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once setTextWatcher attaches it in the 0x80 branch. It reads
        // the edit text as a String and stores it through setHint, the same value executeBindings
        // writes back into inputField. TextViewBindingAdapter.setText leaves a view alone when its
        // text is unchanged, so this echo stops after one round.
        @Override
        public void onChange() {
            // Inverse of text: hint = inputField.getText()
            java.lang.String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            InputFieldBinding binding = InputFieldBinding.this;
            if (binding != null) {
                binding.setHint(inputText);
            }
        }
    };

    public InputFieldBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View[] roots) {
        // This layout has several root views; mapBindings scans all of them into nine slots, and
        // roots[0] is given to the superclass as the root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, null, sViewsWithIds));
    }
    private InputFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.inputField.setTag(null);
        this.startGuideline.setTag(null);
        this.endGuideline.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3]).setTag(null);
        this.inputLayout.setTag(null);
        this.helpView.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        // Every root gets the binding tag, not only the first one.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean haveMileageUnboxed = false;
        // The locals carry other names than the fields they copy; by use, mText becomes the layout
        // hint, mHint the edit text content, mLabel the error check, mHelperText the hint line's
        // text and mErrorEnabled that line's visibility.
        java.lang.String vehicleFormMileage = mText;
        java.lang.String hintText = mHint;
        java.lang.String label = mLabel;
        java.lang.String helperText = mHelperText;
        android.view.View.OnClickListener helperClickListener = mSecondaryClickListener;
        android.view.View.OnClickListener actionClickListener = mPrimaryClickListener;
        java.lang.Boolean haveMileage = mErrorEnabled;

        if ((dirtyFlags & 0xc0L) != 0) {
                // safeUnbox turns a null Boolean into false, so a null errorEnabled hides
                // hintText.
                haveMileageUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(haveMileage);
        }
        // Mask 0x82 is a change to the hint (0x2) or a full refresh.
        if ((dirtyFlags & 0x82L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, hintText);
        }
        // Only a full refresh reaches this block, so the mask, the text watcher, the help icon and
        // the underline are applied once per invalidateAll rather than on every change. The
        // watcher passes null for the before, on and after hooks and installs only
        // inputChangeListener.
        if ((dirtyFlags & 0x80L) != 0) {

                app.ui.binding3.EditTextBindingAdaptersKt.setInputMask(this.inputField, (br.com.dalderia.presentation.beagle.designsystem.attr.InputMask.TON));
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)(null), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)(null), inputChangeListener);
                // The help view gets ic_small_help as its first compound drawable and null as the
                // second, with the margin_24 dimension read in pixels as the last argument.
                app.ui.binding3.TextViewBindingAdaptersKt.setCompoundIcons(this.helpView, DrawableResolver.getDrawable(helpView.getContext(), R.drawable.ic_small_help), (android.graphics.drawable.Drawable)null, this.helpView.getResources().getDimension(R.dimen.margin_24));
                app.ui.binding3.TextViewBindingAdaptersKt.setEnableUnderline(this.actionText, (java.lang.Boolean)(true));
        }
        if ((dirtyFlags & 0x90L) != 0) {

                // The secondary listener goes to setOnActionDone on the edit text; it is not
                // attached as a click listener.
                app.ui.binding3.EditTextBindingAdaptersKt.setOnActionDone(this.inputField, helperClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {

                // Mask 0x81: the text field (0x1) is shown as the TextInputLayout's floating hint.
                this.inputLayout.setHint(vehicleFormMileage);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // Mask 0x84: the label (0x4) is passed to setCheckError on the layout together
                // with a fixed true.
                app.ui.binding3.EditTextBindingAdaptersKt.setCheckError(this.inputLayout, label, true);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // Mask 0xa0: the primary listener (0x20) becomes the click handler of actionText.
                app.ui.binding3.BindingAdapters.setOnClick(this.actionText, actionClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // Mask 0x88: the helper text (0x8) fills hintText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, helperText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                // Example: setErrorEnabled(true) sets 0x40, the unboxed value is true and hintText
                // is shown; setErrorEnabled(null) or false hides it.
                app.ui.binding3.BindingAdapters.setVisible(this.hintText, haveMileageUnboxed);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh bit: the next pass runs every branch, including the one-time setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setSecondaryClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Each setter stores its value, sets its bit under the lock, notifies observers with its
        // variable id and requests a rebind; these ids match the ones in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHint(@androidx.annotation.Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each known id goes to one setter; an unknown id returns false and changes nothing.
        if (58 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (177 == variableId) {
            setHelperText((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (102 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (158 == variableId) {
            setErrorEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@androidx.annotation.Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setText(@androidx.annotation.Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setErrorEnabled(@androidx.annotation.Nullable java.lang.Boolean ErrorEnabled) {
        this.mErrorEnabled = ErrorEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public void setHelperText(@androidx.annotation.Nullable java.lang.String HelperText) {
        this.mHelperText = HelperText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so nothing here is observed.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
