/*
 * Binds a single-field entry form. A PresentationForm supplies the text, error and button state,
 * and a TruckRegisterViewModel receives the submit action. The setters set dirty bits (0x1 for the
 * form, 0x2 for the view model, 0x4 for a full refresh) and request a rebind. executeBindings
 * reads the form only when 0x1 or 0x4 is set, and wires listeners only on 0x4. Typed text flows
 * back through mNumberTextAttrChanged into the form's field value. Changes made inside the form
 * object reach the views only after setFormState or invalidateAll, because onFieldChange observes
 * nothing.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.EditTextBindingAdaptersKt;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public class PlateInputBinding2 extends PasswordFormBinding2 implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The guidelines have no binding expression, so these ids place them at slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }

    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    public PlateInputBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PlateInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, means this binding observes no local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0,
            (ProgressButton) bindings[5],
            (ConstraintLayout) bindings[1],
            (AppCompatEditText) bindings[4],
            (Guideline) bindings[6],
            (Guideline) bindings[7],
            (NestedScrollView) bindings[0],
            (TextInputLayout) bindings[3],
            (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.inputField.setTag(null);
        this.scrollView.setTag(null);
        this.inputLayout.setTag(null);
        this.errorView.setTag(null);
        setRootTag(root);
        this.mCallback2 = new ClickHandler(this,2);
        this.mCallback1 = new ClickHandler(this,1);
        // This schedules the first bind. By then mNumberTextAttrChanged is already assigned,
        // because instance field initializers run right after the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (125 == variableId) {
            setFormState((PresentationForm) variable);
        }
        else if (195 == variableId) {
            setUiState((TruckRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormState(PresentationForm FormState) {
        this.formState = FormState;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new form causes all four form values to be
            // read again on the next pass.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setUiState(TruckRegisterViewModel UiState) {
        this.uiState = UiState;
        synchronized(this) {
            // Bit 0x2 falls in neither mask, so a new view model alone changes no view; onClick
            // reads uiState at click time.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 2:
            {
                TruckRegisterViewModel uiStateViewModel = uiState;

                boolean javaLangObjectNull = false;

                javaLangObjectNull = (uiStateViewModel) != (null);
                if (javaLangObjectNull) {
                    // The submit button, callback 2, triggers validation.
                    uiStateViewModel.validateAnttName();
                }
                break;
            }
            case 1:
            {
                TruckRegisterViewModel uiStateViewModel = uiState;

                boolean javaLangObjectNull = false;

                javaLangObjectNull = (uiStateViewModel) != (null);
                if (javaLangObjectNull) {
                    // The keyboard done action, callback 1, triggers the same validation as the
                    // button.
                    uiStateViewModel.validateAnttName();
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
        // These defaults stay in place when formState is null: no text, no error, a hidden
        // errorView, and false passed to applyEnabledAlpha.
        java.lang.String formStateFieldError = null;
        PresentationForm formState = this.formState;
        boolean formStateShowTextField = false;
        java.lang.String formStateFieldValue = null;
        boolean formStateIsValidButton = false;

        // Example: after setFormState alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero, the
        // form is read; since 0x1 & 0x4 is zero, the listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {

                if (formState != null) {
                    // read formState.fieldValue
                    formStateFieldValue = formState.getFieldValue();
                    // read formState.fieldError
                    formStateFieldError = formState.getFieldError();
                    // read formState.showTextField
                    formStateShowTextField = formState.getShowTextField();
                    // read formState.isValidButton
                    formStateIsValidButton = formState.isValidButton();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.submitButton, this.mCallback2);
            BindingAdapters.setLayoutFlag(this.rootLayout, (true));
            EditTextBindingAdaptersKt.setOnActionDone(this.inputField, this.mCallback1);
            // Only the after-change slot gets a listener: the inverse listener that copies the
            // edited text into formState.
            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mNumberTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.submitButton.applyEnabledAlpha(formStateIsValidButton);
            // TextViewBindingAdapter.setText skips unchanged text, which keeps the watcher's
            // write-back from feeding the same value around again.
            TextViewBindingAdapter.setText(this.inputField, formStateFieldValue);
            EditTextBindingAdaptersKt.setCheckError(this.inputLayout, formStateFieldError, (true));
            // errorView's visibility follows showTextField, and is hidden when no form is set.
            BindingAdapters.setVisible(this.errorView, formStateShowTextField);
        }
    }

    // writes the typed text back into the form state
    public InverseBindingListener mNumberTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of inputField; if no form is set, the text is discarded.
            java.lang.String fieldValue = TextViewBindingAdapter.getTextString(inputField);
                // formState != null
                boolean formStateJavaLangObjectNull = false;
                // formState
                PresentationForm formState = PlateInputBinding2.this.formState;

                formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {
                    // This updates only the form object. Nothing here is observed, so this binding
                    // does not rebind in response.
                    formState.setFieldValue(fieldValue);
                }
        }
    };
}
