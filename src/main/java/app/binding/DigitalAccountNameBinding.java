/*
 * Binds one text step of the digital account form. A form state object drives the input text, the
 * error, the submit button alpha and whether the step line and title are visible. A view model
 * receives the continue action. Text typed into the input flows back into the form through an
 * inverse binding listener. The submit click and the keyboard done action both go through
 * _internalCallbackOnClick. executeBindings applies one-time setup on bit 2 and the form values on
 * bit 0 or bit 2.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import app.presentation.model.PresentationForm;

import br.com.dalderia.R;
import br.com.dalderia.presentation.beagle.designsystem.attr.InputType;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import callback.ClickHandler;

import com.google.android.material.textfield.TextInputLayout;

public class DigitalAccountNameBinding extends FormStepBinding implements ClickHandler.Listener {

    /**
     * Built in the constructor with ClickHandler id 2 and attached to the submit button;
     * mCallback11 uses id 1 and is attached to the keyboard done action.
     */
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback11;
    // Writes the text typed into the name field back into the form state
    public InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
            PresentationForm passwordData = mPasswordData;
            // With no form state set, the typed text is dropped and nothing else happens.
            if (passwordData != null) {
                passwordData.setFieldValue(callbackArg_0);
            }
        }
    };
    // bit 0: form state, bit 1: view model, bit 2: initial binding
    public long mDirtyFlags = -1L;

    public DigitalAccountNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private DigitalAccountNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressButton) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (AppCompatEditText) bindings[5]
                , (NestedScrollView) bindings[0]
                , (ProgressStepLineView) bindings[2]
                , (TextInputLayout) bindings[4]
                , (AppCompatTextView) bindings[3]
        );
        this.submitButton.setTag(null);
        this.container.setTag(null);
        this.nameInput.setTag(null);
        this.scrollView.setTag(null);
        this.stepLine.setTag(null);
        this.nameLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback12 = new ClickHandler(this, 2);
        mCallback11 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (125 == variableId) {
            setFormState((PresentationForm) variable);
        }
        else if (195 == variableId) {
            setNameViewModel((app.waitlist.WaitListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormState(PresentationForm FormState) {
        // Stored in mPasswordData, the same field the inverse listener writes into, so typed text
        // reaches whichever form was set last.
        this.mPasswordData = FormState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setNameViewModel(app.waitlist.WaitListViewModel NameViewModel) {
        // The view model only matters for clicks: no mask in executeBindings tests bit 1, so this
        // rebind updates no view.
        this.mStepData = NameViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PresentationForm passwordData = mPasswordData;
        boolean passwordDataIsValidButton = false;
        // 0x5 is bit 0 or bit 2, so the form values are written on the first pass and after each
        // setFormState.
        long formStateFlags = dirtyFlags & 0x5L;
        String passwordDataFieldValue;
        String passwordDataFieldError;
        boolean passwordDataShowTextField;
        // A null form leaves every value at false or null. The button then gets
        // applyEnabledAlpha(false), the text and error are cleared, and the step line and title
        // are hidden.
        if (formStateFlags != 0 && passwordData != null) {
            passwordDataIsValidButton = passwordData.isValidButton();
            passwordDataFieldValue = passwordData.getFieldValue();
            passwordDataFieldError = passwordData.getFieldError();
            passwordDataShowTextField = passwordData.getShowTextField();
        } else {
            passwordDataFieldValue = null;
            passwordDataFieldError = null;
            passwordDataShowTextField = false;
        }
        // One-time setup on the initial pass: the click and done listeners, the NAME input type,
        // the text watcher that feeds nameChangeListener, and the step line position read from
        // integer resources.
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdapters.setClickListener(this.submitButton, mCallback12);
                BindingAdapters.setEnabledState(this.container, true);
                EditTextBindingAdaptersKt.setInputType(this.nameInput, InputType.NAME);
                EditTextBindingAdaptersKt.setOnActionDone(this.nameInput, mCallback11);
                TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameChangeListener);
                this.stepLine.setCurrentStep(this.stepLine.getResources().getInteger(R.integer.mother_name_digital_account_step));
                this.stepLine.setMaxStep(this.stepLine.getResources().getInteger(R.integer.max_steps_digital_account));
        }
        if (formStateFlags != 0) {
                this.submitButton.applyEnabledAlpha(passwordDataIsValidButton);
                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
                // so writing back the value just typed does not reset the cursor or retrigger the
                // watcher.
                TextViewBindingAdapter.setText(this.nameInput, passwordDataFieldValue);
                BindingAdapters.setVisible(this.stepLine, passwordDataShowTextField);
                EditTextBindingAdaptersKt.setCheckError(this.nameLayout, passwordDataFieldError, true);
                BindingAdapters.setVisible(this.titleText, passwordDataShowTextField);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        app.waitlist.WaitListViewModel nameViewModel = null;

        // Ids 1 and 2 both call onMotherNameContinue, so the done key and the submit button act
        // the same; a null view model makes a click do nothing.
        switch(sourceId) {
            case 1: {
                nameViewModel = mStepData;

                if (nameViewModel != null) {
                    nameViewModel.onMotherNameContinue();
                }
                break;
            }
            case 2: {
                nameViewModel = mStepData;

                if (nameViewModel != null) {
                    nameViewModel.onMotherNameContinue();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change is routed here.
        return false;
    }
}
