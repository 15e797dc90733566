/*
 * Binds a one-field form to a PresentationForm state and a TruckRegisterViewModel. The setters set
 * dirty bits and request a rebind. executeBindings then copies the field value, error, title
 * visibility, button validity and loading state into the views. Text typed into the input flows
 * back through an inverse listener into formState.setFieldValue. The submit button and the
 * keyboard done action both call validateCorporateName. Bit 0x4 drives the one-time wiring of
 * listeners and the text watcher.
 */
package app.databinding;

import android.view.View;

import br.com.dalderia.R;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import callback.ClickHandler;
import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;

public class FragmentTruckCorporateNameBinding extends FormProgressBinding implements ClickHandler.Listener {

    public static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(R.id.guideline_left, 6);
        VIEW_IDS.put(R.id.guideline_right, 7);
    }


    /**
     * Bits: 0x1 is formState, 0x2 is formModel and 0x4 is setup. Every access is done under this
     * object's monitor.
     */
    public long dirtyFlags = -1;

    /**
     * mCallback3 is source id 2 and goes on the submit button. mCallback4 is id 1 and goes on the
     * input's done action.
     */
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;

    public FragmentTruckCorporateNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots and no included layouts. The two guidelines are found by id at indexes 6 and
        // 7.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private FragmentTruckCorporateNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (br.com.dalderia.presentation.ui.custom.view.ProgressButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The tags were needed only to locate the views during mapping, so they are cleared now.
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.scrollView.setTag(null);
        this.inputLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 2);
        mCallback4 = new ClickHandler(this, 1);
        // Runs after both callbacks exist, because the setup pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone triggers the setup block and, through mask 0x5, the formState blocks
            // too.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 125 is formState and 195 is formModel. Unknown ids return false.
        if (125 == variableId) {
            setFormState((PresentationForm) variable);
        }
        else if (195 == variableId) {
            setFormModel((TruckRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormState(PresentationForm FormState) {
        // Bit 0x1 is inside mask 0x5, so a new state rereads all five properties.
        this.formState = FormState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setFormModel(TruckRegisterViewModel FormModel) {
        this.formModel = FormModel;
        synchronized(this) {
            // No block tests 0x2. formModel is read only when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are taken and cleared together under the lock, so changes made during the bind
        // wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String formStateFieldValueGet = null;
        java.lang.String formStateFieldError = null;
        boolean formStateShowTextField = false;
        PresentationForm formState = this.formState;
        boolean formStateIsValidButton = false;
        boolean formStateLoading = false;

        // If formState is null, the value and error stay null and every boolean is false. The
        // title is then hidden, the button is not loading and applyEnabledAlpha gets false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (formState != null) {
                    // read formState.fieldValue
                    formStateFieldValueGet = formState.getFieldValue();
                    // read formState.fieldError
                    formStateFieldError = formState.getFieldError();
                    // read formState.showTextField
                    formStateShowTextField = formState.getShowTextField();
                    // read formState.isValidButton
                    formStateIsValidButton = formState.isValidButton();
                    // read formState.loading
                    formStateLoading = formState.getLoading();
                }
        }
        // The setup pass clears focus on touch of the root layout, routes the done action to id 1,
        // and installs the text watcher that drives the inverse listener.
        if ((dirtyFlags & 0x4L) != 0) {

                BindingAdapters.setOnClick(this.submitButton, mCallback3);
                BindingAdapters.setClearFocusOnTouch(this.rootLayout, true);
                EditTextBindingAdaptersKt.setOnActionDone(this.inputField, mCallback4);
                    // The inverse listener field is set by its initializer during construction,
                    // before invalidateAll runs, so it is never null here.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                    // Uses the same mask as the reads above, so these locals are current on this
                    // pass.
                    this.submitButton.setLoading(formStateLoading);
                this.submitButton.applyEnabledAlpha(formStateIsValidButton);
                    // This pushes the model value into the input. The reverse direction is handled
                    // by inputFieldandroidTextAttrChanged.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, formStateFieldValueGet);
                EditTextBindingAdaptersKt.setCheckError(this.inputLayout, formStateFieldError, true);
                BindingAdapters.setVisible(this.titleText, formStateShowTextField);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // formModel != null
        boolean formModelJavaLangObjectNull = false;
        // formModel
        TruckRegisterViewModel formModel = this.formModel;



        // Id 2 is submitButton and id 1 is the keyboard done action. Both call
        // validateCorporateName, and both are ignored while formModel is null.
        switch(sourceId) {
            // Id 2 is the submit button. While formModel is null the click does nothing.
            case 2: {
                // formModel != null
                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {




                    formModel.validateCorporateName();
                }
                break;
            }
            // Id 1 is the keyboard done action and takes the same path as id 2.
            case 1: {
                // formModel != null
                formModelJavaLangObjectNull = (formModel) != (null);
                if (formModelJavaLangObjectNull) {




                    formModel.validateCorporateName();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the input's current text and stores it through setFieldValue. Text is dropped
        // while formState is null, and no dirty bit is set here.
        @Override
        public void onChange() {
            // Inverse of formState.fieldValue
            java.lang.String formStateFieldValueGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            // formState != null
            boolean formStateJavaLangObjectNull = false;
            // formState
            PresentationForm formState = FragmentTruckCorporateNameBinding.this.formState;


            formStateJavaLangObjectNull = (formState) != (null);
            if (formStateJavaLangObjectNull) {




                formState.setFieldValue(((java.lang.String) (formStateFieldValueGet)));
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): formState
        flag 1 (0x2L): formModel
        flag 2 (0x4L): null
    flag mapping end*/
}
