/*
 * Binds a scrolling form that wraps an included form item and a progress submit button, driven by
 * a PresentationTrailerForm state and a TruckTrailerViewModel. State flows down: setState sets a
 * dirty bit and requests a rebind, and executeBindings copies the hint, value, error and flags
 * into the button and the included form. Text edited in the form flows back through
 * propertyListener into the state's field value. Clicks from the submit button and from the form's
 * own submit reach _internalCallbackOnClick, which calls confirmModel.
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

import app.freight.register.TruckTrailerViewModel;
import app.presentation.model.PresentationTrailerForm;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

import callback.ClickHandler;

public class TruckTractorModelFormBinding extends ProgressButtonBinding3 implements ClickHandler.Listener {

    /**
     * There are six mapped slots: 0 is the scroll view root, 1 the content layout, 2 the submit
     * button, 3 the included form (included inside slot 1), and 4 and 5 the two guidelines.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, 
            new String[] {"view_item_truck_tractor_model_form"},
            new int[] {3},
            new int[] {R.layout.view_item_truck_tractor_model_form});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_left, 4);
        sViewsWithIds.put(R.id.guideline_right, 5);
    }
    /**
     * mCallback1 and mCallback2 are ClickHandler instances created with source ids 1 and 2, the
     * same ids that _internalCallbackOnClick matches.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    /**
     * Remembers the listener last attached to the form. It is null until the first full rebind
     * stores propertyListener.
     */
    public InverseBindingListener inverseListener;
    // Writes the text edited in the included form back into the state
    public ViewDataBinding.PropertyChangedInverseListener propertyListener = new ViewDataBinding.PropertyChangedInverseListener( 90 ) {
            @Override
            public void onChange() {
                // If state is null when the text changes, the edited text is not stored anywhere.
                String propertyValue = formItem.email;
                PresentationTrailerForm stateText = state;
                boolean stateTextJavaLangObjectNull = false;
                stateTextJavaLangObjectNull = (stateText) != (null);
                if (stateTextJavaLangObjectNull) {
                    stateText.setFieldValue(propertyValue);
                }
            }
        };

    public TruckTractorModelFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TruckTractorModelFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ProgressButton) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (NestedScrollView) bindings[0]
            , (ModelFormItemBinding) bindings[3]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.formItem);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so they already exist when the first
        // full rebind attaches them.
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (formItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 125 goes to setState and id 195 to setViewModel; any other id returns false. The cast
        // throws ClassCastException if the value has the wrong type.
        if (125 == variableId) {
            setState((PresentationTrailerForm) variable);
        }
        else if (195 == variableId) {
            setViewModel((TruckTrailerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(PresentationTrailerForm state) {
        this.state = state;
        synchronized(this) {
            // Bit 0x2 alone refreshes only the state-driven attributes, not the one-time listener
            // setup.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable matches for state, so observers of this binding see
        // the change.
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TruckTrailerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings tests, so a new view model updates
            // no views; it is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included form gets the same lifecycle owner, so its observers follow the same
        // lifecycle.
        formItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Bit 0x8 requests the one-time setup,
                // and because 0x8 is also in the 0xa mask, it refreshes the state values too.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so the included form redraws everything on the next
        // pass.
        formItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormItem((ModelFormItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormItem(ModelFormItemBinding FormItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the child as dirty, and hasPendingBindings reports it. The
                    // child's bindings run at the end of every executeBindings pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PresentationTrailerForm currentState = state;
        String stateHint = null;
        String stateFieldValue = null;
        boolean stateShowTextField = false;
        boolean stateIsValidButton = false;
        String stateFieldError = null;

        // Mask 0xa is 0x2 | 0x8, so state values are read when the state changed or on a full
        // rebind. After setState alone, the flags are 0x2 and 0x2 & 0xa = 0x2, so this runs but
        // the 0x8 block does not. With a null state, the defaults remain: null texts and false
        // flags.
        if ((dirtyFlags & 0xaL) != 0 && currentState != null) {
            stateHint = currentState.getHint();
            stateFieldValue = currentState.getFieldValue();
            stateShowTextField = currentState.getShowTextField();
            stateIsValidButton = currentState.isValidButton();
            stateFieldError = currentState.getFieldError();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full rebind, when bit 0x8 is set. It attaches both click callbacks,
            // sets the content layout flag and gives the form its fixed string resource.
            BindingAdapters.bindClickListener(this.submitButton, this.mCallback2);
            BindingAdapters.setLayoutFlag(this.contentLayout, true);
            this.formItem.setOnSubmitClick(mCallback1);
            // The previously stored inverseListener is passed together with propertyListener, and
            // is only reassigned further down.
            ViewDataBinding.setBindingInverseListener(this.formItem, inverseListener, propertyListener);
            this.formItem.setPassword(getRoot().getResources().getString(R.string.title_truck_trailer_model));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The button's enabled look follows isValidButton. A null state leaves it false.
            this.submitButton.applyEnabledAlpha(stateIsValidButton);
            this.formItem.setEmailError(stateFieldError);
            this.formItem.setPasswordError(stateHint);
            this.formItem.setEmail(stateFieldValue);
            this.formItem.setLoading(stateShowTextField);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Stored after the listener is attached, so the next full rebind passes this listener
            // as the previous one.
            this.inverseListener = propertyListener;
        }
        // The child executes last, so the values just set on it are applied in the same pass.
        ViewDataBinding.executeBindingsOn(formItem);
    }

    // Both click callbacks (ids 1 and 2) confirm the model
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2: {
                // The view model is copied into a local and checked for null; with no view model
                // set, a click does nothing.
                TruckTrailerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.confirmModel();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L formItem, 0x2L state, 0x4L viewModel, 0x8L initial bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
}
