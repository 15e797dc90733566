/*
 * Binds a birth-date form in both directions. Values from a PresentationForm (mFormState) fill the
 * date field, error, step line, submit-button look and a text view. User edits flow back through
 * an inverse text watcher. The setters mark bits in dirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock and applies only the selected
 * sections. The keyboard done action and the submit button both go through onClick, which submits
 * the birth date via the view model's birth-date control with a BirthdateContinueAction.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import app.presentation.model.PresentationForm;
import app.waitlist.BirthdateContinueAction;
import app.waitlist.WaitListViewModel;

import br.com.dalderia.R;
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import com.google.android.material.textfield.TextInputLayout;

import callback.ClickHandler;

public class BirthdateBinding extends InputFormBinding implements ClickHandler.Listener {
    // Bit 0: form state, bit 1: view model, bit 2: one-time view setup.
    public long dirtyFlags = -1;
    /**
     * Reverse half of the two-way text binding. After each edit it writes the field's text into
     * the form state. If no form state is set, the edit is not stored.
     */
    public InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newTextValue = TextViewBindingAdapter.getTextString(inputField);
            PresentationForm formStateValue = BirthdateBinding.this.mFormState;
            if (formStateValue != null) {
                formStateValue.setFieldValue(newTextValue);
            }
        }
    };

    public BirthdateBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-slot array using the binding index tagged on each view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private BirthdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the superclass's parameter order, which begins with the
        // button. Slot numbers come from the layout: slot 0 is the root scroll view, 5 the edit
        // text and 6 the button.
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[6],
                (ConstraintLayout) bindings[1],
                (AppCompatEditText) bindings[5],
                (NestedScrollView) bindings[0],
                (ProgressStepLineView) bindings[2],
                (TextInputLayout) bindings[4],
                (AppCompatTextView) bindings[3]);
        // Clears the binding-index tags that mapBindings read. setRootTag then links the root view
        // to this binding.
        submitButton.setTag(null);
        rootLayout.setTag(null);
        inputField.setTag(null);
        scrollView.setTag(null);
        stepLine.setTag(null);
        inputLayout.setTag(null);
        errorText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the values onClick switches on: 1 for the done key and 2 for the submit
        // button. They must be created before invalidateAll, whose pass installs them.
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int callbackId, View callerView) {
        switch (callbackId) {
            case 1:
                WaitListViewModel viewModelValue = this.mViewModel;
                if (viewModelValue != null) {
                    viewModelValue.getBirthDateControl().submitBirthDate(null, new BirthdateContinueAction(viewModelValue));
                }
                break;
            case 2:
                WaitListViewModel viewModelValue2 = this.mViewModel;
                if (viewModelValue2 != null) {
                    viewModelValue2.getBirthDateControl().submitBirthDate(null, new BirthdateContinueAction(viewModelValue2));
                }
                break;
        }
    }

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    @Override
    public void executeBindings() {
        // Reading and clearing the flags under the lock keeps any bit set concurrently for the
        // next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PresentationForm formStateValue = this.mFormState;
        boolean isValidButtonValue = false;
        String fieldValueValue = null;
        String fieldErrorValue = null;
        boolean showTextFieldValue = false;
        // Mask 5 means the form state changed (bit 0) or this is the initial pass (bit 2). For
        // example, flags 2 (only the view model changed) match neither mask, so the pass does
        // nothing. With a null form state, the false and null defaults are applied.
        if ((dirtyFlags & 5) != 0) {
            if (formStateValue != null) {
                isValidButtonValue = formStateValue.isValidButton();
                fieldValueValue = formStateValue.getFieldValue();
                fieldErrorValue = formStateValue.getFieldError();
                showTextFieldValue = formStateValue.getShowTextField();
            }
        }
        // Runs only on an invalidateAll pass. It wires the submit click, applies the layout flag,
        // installs the date mask, done listener and text watcher, and reads both step numbers from
        // integer resources.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setOnClick(submitButton, secondClickListener);
            BindingAdapters.applyLayoutFlag(rootLayout, true);
            EditTextBindingAdaptersKt.setInputMask(inputField, InputMask.DATE);
            EditTextBindingAdaptersKt.setOnActionDone(inputField, firstClickListener);
            // Null plain callbacks mean only the inverse listener is installed.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, inputWatcher);
            stepLine.setCurrentStep(stepLine.getResources().getInteger(R.integer.birthdate_digital_account_step));
            stepLine.setMaxStep(stepLine.getResources().getInteger(R.integer.max_steps_digital_account));
        }
        if ((dirtyFlags & 5) != 0) {
            this.submitButton.applyEnabledAlpha(isValidButtonValue);
            // setText skips the update when the text is unchanged, so typing is not disturbed by
            // the echoed value.
            TextViewBindingAdapter.setText(this.inputField, fieldValueValue);
            BindingAdapters.setVisible(stepLine, showTextFieldValue);
            EditTextBindingAdaptersKt.setCheckError(inputLayout, fieldErrorValue, true);
            BindingAdapters.setVisible(errorText, showTextFieldValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending bits 0 and 1. The form section still runs because 4 is
            // inside mask 5.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean isDbgBinding = false;
        switch (variableId) {
            case 125:
                setFormState((PresentationForm) variableValue);
                isDbgBinding = true;
                break;
            case 195:
                setViewModel((WaitListViewModel) variableValue);
                isDbgBinding = true;
                break;
        }
        return isDbgBinding;
    }

    @Override
    public void setFormState(PresentationForm formState) {
        this.mFormState = formState;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setViewModel(WaitListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
