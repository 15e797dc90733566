/*
 * Binds a CNPJ entry form to a PresentationForm and a TruckRegisterViewModel. Setters store a
 * variable, set a bit in dirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits and pushes the form's value, error, button state and helper visibility into the
 * views. Typed text flows back through inputChangeListener into the form, while the save button
 * and the keyboard done action both reach formState through _internalCallbackOnClick.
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
import br.com.dalderia.presentation.beagle.designsystem.attr.InputMask;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import com.google.android.material.textfield.TextInputLayout;

public class CnpjFormBinding extends EditFormBinding implements ClickHandler.Listener {

    /**
     * The two guidelines have ids but no binding expressions; they land in slots 6 and 7 of the
     * array mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }

    /**
     * Built with index 2 and attached to saveButton; searchClickListener has index 1 and is
     * attached to the done action, matching the two cases in _internalCallbackOnClick.
     */
    public final View.OnClickListener clearClickListener;
    public final View.OnClickListener searchClickListener;

    /**
     * Reverse half of the text binding: each edit copies the input's text into
     * addressForm.setFieldValue, and the edit is dropped while addressForm is null. It sets no
     * dirty bit itself.
     */
    public InverseBindingListener inputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputFieldValue = TextViewBindingAdapter.getTextString(editInput);

            boolean addr1JavaLangObjectNull = (addressForm) != (null);

            if (addr1JavaLangObjectNull) {
                addressForm.setFieldValue(inputFieldValue);
            }
        }
    };
    /**
     * Bit 1 means addressForm changed, bit 2 formState, bit 4 a full refresh; starting at -1 marks
     * everything pending until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1;

    public CnpjFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CnpjFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[5],
                (ConstraintLayout) bindings[1],
                (AppCompatEditText) bindings[4],
                (Guideline) bindings[6],
                (Guideline) bindings[7],
                (NestedScrollView) bindings[0],
                (TextInputLayout) bindings[3],
                (AppCompatTextView) bindings[2]);
        saveButton.setTag(null);
        formLayout.setTag(null);
        editInput.setTag(null);
        scrollView.setTag(null);
        inputLayout.setTag(null);
        helperText.setTag(null);
        setRootTag(root);
        clearClickListener = new ClickHandler(this, 2);
        searchClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Both indices end in validateAnttCnpj, so a save click and the done key act the same; a null
     * formState makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        TruckRegisterViewModel uiState;

        boolean uiStateJavaLangObjectNull;
        switch (index) {
            case 1: // Keyboard done action on the CNPJ input
                uiState = formState;
                uiStateJavaLangObjectNull = (uiState != null ? true : false);
                if (uiStateJavaLangObjectNull) {
                    uiState.validateAnttCnpj();
                }
                break;
            case 2: // Click on the save button
                uiState = formState;
                uiStateJavaLangObjectNull = (uiState != null ? true : false);
                if (uiStateJavaLangObjectNull) {
                    uiState.validateAnttCnpj();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a bit a setter sets during this pass
        // survives for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean addressFormIsButtonValid = false;
        String addressFormInputTextContent = null;
        String addressFormHelper = null;
        boolean addressFormIsVisible = false;
        boolean addr1JavaLangObjectNull = false;

        PresentationForm addressForm = this.addressForm;

        // With a null form the views receive null text and error and false for the button and
        // helper flags.
        if ((dirtyFlags & 5) != 0) {
            addr1JavaLangObjectNull = (addressForm) != (null);
            addressFormInputTextContent = (addr1JavaLangObjectNull ? addressForm.getFieldValue() : null);
            addressFormHelper = (addr1JavaLangObjectNull ? addressForm.getFieldError() : null);
            addressFormIsButtonValid = (addr1JavaLangObjectNull ? addressForm.isValidButton() : false);
            addressFormIsVisible = (addr1JavaLangObjectNull ? addressForm.getShowTextField() : false);
        }
        // Bit 4 only, from invalidateAll: one-time wiring of saveButton to clearClickListener, the
        // CNPJ input mask, the done action to searchClickListener and the watcher that feeds
        // inputChangeListener.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setOnClick(saveButton, clearClickListener);
            BindingAdapters.setLayoutFlag(formLayout, true);
            EditTextBindingAdaptersKt.setInputMask(editInput, InputMask.CNPJ);
            EditTextBindingAdaptersKt.setOnActionDone(editInput, searchClickListener);
            TextViewBindingAdapter.setTextWatcher(editInput, null, null, null, inputChangeListener);
        }

        // Example: setAddressForm sets bit 1, 1 & 5 is 1, so only this block runs; setFormState
        // alone sets bit 2, 2 & 5 is 0 and no view changes, because formState is read only at
        // click time.
        if ((dirtyFlags & 5) != 0) {
            saveButton.applyEnabledAlpha(addressFormIsButtonValid);

            TextViewBindingAdapter.setText(editInput, addressFormInputTextContent);
            EditTextBindingAdaptersKt.setCheckError(inputLayout, addressFormHelper, true);
            BindingAdapters.setVisible(helperText, addressFormIsVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( dirtyFlags != 0 ) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the bits with 4 rather than adding to them; 4 also matches mask 5, so the value
     * block runs too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Returns true for the two known ids, 125 for the form and 195 for the view model, and false
     * for any other id without changing state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean dataChanged = true;
        if (125 == variableId) {
            setAddressForm((PresentationForm) variable);
        }
        else if (195 == variableId) {
            setFormState((TruckRegisterViewModel) variable);
        }
        else {
            dataChanged = false;
        }
        return dataChanged;
    }

    /**
     * Stores the form before setting bit 1, so the rebind it requests reads the new form.
     */
    @Override
    public void setAddressForm(PresentationForm addressForm) {
        this.addressForm = addressForm;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setFormState(TruckRegisterViewModel formState) {
        this.formState = formState;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * Always false: the binding was built with zero observed local fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
