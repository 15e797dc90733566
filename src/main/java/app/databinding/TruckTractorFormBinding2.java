/*
 * Binds a tractor-plate screen to a PresentationForm and a TruckRegisterViewModel; the screen is
 * made of a submit button and an included plate form, infoForm. On a full refresh, executeBindings
 * wires the clicks, the icon, the plate write-back listener and fixed resource texts into
 * infoForm. When the form changes, it pushes the field value, error, enabled state and button
 * state. The edited plate returns through mPlateChangedListener into formState. Invalidation,
 * pending checks and the lifecycle owner are forwarded to infoForm, whose bindings run at the end
 * of every pass. The dirty bits are 0x1 for a child change, 0x2 for the form, 0x4 for the view
 * model and 0x8 for a full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickHandler;
import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;
import app.resources.DrawableResolver;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public class TruckTractorFormBinding2 extends ProgressFormBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The included plate layout sits inside the view at slot 1 and fills slot 3 of the four.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] incLayoutsname0 = {"view_item_truck_plate_form"};
        int[] incLayoutrLayout1 = {R.layout.view_item_truck_plate_form};
        sIncludes.setIncludes(1, incLayoutsname0, new int[] {3}, incLayoutrLayout1);
    }

    // listener last registered on the included form
    public InverseBindingListener mOldPlateChangedListener;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    public TruckTractorFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private TruckTractorFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, infoForm, reported to onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1,
            (ProgressButton) bindings[2],
            (ConstraintLayout) bindings[1],
            (NestedScrollView) bindings[0],
            (TruckSelectFormBinding) bindings[3]);
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        // Registering infoForm as a contained binding routes its property changes to
        // onFieldChange.
        setContainedBinding(infoForm);
        setRootTag(root);
        this.mCallback2 = new ClickHandler(this,2);
        this.mCallback1 = new ClickHandler(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 8L;
        }
        // The child is marked fully dirty along with this binding.
        infoForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form also counts as pending here.
        if (infoForm.hasPendingBindings()) {
            return true;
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
            // 0x2 falls inside the 0xa mask, so a new form is read again on the next pass.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setUiState(TruckRegisterViewModel UiState) {
        this.uiState = UiState;
        synchronized(this) {
            // No block tests 0x4; both click paths read uiState only when the click happens.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // infoForm gets the same lifecycle owner as this binding.
        infoForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoForm((TruckSelectFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfoForm(TruckSelectFormBinding InfoForm, int fieldId) {
        switch (fieldId) {
            // 0: all properties of the included form changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches no mask in executeBindings; the final
                        // executeBindingsOn(infoForm) still runs.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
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
                    // The submit button, callback 2, validates the tractor plate.
                    uiStateViewModel.validateTractorPlate();
                }
                break;
            }
            case 1:
            {
                TruckRegisterViewModel uiStateViewModel = uiState;

                boolean javaLangObjectNull = false;

                javaLangObjectNull = (uiStateViewModel) != (null);
                if (javaLangObjectNull) {
                    // The click listener set on infoForm, callback 1, runs the same validation as
                    // the submit button.
                    uiStateViewModel.validateTractorPlate();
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
        // With no form set, the child gets a null subtitle and placeholder, setEnabled(false), and
        // applyEnabledAlpha(false).
        java.lang.String formStateFieldError = null;
        PresentationForm formState = this.formState;
        boolean formStateShowTextField = false;
        java.lang.String formStateFieldValue = null;
        boolean formStateIsValidButton = false;

        // Example: a full refresh leaves 0x8, and 0x8 & 0xa = 0x8, so the form is read even though
        // it was not replaced.
        if ((dirtyFlags & 0xaL) != 0) {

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
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClick(this.submitButton, this.mCallback2);
            BindingAdapters.setLayoutFlag(this.rootLayout, (true));
            this.infoForm.setClickListener(this.mCallback1);
            this.infoForm.setIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.ic_truck_tractor));
            // Detaches the previously stored listener and attaches mPlateChangedListener; on the
            // first pass the old listener is null.
            ViewDataBinding.setBindingInverseListener(this.infoForm, mOldPlateChangedListener, mPlateChangedListener);
            // The error text, title and hint come from string resources and are set only on a full
            // refresh, so they never follow formState.
            java.lang.String infoFormErrorTextAndroidStringTitleTruckTractorPlate = this.getRoot().getResources().getString(R.string.title_truck_tractor_plate);
            this.infoForm.setErrorText((infoFormErrorTextAndroidStringTitleTruckTractorPlate));
            java.lang.String infoFormTitleAndroidStringTruckTractorsDescription = this.getRoot().getResources().getString(R.string.truck_tractors_description);
            this.infoForm.setTitle((infoFormTitleAndroidStringTruckTractorsDescription));
            java.lang.String infoFormHintAndroidStringHintTruckTractorPlate = getRoot().getResources().getString(R.string.hint_truck_tractor_plate);
            this.infoForm.setHint((infoFormHintAndroidStringHintTruckTractorPlate));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The button state and the three form values reach infoForm only here; a change inside
            // formState waits until setFormState or invalidateAll.
            this.submitButton.applyEnabledAlpha(formStateIsValidButton);
            this.infoForm.setSubtitle(formStateFieldError);
            this.infoForm.setPlaceholder(formStateFieldValue);
            this.infoForm.setEnabled(formStateShowTextField);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Stored after registration, so the next full refresh removes exactly this listener.
            mOldPlateChangedListener = mPlateChangedListener;
        }
        // The child's bindings run last, after all its variables have been assigned in this pass.
        executeBindingsOn(infoForm);
    }

    // writes the included form's plate back into the form state
    public ViewDataBinding.PropertyChangedInverseListener mPlateChangedListener = new ViewDataBinding.PropertyChangedInverseListener(123) {
        @Override
        public void onChange() {
            // Runs when infoForm notifies property id 123. It copies the placeholder into
            // formState, and discards it if no form is set.
            java.lang.String placeholder = infoForm.placeholder;
                // formState
                PresentationForm formState = TruckTractorFormBinding2.this.formState;
                // formState != null
                boolean formStateJavaLangObjectNull = false;

                formStateJavaLangObjectNull = (formState) != (null);
                if (formStateJavaLangObjectNull) {
                    formState.setFieldValue(placeholder);
                }
        }
    };
}
