/*
 * Binds a trailer capacity form screen, made of an included form input, a scrollable layout and an
 * action button, to a form state and a view model. Setters and child changes OR bits into
 * dirtyFlags under the lock and request a rebind. executeBindings takes and clears the bits and
 * updates only the views those bits cover. A full rebind (bit 0x8) wires three click handlers and
 * registers a two-way listener, so the form input's hint property flows back into the form state's
 * field value. Clicks are routed by source id to the view model.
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
import callback.ClickHandler;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;

public class TruckTrailerCapacityBinding extends ContentContainerBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The view at index 1 holds one included form layout, which becomes the child binding at
        // index 3; the two guidelines are located by id and placed at indices 4 and 5.
        INCLUDES.setIncludes(1,
                new String[]{"view_item_truck_trailer_capacity_form"},
                new int[]{3},
                new int[]{R.layout.view_item_truck_trailer_capacity_form});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.guideline_left, 4);
        VIEW_ID_MAP.put(R.id.guideline_right, 5);
    }

    public final View.OnClickListener decrementClickListener;
    public final View.OnClickListener editClickListener;
    public final View.OnClickListener incrementClickListener;
    /**
     * Holds the inverse listener last registered on the form input; executeBindings passes it as
     * the old one, so the listener is swapped rather than added twice.
     */
    public InverseBindingListener inverseBindingListener;
    /**
     * Bits: 0x1 when the form input child changed, 0x2 for the status model, 0x4 for the content
     * model and 0x8 for a full rebind.
     */
    public long dirtyFlags = -1L;

    public TruckTrailerCapacityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private TruckTrailerCapacityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed child bindings, which matches the single onFieldChange
        // case.
        super(bindingComponent, root, 1, (ProgressButton) bindings[2], (ConstraintLayout) bindings[1], (Guideline) bindings[4], (Guideline) bindings[5], (NestedScrollView) bindings[0], (FormInputBinding2) bindings[3]);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        setContainedBinding(this.formInput);
        setRootTag(root);
        // listeners
        this.decrementClickListener = new ClickHandler(this, 2);
        // The source ids are 1 for edit, 2 for decrement and 3 for increment; onClick routes on
        // these numbers.
        this.incrementClickListener = new ClickHandler(this, 3);
        this.editClickListener = new ClickHandler(this, 1);
        // capacityInverseListener is a field initializer, so it already exists here even though it
        // is declared below, and the rebind this schedules can register it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with the full-rebind bit.
            dirtyFlags = 8L;
        }
        this.formInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or the included form input has pending changes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (formInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids match those that the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (125 == variableId) {
            setStatusModel((PresentationTrailerForm) variable);
        } else if (195 == variableId) {
            setContentModel((TruckTrailerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Bit 0x2 is in the 0xa mask, so a new status model refreshes the button and the form input on
     * the next pass.
     */
    @Override
    public void setStatusModel(PresentationTrailerForm StatusModel) {
        this.statusModel = StatusModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is not checked in executeBindings; the content model is read only when a click
     * arrives.
     */
    @Override
    public void setContentModel(TruckTrailerViewModel FormViewModel) {
        this.contentModel = FormViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFormInput((FormInputBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFormInput(FormInputBinding2 FormInput, int fieldId) {
        // Only fieldId 0 from the form input marks bit 0x1; other ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.formInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock; a setter that runs during binding marks its bit again
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PresentationTrailerForm statusModel = this.statusModel;
        boolean statusModelEnableButton = false;
        String statusModelTitle = null;
        // Nonzero when the status model changed (0x2) or a full rebind is pending (0x8).
        long statusModelDirtyFlags = dirtyFlags & 0xaL;
        boolean statusModelShowTextInput;
        String statusModelHintFloat;
        String statusModelFieldError;

        // If the mask is set but there is no status model, every value falls back to null or
        // false: the button gets the disabled alpha and the input's texts are set to null.
        if (statusModelDirtyFlags != 0 && statusModel != null) {
            statusModelFieldError = statusModel.getFieldError();
            statusModelHintFloat = statusModel.getHint();
            statusModelTitle = statusModel.getFieldValue();
            statusModelShowTextInput = statusModel.getShowTextField();
            statusModelEnableButton = statusModel.isValidButton();
        } else {
            statusModelFieldError = null;
            statusModelHintFloat = null;
            statusModelShowTextInput = false;
        }

        // Nonzero only on a full rebind.
        long initialDirtyFlags = dirtyFlags & 0x8L;
        if (initialDirtyFlags != 0) {
            // The action button fires source id 3 and the input's secondary action fires id 2;
            // onClick sends both to confirmCapacity.
            BindingAdapters.setButtonClickListener(this.actionButton, this.incrementClickListener);
            BindingAdapters.setLayoutEnabled(this.rootLayout, true);
            this.formInput.setPrimaryClickListener(this.editClickListener);
            this.formInput.setSecondaryClickListener(this.decrementClickListener);
            // Passes the previously stored listener as the old value, so the binding library
            // removes it before adding the new one.
            ViewDataBinding.setBindingInverseListener(this.formInput, inverseBindingListener, capacityInverseListener);
            this.formInput.setHelperText(getRoot().getResources().getString(R.string.title_truck_trailer_capacity));
        }

        if (statusModelDirtyFlags != 0) {
            // Example: isValidButton false gives the button the disabled alpha, while
            // getFieldValue still fills the input's hint.
            this.actionButton.applyEnabledAlpha(statusModelEnableButton);
            this.formInput.setHint(statusModelTitle);
            this.formInput.setLabel(statusModelFieldError);
            this.formInput.setText(statusModelHintFloat);
            this.formInput.setErrorEnabled(statusModelShowTextInput);
        }
        // Stored only after registration, so the next full rebind treats this listener as the one
        // to replace.
        if (initialDirtyFlags != 0) {
            inverseBindingListener = capacityInverseListener;
        }
        // The child binds last, so it sees the values set above in the same pass.
        ViewDataBinding.executeBindingsOn(this.formInput);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // Id 1 posts the RenavamValidated form event, and ids 2 and 3 both call confirmCapacity;
        // other ids do nothing, as does any click while no content model is set.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    TruckTrailerViewModel contentModel = this.contentModel;
                    boolean contentModelJavaLangObjectNull = (contentModel != null);
                    if (contentModelJavaLangObjectNull) {
                        contentModel.confirmCapacity();
                    }
                }
            } else {
                TruckTrailerViewModel contentModel = this.contentModel;
                boolean contentModelJavaLangObjectNull = (contentModel != null);
                if (contentModelJavaLangObjectNull) {
                    contentModel.confirmCapacity();
                }
            }
        } else {
            TruckTrailerViewModel contentModel = this.contentModel;
            boolean contentModelJavaLangObjectNull = (contentModel != null);
            if (contentModelJavaLangObjectNull) {
                contentModel.getFormEvents().setValue(TruckTrailerViewModel.FormEvent.RenavamValidated.INSTANCE);
            }
        }
    }

    // Inverse Binding Event Handlers
    public ViewDataBinding.PropertyChangedInverseListener capacityInverseListener
            = new ViewDataBinding.PropertyChangedInverseListener(24) {
        // Each change to the input's property 24 copies the input's hint into the status model's
        // field value, the reverse of the getFieldValue-to-setHint step in executeBindings.
        @Override
        public void onChange() {
            ContentContainerBinding binding = TruckTrailerCapacityBinding.this;
            String callbackArg0 = binding.formInput.mHint;
            PresentationTrailerForm statusModel = binding.statusModel;
            boolean statusModelJavaLangObjectNull = (statusModel != null);
            // If no status model is set, the edit is dropped.
            if (statusModelJavaLangObjectNull) {
                statusModel.setFieldValue(callbackArg0);
            }
        }
    };
}
