/*
 * Binds a postal-code form in both directions. On each rebind it copies the PresentationForm's
 * text, error, loading and validity into the input field, submit button, step line and title.
 * Edits flow back into the form through an inverse text watcher. The setters mark bits in
 * dirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the
 * object lock and applies only the sections they select. The keyboard done action and the submit
 * button both reach onClick and end in the presenter's postal-code continue step.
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

import app.presentation.model.PresentationForm;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import app.waitlist.WaitListViewModel;

import br.com.dalderia.R;
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import com.google.android.material.textfield.TextInputLayout;

import callback.ClickHandler;

public class AddressBinding extends AddressBaseBinding implements ClickHandler.Listener {
    // Bit 0: view model, bit 1: presenter, bit 2: one-time view setup.
    public long dirtyFlags = -1;
    /**
     * Reverse half of the two-way text binding. After each user edit it reads the field's current
     * text and stores it in the form. If no form has been set yet, the edit is not recorded
     * anywhere.
     */
    public InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newTextValue = TextViewBindingAdapter.getTextString(inputField);
            PresentationForm viewModelValue = AddressBinding.this.mViewModel;
            if (viewModelValue != null) {
                viewModelValue.setFieldValue(newTextValue);
            }
        }
    };

    public AddressBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array by the binding index tagged
        // on each view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers are fixed by the layout's tags. For example, slot 0 is the scroll view at
        // the root, slot 5 the edit text and slot 6 the submit button.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (AppCompatEditText) bindings[5],
                (NestedScrollView) bindings[0],
                (ProgressButton) bindings[6],
                (ProgressStepLineView) bindings[2],
                (TextInputLayout) bindings[4],
                (AppCompatTextView) bindings[3]);
        // Removes the binding-index tags that mapBindings read. setRootTag then associates the
        // root view with this binding object.
        rootLayout.setTag(null);
        inputField.setTag(null);
        scrollView.setTag(null);
        submitButton.setTag(null);
        stepLine.setTag(null);
        inputLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the values onClick switches on. Per the wiring in executeBindings, 1 is
        // the keyboard done action and 2 the submit button. Both listeners must exist before
        // invalidateAll, because the first binding pass installs them.
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int callbackId, View callerView) {
        switch (callbackId) {
            case 1:
                WaitListViewModel presenterValue = this.presenter;
                if (presenterValue != null) {
                    presenterValue.onPostalCodeContinue();
                }
                break;
            case 2:
                WaitListViewModel presenterValue2 = this.presenter;
                if (presenterValue2 != null) {
                    presenterValue2.onPostalCodeContinue();
                }
                break;
        }
    }

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    @Override
    public void executeBindings() {
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets its bit on the cleared field. That schedules a further pass instead of the
        // change being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PresentationForm viewModelValue = this.mViewModel;
        boolean showTextFieldValue = false;
        String fieldErrorValue = null;
        boolean isValidButtonValue = false;
        String fieldValueValue = null;
        boolean loadingValue = false;
        // Mask 5 covers bit 0 (form changed) and bit 2 (initial pass). For example, flags 2 (only
        // the presenter changed) give 2 & 5 = 0 and 2 & 4 = 0, so no view is touched. With a null
        // form, the false and null defaults above are what the views receive.
        if ((dirtyFlags & 5) != 0) {
            if (viewModelValue != null) {
                fieldErrorValue = viewModelValue.getFieldError();
                isValidButtonValue = viewModelValue.isValidButton();
                fieldValueValue = viewModelValue.getFieldValue();
                showTextFieldValue = viewModelValue.getShowTextField();
                loadingValue = viewModelValue.getLoading();
            }
        }
        // Runs only on a pass where invalidateAll set bit 2. It installs the zip-code mask, the
        // done-key listener, the text watcher and the submit click, and sets the step numbers.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.applyLayoutFlag(rootLayout, true);
            EditTextBindingAdaptersKt.setInputMask(inputField, InputMask.ZIP_CODE);
            EditTextBindingAdaptersKt.setOnActionDone(inputField, firstClickListener);
            // Null before, on and after callbacks install only the inverse listener.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, inputWatcher);
            BindingAdapters.setOnClick(submitButton, secondClickListener);
            // The current step and the total step count both come from integer resources.
            stepLine.setCurrentStep(stepLine.getResources().getInteger(R.integer.address_digital_account_step));
            stepLine.setMaxStep(stepLine.getResources().getInteger(R.integer.max_steps_digital_account));
        }
        if ((dirtyFlags & 5) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches.
            // This avoids resetting the cursor when a value the user just typed is echoed back.
            TextViewBindingAdapter.setText(this.inputField, fieldValueValue);
            this.submitButton.setLoading(loadingValue);
            this.submitButton.applyEnabledAlpha(isValidButtonValue);
            BindingAdapters.setVisible(stepLine, showTextFieldValue);
            EditTextBindingAdaptersKt.setCheckError(inputLayout, fieldErrorValue, true);
            BindingAdapters.setVisible(titleText, showTextFieldValue);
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
            // Assigns rather than ORs, so pending bits 0 and 1 are replaced. The form section
            // still runs on the next pass because 4 falls inside mask 5.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean isDbgBinding = false;
        switch (variableId) {
            case 125:
                setViewModel((PresentationForm) variableValue);
                isDbgBinding = true;
                break;
            case 195:
                setPresenter((WaitListViewModel) variableValue);
                isDbgBinding = true;
                break;
        }
        return isDbgBinding;
    }

    @Override
    public void setViewModel(PresentationForm viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setPresenter(WaitListViewModel presenter) {
        this.presenter = presenter;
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
