/*
 * Binds a single masked CNPJ input form. The validation model drives the field text, the error,
 * the message visibility and the submit button state. The credentials model is read only when the
 * user submits. Setters record which model changed in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those flags and pushes only the affected values into the
 * views. Edits flow back through inputChangedListener into the validation model. The keyboard done
 * action and the submit button both reach the same validation call through onClick.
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
import callback.ClickHandler;

import br.com.dalderia.R;
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public class CnpjFormBinding2 extends EditFormBinding3 implements ClickHandler.Listener {

    /**
     * Maps the two guideline ids to binding slots 6 and 7 so mapBindings can place them in the
     * same array as the views in slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }

    // Writes the edited text back into the validation model.
    public InverseBindingListener inputChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputField);
            // The model is read on each change rather than captured, so a model set later through
            // setValidationModel receives later edits; with no model set, the edit stays only in
            // the view.
            PresentationForm model = mValidationModel;
            if (model != null) {
                model.setFieldValue(textString);
            }
        }
    };

    // Dirty flags: 0x1 validationModel, 0x2 credentialsModel, 0x4 all bindings.
    public long mDirtyFlags = -1L;

    public final View.OnClickListener actionDoneListener;
    public final View.OnClickListener submitClickListener;

    public CnpjFormBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects 8 views from the layout into an array; the private constructor casts each index
        // to its typed field, with the scroll view root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CnpjFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears each bound view's tag now that the view is reachable through a field.
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        this.inputField.setTag(null);
        this.scrollView.setTag(null);
        this.inputLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // These numbers are the ids onClick switches on: 1 is the keyboard done action on the
        // input field and 2 is the submit button, as wired in executeBindings.
        actionDoneListener = new ClickHandler(this, 1);
        submitClickListener = new ClickHandler(this, 2);
        // Marks everything dirty so the first executeBindings installs the listeners, input mask
        // and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x4 alone passes both the 0x4 and the 0x5
                // checks in executeBindings and so already refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids other than 125 and 195 return false so the caller knows the variable was not
            // taken; a value of the wrong type fails the cast with ClassCastException.
            if (125 == variableId) {
                setValidationModel((PresentationForm) variable);
            }
            else if (195 == variableId) {
                setCredentialsModel((TruckRegisterViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setValidationModel(PresentationForm validationModel) {
        // The field is assigned before the flag is set, so a bind that sees 0x1 reads the new
        // model; only the flag update is synchronized.
        this.mValidationModel = validationModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setCredentialsModel(TruckRegisterViewModel credentialsModel) {
        // Bit 0x2 is tested by no mask in executeBindings, so a new credentials model changes no
        // view and matters only when onClick reads it.
        this.mCredentialsModel = credentialsModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        // Takes and zeroes the flags under the lock, so changes that arrive during the bind set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PresentationForm validationModel = mValidationModel;
        boolean validationModelButtonEnabled = false;
        String validationModelFieldValue;
        String validationModelError;
        boolean validationModelShowMessage;

        // 0x5 means validation model changed or full refresh. Example: flags of 0x2 alone give 0
        // here and also fail the 0x4 test, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0 && validationModel != null) {
            validationModelFieldValue = validationModel.getFieldValue();
            validationModelError = validationModel.getFieldError();
            validationModelShowMessage = validationModel.getShowTextField();
            validationModelButtonEnabled = validationModel.isValidButton();
        } else {
            validationModelFieldValue = null;
            validationModelError = null;
            validationModelShowMessage = false;
        }
        // Full refresh only: wires the submit click, the CNPJ input mask, the done action and a
        // text watcher that feeds inputChangedListener.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.submitButton, submitClickListener);
            BindingAdapters.setLayoutFlag(this.contentLayout, true);
            EditTextBindingAdaptersKt.setInputMask(this.inputField, InputMask.CNPJ);
            EditTextBindingAdaptersKt.setOnActionDone(this.inputField, actionDoneListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, inputChangedListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitButton.applyEnabledAlpha(validationModelButtonEnabled);
            TextViewBindingAdapter.setText(this.inputField, validationModelFieldValue);
            EditTextBindingAdaptersKt.setCheckError(this.inputLayout, validationModelError, true);
            BindingAdapters.setVisible(this.messageText, validationModelShowMessage);
        }
    }

    @Override
    public final void onClick(int sourceView, View view) {
        TruckRegisterViewModel credentialsModel = mCredentialsModel;
        switch(sourceView) {
            case 2: {
                if (credentialsModel != null) {
                    credentialsModel.validateCrlvCnpj();
                }
                break;
            }
            case 1: {
                if (credentialsModel != null) {
                    credentialsModel.validateCrlvCnpj();
                }
                break;
            }
        }
    }
}
