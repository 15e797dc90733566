/*
 * Binds a single CPF entry form to a PresentationForm state and a TruckRegisterViewModel. Each
 * setter stores its variable, sets a bit in mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings later takes and clears those bits, then pushes the form's value, error,
 * error-text visibility and button validity into the views. Typing flows the other way: the text
 * watcher fires cpfInverseListener, which writes the field text back through setFieldValue. The
 * submit button and the keyboard done action each reach onClick through a ClickHandler id, and
 * both ask the profile state to validate the CPF.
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

import app.registration.TruckRegisterViewModel;
import app.presentation.model.PresentationForm;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;
import callback.ClickHandler;
import br.com.dalderia.R;
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public class CpfFormBinding extends InputFormBinding implements ClickHandler.Listener {

    /**
     * Maps the two guideline view ids to slots 6 and 7 of the bindings array, so mapBindings puts
     * them where the private constructor casts them.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline_left, 6);
        VIEW_IDS.put(R.id.guideline_right, 7);
    }
    // listeners
    public final View.OnClickListener mCallback6;
    /**
     * mCallback6 (id 2) goes on the submit button and mCallback5 (id 1) on the field's done
     * action; onClick handles both ids the same way.
     */
    public final View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    public InverseBindingListener cpfInverseListener = new InverseBindingListener() {
        // Runs on every text change reported by the watcher installed in executeBindings; while
        // formState is null the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of formState.fieldValue
            //         is formState.setFieldValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            PresentationForm formState = mFormState;
            boolean formStateJavaLangObjectNull = (formState) != (null);
            if (formStateJavaLangObjectNull) {
                formState.setFieldValue(callbackArg_0);
            }
        }
    };

    public CpfFormBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 5 hold the views cast in the private constructor, and 6 and 7 hold the
        // guidelines found through VIEW_IDS; there are no included layouts, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private CpfFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (ProgressButton) bindings[5], (ConstraintLayout) bindings[1]
            , (AppCompatEditText) bindings[4], (Guideline) bindings[6], (Guideline) bindings[7]
            , (NestedScrollView) bindings[0], (TextInputLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // mapBindings has already located these views, so their tags are cleared here.
        this.submitButton.setTag(null);
        this.root.setTag(null);
        this.inputField.setTag(null);
        this.scrollView.setTag(null);
        this.inputLayout.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 1);
        // Sets the mask to 0x4 alone, replacing the all-ones field initializer. The first
        // executeBindings therefore runs the one-time listener setup, and because 0x4 falls inside
        // the 0x5 form mask, it also reads formState.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (125 == variableId) {
            setFormState((PresentationForm) variable);
        }
        else if (195 == variableId) {
            setProfileState((TruckRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormState(PresentationForm FormState) {
        this.mFormState = FormState;
        synchronized(this) {
            // Bit 0x1 only marks the form values as stale; the views are written later in
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setProfileState(TruckRegisterViewModel ProfileState) {
        this.mProfileState = ProfileState;
        synchronized(this) {
            // No view depends on the profile state. onClick reads mProfileState at click time, so
            // a new value takes effect without waiting for a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever marked dirty.
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        TruckRegisterViewModel profileState = mProfileState;
        boolean profileStateJavaLangObjectNull = (profileState) != (null);
            switch(sourceId) {
                case 1: {
                    // A click before setProfileState, or after it was set to null, does nothing.
                    if(profileStateJavaLangObjectNull) {
                        profileState.validateAnttCpf();
                    }
                    break;
                }
                case 2: {
                    if(profileStateJavaLangObjectNull) {
                        profileState.validateAnttCpf();
                    }
                    break;
                }
            }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a setter that runs during this
            // pass sets its bit afresh for the next pass, so the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PresentationForm formState = mFormState;
        boolean formStateIsValidButton = false;
        // 0x5 combines the formState bit with the initial bit, so a full invalidate reloads the
        // form as well.
        long formStateDirtyFlags = dirtyFlags & 0x5L;
        String formStateFieldValue;
        String formStateFieldError;
        boolean formStateShowTextField;

        // With a null formState, every form-driven view gets the fallback: no text, no error,
        // hidden error text and false for button validity.
        if (formStateDirtyFlags != 0 && formState != null) {
                    // read formState.fieldValue
                    formStateFieldValue = formState.getFieldValue();
                    // read formState.fieldError
                    formStateFieldError = formState.getFieldError();
                    // read formState.showTextField
                    formStateShowTextField = formState.getShowTextField();
                    // read formState.isValidButton
                    formStateIsValidButton = formState.isValidButton();
        }
        else {
            formStateFieldValue = null;
            formStateFieldError = null;
            formStateShowTextField = false;
        }

        // Only on full invalidation: the click handler, layout flag, CPF input mask, done action
        // and the text watcher feeding cpfInverseListener are installed once, not on every form
        // update.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.submitButton, mCallback6);
            BindingAdapters.setLayoutFlag(this.root, true);
            EditTextBindingAdaptersKt.setInputMask(this.inputField, InputMask.CPF);
            EditTextBindingAdaptersKt.setOnActionDone(this.inputField, mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cpfInverseListener);
        }
        // These four writes always run together whenever a form bit or the initial bit is set.
        if (formStateDirtyFlags != 0) {
            this.submitButton.applyEnabledAlpha(formStateIsValidButton);
            TextViewBindingAdapter.setText(this.inputField, formStateFieldValue);
            EditTextBindingAdaptersKt.setCheckError(this.inputLayout, formStateFieldError, true);
            BindingAdapters.setVisible(this.errorText, formStateShowTextField);
        }
    }
    /* flag mapping
        flag 0 (0x1L): formState
        flag 1 (0x2L): profileState
        flag 2 (0x4L): null
    flag mapping end*/
}
