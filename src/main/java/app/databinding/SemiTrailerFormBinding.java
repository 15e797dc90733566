/*
 * Binds a trailer-plate screen to a PresentationTrailerForm and a TruckTrailerViewModel; the
 * screen is made of a submit button and an included plate form, infoForm. Values read from the
 * form are pushed into infoForm's own variables, and the plate edited there flows back through
 * mPlateChangedListener into the form's field value. Invalidation, pending-binding checks and the
 * lifecycle owner are all forwarded to infoForm. executeBindings ends by running infoForm's
 * bindings, so the child shows the new values in the same pass. The dirty bits are 0x1 for a child
 * change, 0x2 for the form, 0x4 for the view model and 0x8 for a full refresh.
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
import app.freight.register.TruckTrailerViewModel;
import app.presentation.model.PresentationTrailerForm;
import app.resources.DrawableResolver;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public class SemiTrailerFormBinding extends ProductFormBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Four binding slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] incLayoutsname0 = {"view_item_truck_plate_form"};
        int[] incLayoutrLayout1 = {R.layout.view_item_truck_plate_form};
        // The include sits inside the view at slot 1, and its binding fills slot 3.
        sIncludes.setIncludes(1, incLayoutsname0, new int[] {3}, incLayoutrLayout1);
    }

    // listener last registered on the included form
    public InverseBindingListener mOldPlateChangedListener;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    public SemiTrailerFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private SemiTrailerFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one observed local field; infoForm takes it through
        // setContainedBinding, and its changes arrive at onFieldChange as localFieldId 0.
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
        // The child is invalidated as well; otherwise it would keep its old bound state until
        // something else marked it dirty.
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
        // Returns true while either this binding or the included one still has work pending.
        if (infoForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (125 == variableId) {
            setValidationResult((PresentationTrailerForm) variable);
        }
        else if (195 == variableId) {
            setProductInfo((TruckTrailerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValidationResult(PresentationTrailerForm ValidationResult) {
        this.validationResult = ValidationResult;
        synchronized(this) {
            // 0x2 lies inside the 0xa mask, so every form value is read again on the next pass.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setProductInfo(TruckTrailerViewModel ProductInfo) {
        this.productInfo = ProductInfo;
        synchronized(this) {
            // executeBindings never tests 0x4; onClick reads productInfo at click time.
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
                        // Bit 0x1 requests a rebind, but no block in executeBindings tests it. The
                        // pass still reaches executeBindingsOn(infoForm).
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
                TruckTrailerViewModel productInfoViewModel = productInfo;

                boolean javaLangObjectNull = false;

                javaLangObjectNull = (productInfoViewModel) != (null);
                if (javaLangObjectNull) {
                    // The submit button, callback 2, confirms the plate.
                    productInfoViewModel.confirmPlate();
                }
                break;
            }
            case 1:
            {
                TruckTrailerViewModel productInfoViewModel = productInfo;

                boolean javaLangObjectNull = false;

                javaLangObjectNull = (productInfoViewModel) != (null);
                if (javaLangObjectNull) {
                    // The click listener placed on infoForm, callback 1, runs the same
                    // confirmation as the submit button.
                    productInfoViewModel.confirmPlate();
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
        // All eight locals keep these null or false defaults when no form is set, and those
        // defaults are what the child receives.
        java.lang.String validationResultFieldError = null;
        PresentationTrailerForm validationResult = this.validationResult;
        boolean validationResultShowTextField = false;
        java.lang.String validationResultTitle = null;
        java.lang.String validationResultHint = null;
        java.lang.String validationResultFieldValue = null;
        boolean validationResultIsValidButton = false;
        java.lang.String validationResultComposition = null;

        // 0xa is 0x2 | 0x8, so the form is read when it was replaced or on a full refresh.
        // Example: after setValidationResult, dirtyFlags is 0x2, and 0x2 & 0xa = 0x2, so the form
        // is read.
        if ((dirtyFlags & 0xaL) != 0) {

                if (validationResult != null) {
                    // read validationResult.getHint()
                    validationResultHint = validationResult.getHint();
                    // read validationResult.getFieldValue()
                    validationResultFieldValue = validationResult.getFieldValue();
                    // read validationResult.getFieldError()
                    validationResultFieldError = validationResult.getFieldError();
                    // read validationResult.getTitle()
                    validationResultTitle = validationResult.getTitle();
                    // read validationResult.getShowTextField()
                    validationResultShowTextField = validationResult.getShowTextField();
                    // read validationResult.isValidButton()
                    validationResultIsValidButton = validationResult.isValidButton();
                    // read validationResult.getComposition()
                    validationResultComposition = validationResult.getComposition();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClick(this.submitButton, this.mCallback2);
            BindingAdapters.setLayoutFlag(this.rootLayout, (true));
            this.infoForm.setClickListener(this.mCallback1);
            this.infoForm.setIcon(DrawableResolver.getDrawable(getRoot().getContext(), R.drawable.ic_semi_trailer));
            // Detaches the listener stored in mOldPlateChangedListener from infoForm and attaches
            // mPlateChangedListener. On the first pass the old listener is still null.
            ViewDataBinding.setBindingInverseListener(this.infoForm, mOldPlateChangedListener, mPlateChangedListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Each form value goes to the infoForm setter it is paired with here. The placeholder
            // carries the field value that the inverse listener later reads back.
            this.submitButton.applyEnabledAlpha(validationResultIsValidButton);
            this.infoForm.setSubtitle(validationResultFieldError);
            this.infoForm.setPlaceholder(validationResultFieldValue);
            this.infoForm.setEnabled(validationResultShowTextField);
            this.infoForm.setErrorText(validationResultTitle);
            this.infoForm.setTitle(validationResultComposition);
            this.infoForm.setHint(validationResultHint);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Recorded after registration, so the next full refresh detaches exactly this
            // instance.
            mOldPlateChangedListener = mPlateChangedListener;
        }
        // Runs infoForm's pending bindings after its variables were set, so its views update
        // within this pass.
        executeBindingsOn(infoForm);
    }

    // writes the included form's plate back into the validation result
    public ViewDataBinding.PropertyChangedInverseListener mPlateChangedListener = new ViewDataBinding.PropertyChangedInverseListener(123) {
        @Override
        public void onChange() {
            // Runs when infoForm notifies property id 123. It copies the placeholder into
            // validationResult, and drops it if no form is set.
            java.lang.String placeholder = infoForm.placeholder;
                // validationResult
                PresentationTrailerForm validationResult = SemiTrailerFormBinding.this.validationResult;
                // validationResult != null
                boolean validationResultJavaLangObjectNull = false;

                validationResultJavaLangObjectNull = (validationResult) != (null);
                if (validationResultJavaLangObjectNull) {
                    validationResult.setFieldValue(placeholder);
                }
        }
    };
}
