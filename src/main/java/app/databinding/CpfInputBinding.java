/*
 * Binds a CPF input form to a PresentationForm in mFormOptions and sends submit actions to a
 * TruckRegisterViewModel in mFormState. Any pass that sees flag 0x1 or 0x4 copies the form's
 * value, error, visibility flag and validity into the field, the input layout, errorText and the
 * submit button's alpha. textWatcher copies typed text back through setFieldValue. Both the submit
 * button and the keyboard done action reach onClick, as source ids 2 and 1, and both run
 * validateCrlvCpf. The mask, listeners and watcher are installed once, on the full pass requested
 * by invalidateAll in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import br.com.dalderia.R;
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import callback.ClickHandler;

import com.google.android.material.textfield.TextInputLayout;

public class CpfInputBinding extends ProgressFormBinding2 implements ClickHandler.Listener {

    /**
     * Only the two guidelines need lookup by id, in slots 6 and 7; slots 0 to 5 are read directly,
     * giving 8 slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }
    // listeners
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formOptions.fieldValue
            //         is formOptions.setFieldValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            // formOptions
            PresentationForm formOptions = mFormOptions;
            // With no form options set, the typed text is not stored anywhere.
            boolean formOptions_JavaLangObjectNull = (formOptions) != (null);
            if (formOptions_JavaLangObjectNull) {
                formOptions.setFieldValue(callbackArg_0);
            }
        }
    };

    public CpfInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CpfInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressButton) bindings[5]
                , (ConstraintLayout) bindings[1]
                , (AppCompatEditText) bindings[4]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (NestedScrollView) bindings[0]
                , (TextInputLayout) bindings[3]
                , (AppCompatTextView) bindings[2]
                );
        this.submitButton.setTag(null);
        this.formContainer.setTag(null);
        this.inputField.setTag(null);
        this.formScroll.setTag(null);
        this.inputLayout.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new ClickHandler(this, 2);
        secondClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // mFormState is read at click time, which is why setFormState sets flag 0x2 but no
                // block in executeBindings tests for it.
                final TruckRegisterViewModel formState = mFormState;
                boolean formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {
                    formState.validateCrlvCpf();
                }
                break;
            }
            case 1: {
                final TruckRegisterViewModel formState = mFormState;
                boolean formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {
                    formState.validateCrlvCpf();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PresentationForm formOptions = mFormOptions;
        // formOptions.fieldValue
        String formOptionsFieldValue = null;
        // formOptions.error
        String formOptionsError = null;
        // formOptions.visible
        boolean formOptionsVisible = false;
        // formOptions.valid
        boolean formOptionsValid = false;

        // Mask 0x5 means the form options changed (0x1) or a full pass is due (0x4). With null
        // options the defaults stay: null text, null error, setVisible(false) on errorText and
        // applyEnabledAlpha(false) on the button.
        if ((dirtyFlags & 0x5L) != 0) {
                if (formOptions != null) {
                    formOptionsFieldValue = formOptions.getFieldValue();
                    formOptionsError = formOptions.getFieldError();
                    formOptionsVisible = formOptions.getShowTextField();
                    formOptionsValid = formOptions.isValidButton();
                }
        }
        // These depend on no variable, so they run only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.submitButton, this.firstClickListener);
            BindingAdapters.setLayoutFlag(this.formContainer, true);
            EditTextBindingAdaptersKt.setInputMask(this.inputField, InputMask.CPF);
            EditTextBindingAdaptersKt.setOnActionDone(this.inputField, this.secondClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitButton.applyEnabledAlpha(formOptionsValid);
            TextViewBindingAdapter.setText(this.inputField, formOptionsFieldValue);
            // The error goes onto the TextInputLayout, not onto the EditText.
            EditTextBindingAdaptersKt.setCheckError(this.inputLayout, formOptionsError, true);
            BindingAdapters.setVisible(this.errorText, formOptionsVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 125 and 195 route to their setters; any other id leaves state untouched and returns
        // false.
        if (125 == variableId) {
            setFormOptions((PresentationForm) variable);
        }
        else if (195 == variableId) {
            setFormState((TruckRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormOptions(PresentationForm formOptions) {
        // The field is written before the flag, so the pass that consumes 0x1 reads the new value.
        this.mFormOptions = formOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setFormState(TruckRegisterViewModel formState) {
        this.mFormState = formState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x4 checks, so overwriting pending bits
                // loses no update.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so changes inside the form options
        // show only after a setter or invalidateAll starts a new pass.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): formOptions
        flag 1 (0x2L): formState
        flag 2 (0x4L): rebind everything
    flag mapping end*/
}
