/*
 * Binds a scrolling single-field form, whose field lives in an included layout, to a
 * PresentationForm and a TruckRegisterViewModel. Setters and the include's change callback set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings takes the bits
 * and installs listeners and fixed strings on the first pass. It then pushes the form's value,
 * error, loading flag and button validity into the include and runs the include's own bindings.
 * Edits made in the include flow back through mboundView3emailandroidTextAttrChanged into
 * formState.setFieldValue. The submit controls and a help action reach onClick through
 * ClickHandler ids and call the profile state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.presentation.model.PresentationForm;
import app.registration.TruckRegisterViewModel;
import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public class TruckTractorModelBinding extends ScrollFormBinding2 implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * INCLUDES places the form item layout at slot 3 under the view at slot 1, and VIEW_IDS maps
     * the guidelines to slots 4 and 5, for six slots in all.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1, new String[]{"view_item_truck_tractor_model_form"},
                new int[]{3}, new int[]{R.layout.view_item_truck_tractor_model_form});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline_left, 4);
        VIEW_IDS.put(R.id.guideline_right, 5);
    }
    // values
    public long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    /**
     * mCallback6 (id 1) is the include's submit action, mCallback8 (id 2) its help action and
     * mCallback7 (id 3) the outer submit button; ids 1 and 3 both validate the model.
     */
    public final View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    public InverseBindingListener modelInverseListener;
    /**
     * modelInverseListener starts null and receives this listener at the end of the first setup
     * pass. When fired, the listener reads the include's email value and writes it into formState;
     * while formState is null the edit is dropped.
     */
    public ViewDataBinding.PropertyChangedInverseListener mboundView3emailandroidTextAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(90) {
        @Override
        public void onChange() {
            // Inverse of formState.fieldValue
            //         is formState.setFieldValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = mboundView3.email;
            PresentationForm formState = mFormState;
            boolean formStateJavaLangObjectNull = (formState) != (null);
            if (formStateJavaLangObjectNull) {
                formState.setFieldValue(callbackArg_0);
            }
        }
    };


    public TruckTractorModelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private TruckTractorModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the include, handled as slot 0 in
        // onFieldChange.
        super(bindingComponent, root, 1,
                (ProgressButton) bindings[2],
                (ConstraintLayout) bindings[1],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (NestedScrollView) bindings[0],
                (ModelFormItemBinding) bindings[3]);
        this.submitButton.setTag(null);
        this.root.setTag(null);
        this.scrollView.setTag(null);
        // The include is linked to this binding as its container.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 3);
        mCallback8 = new ClickHandler(this, 2);
        mCallback6 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the setup bit and lies inside the 0xa form mask, so the first pass also reads
            // formState. The include is invalidated separately because its dirty state is its own.
            mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (125 == variableId) {
            setFormState((PresentationForm) variable);
        } else if (195 == variableId) {
            setProfileState((TruckRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the include as well.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setFormState(PresentationForm FormState) {
        this.mFormState = FormState;
        synchronized (this) {
            // 0x2 is the formState half of the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setProfileState(TruckRegisterViewModel ProfileState) {
        this.mProfileState = ProfileState;
        synchronized (this) {
            // No mask in executeBindings contains 0x4; the profile state is only read in onClick,
            // at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMboundView3((ModelFormItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMboundView3(ModelFormItemBinding mboundView3, int fieldId) {
        // Field id 0 from the include sets 0x1 and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one locked step keeps a concurrent setter's bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        PresentationForm formState = mFormState;
        boolean formStateIsValidButton = false;
        String formStateFieldError = null;
        // 0xa is the 0x8 setup bit plus the 0x2 formState bit.
        long formStateDirtyFlags = dirtyFlags & 0xaL;
        boolean formStateShowTextField;
        String formStateFieldValue;
        // A null formState leaves the value null, the loading flag false, the error null and
        // validity false.
        if (formStateDirtyFlags != 0 && formState != null) {
            // read formState.fieldValue
            formStateFieldValue = formState.getFieldValue();
            // read formState.fieldError
            formStateFieldError = formState.getFieldError();
            // read formState.showTextField
            formStateShowTextField = formState.getShowTextField();
            // read formState.isValidButton
            formStateIsValidButton = formState.isValidButton();
        } else {
            formStateFieldValue = null;
            formStateShowTextField = false;
        }

        long initialDirtyFlags = dirtyFlags & 0x8L;
        // Runs only on a full invalidate.
        if (initialDirtyFlags != 0) {
            BindingAdapters.setOnClick(this.submitButton, mCallback7);
            BindingAdapters.setLayoutFlag(this.root, true);
            this.mboundView3.setOnSubmitClick(mCallback6);
            this.mboundView3.setOnHelpClick(mCallback8);
            this.mboundView3.setPasswordError(this.getRoot().getResources().getString(R.string.hint_truck_tractor_model));
            // The stored listener is passed as the one to replace and the new one is registered;
            // on the first pass the stored one is still null.
            ViewDataBinding.setBindingInverseListener(this.mboundView3, modelInverseListener, mboundView3emailandroidTextAttrChanged);
            this.mboundView3.setPassword(this.getRoot().getResources().getString(R.string.title_truck_tractor_model));
        }
        if (formStateDirtyFlags != 0) {
            this.submitButton.applyEnabledAlpha(formStateIsValidButton);
            this.mboundView3.setEmailError(formStateFieldError);
            this.mboundView3.setEmail(formStateFieldValue);
            this.mboundView3.setLoading(formStateShowTextField);
        }
        if (initialDirtyFlags != 0) {
            // Stored only after registration, so the next setup pass hands this one back as the
            // listener to replace.
            modelInverseListener = mboundView3emailandroidTextAttrChanged;
        }
        // The include runs its own pending bindings last, after receiving every value above.
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        TruckRegisterViewModel profileState = mProfileState;
        boolean profileStateJavaLangObjectNull = (profileState) != (null);
        // With no profile state every click is ignored. Id 2 sends the FormStateAction event
        // instead of validating.
        switch (sourceId) {
            case 1: {
                if (profileStateJavaLangObjectNull) {
                    profileState.validateTractorModel();
                }
                break;
            }
            case 2: {
                if (profileStateJavaLangObjectNull) {
                    profileState.getActionEvents().send(TruckRegisterViewModel.TruckRegisterAction.FormStateAction.INSTANCE);
                }
                break;
            }
            case 3: {
                if (profileStateJavaLangObjectNull) {
                    profileState.validateTractorModel();
                }
                break;
            }
        }

    }

    /* flag mapping
        flag 0 (0x1L): mboundView3
        flag 1 (0x2L): formState
        flag 2 (0x4L): profileState
        flag 3 (0x8L): null
    flag mapping end*/
}
