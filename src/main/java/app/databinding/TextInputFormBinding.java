/*
 * Binds a single-field text form. A PresentationForm in mFormOptions feeds the field text, the
 * TextInputLayout error, errorText visibility and the submit button's alpha, and textWatcher sends
 * typed text back through setFieldValue. Submit taps (source 2) and the keyboard done action
 * (source 1) both reset validation on the UserDataReviewViewModel in mFormState. They then
 * validate its mother-name control with a GenderValidatedEmitter built from that same view model.
 * Setters and invalidateAll set dirty bits and request a rebind, and executeBindings takes and
 * clears the bits under the lock before applying them.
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
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import app.userdata.review.GenderValidatedEmitter;
import app.userdata.review.UserDataReviewViewModel;
import motherName.MotherNameViewModel;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import callback.ClickHandler;

import com.google.android.material.textfield.TextInputLayout;

public class TextInputFormBinding extends ProgressFormBinding3 implements ClickHandler.Listener {

    /**
     * Only the guidelines are looked up by id; slots 0 to 5 are read directly, giving 8 slots in
     * all.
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
            // With no form options set, the typed text is dropped.
            boolean formOptions_JavaLangObjectNull = (formOptions) != (null);
            if (formOptions_JavaLangObjectNull) {
                // This binding does not observe the form, so this write does not schedule a rebind
                // here.
                formOptions.setFieldValue(callbackArg_0);
            }
        }
    };

    public TextInputFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TextInputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        firstClickListener = new ClickHandler(this, 1);
        secondClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Both cases run the same two calls in the same order; changing one without the other
            // would make submit and done behave differently.
            case 1: {
                // The state is read at click time; a null state makes the action do nothing.
                final UserDataReviewViewModel formState = mFormState;
                boolean formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {
                    formState.onResetValidation();
                    formState.getUserMotherNameControl().validate(null, new GenderValidatedEmitter(formState));
                }
                break;
            }
            case 2: {
                final UserDataReviewViewModel formState = mFormState;
                boolean formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {
                    formState.onResetValidation();
                    formState.getUserMotherNameControl().validate(null, new GenderValidatedEmitter(formState));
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
        // formOptions.valid
        boolean formOptionsValid = false;
        // formOptions.fieldValue
        String formOptionsFieldValue = null;
        // formOptions.error
        String formOptionsError = null;
        // formOptions.visible
        boolean formOptionsVisible = false;

        // Mask 0x5 means the form options changed (0x1) or a full pass is due (0x4); a new form
        // state (0x2) alone reruns nothing. With null options: applyEnabledAlpha(false), null
        // text, a null error and false for errorText.
        if ((dirtyFlags & 0x5L) != 0) {
                if (formOptions != null) {
                    formOptionsValid = formOptions.isValidButton();
                    formOptionsFieldValue = formOptions.getFieldValue();
                    formOptionsError = formOptions.getFieldError();
                    formOptionsVisible = formOptions.getShowTextField();
                }
        }
        // The listeners, the enabling of formContainer and the watcher read their variables only
        // when they fire, so they are set once per full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.submitButton, this.secondClickListener);
            BindingAdapters.setEnabled(this.formContainer, true);
            EditTextBindingAdaptersKt.setOnActionDone(this.inputField, this.firstClickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitButton.applyEnabledAlpha(formOptionsValid);
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // writing back the value the watcher just stored does not move the cursor or fire the
            // watcher again.
            TextViewBindingAdapter.setText(this.inputField, formOptionsFieldValue);
            EditTextBindingAdaptersKt.setCheckError(this.inputLayout, formOptionsError, true);
            BindingAdapters.setVisible(this.errorText, formOptionsVisible);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 125 and 195 are accepted; anything else returns false.
        if (125 == variableId) {
            setFormOptions((PresentationForm) variable);
        }
        else if (195 == variableId) {
            setFormState((UserDataReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormOptions(PresentationForm formOptions) {
        // The field is written before the flag, so the pass that consumes 0x1 reads this value.
        this.mFormOptions = formOptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setFormState(UserDataReviewViewModel formState) {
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
                // 0x4 alone passes both checks in executeBindings, so overwriting pending bits
                // loses nothing.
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
        // No observable fields are registered, because the local field count is 0.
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
