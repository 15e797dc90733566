/*
 * Binds the tractor RENAVAM screen (a scroll view with an included form binding, headerView, and a
 * progress button) to a PresentationForm item and a TruckRegisterViewModel. The first pass sets
 * the form's hint and helper strings, its click listener and an inverse listener that copies edits
 * into the item. Item changes then push the value, error, helper visibility and the button's
 * enabled alpha. Both clicks call validateTractorRenavam on the view model read at click time.
 * Bits: 1 form changed, 2 new item, 4 new view model, 8 first pass.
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
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import callback.ClickHandler;

public class RenavamFormBinding2 extends OptionScrollBindingBase implements ClickHandler.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots; view_item_renavam_form is included inside slot 1, the constraint layout, as
        // slot 3, and the guidelines are mapped by id to slots 4 and 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_item_renavam_form"},
            new int[] {3},
            new int[] {R.layout.view_item_renavam_form});
        sViewsWithIds = new SparseIntArray();
        RenavamFormBinding2.sViewsWithIds.put(R.id.guideline_left, 4);
        RenavamFormBinding2.sViewsWithIds.put(R.id.guideline_right, 5);
    }

    /**
     * The inverse listener registered on headerView by the previous pass. It is null until the
     * first pass ends, then the same object as renavamInverseListener.
     */
    public InverseBindingListener checkedInputFieldLabel;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public ViewDataBinding.PropertyChangedInverseListener renavamInverseListener;

    public long mDirtyFlags = -1;

    public RenavamFormBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, RenavamFormBinding2.sIncludes, RenavamFormBinding2.sViewsWithIds));
    }

    // Receives the views and included bindings mapped once from the layout
    private RenavamFormBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, ((ProgressButton) bindings[2]), ((ConstraintLayout) bindings[1]), ((Guideline) bindings[4]), ((Guideline) bindings[5]), ((NestedScrollView) bindings[0]), ((FormBinding2) bindings[3]));

        // Writes the value edited in the included form back to the item
        this.renavamInverseListener = new ViewDataBinding.PropertyChangedInverseListener(139) {
            @Override
            public void onChange() {
                String value = RenavamFormBinding2.this.headerView.text;
                PresentationForm item = RenavamFormBinding2.this.item;
                if(item != null) {
                    item.setFieldValue(value);
                }
            }
        };
        this.progressButton.setTag(null);
        this.layout.setTag(null);
        this.scrollView.setTag(null);
        // Makes the included form a child binding, tracked as local field 0 (the 1 passed to
        // super).
        this.setContainedBinding(this.headerView);
        this.setRootTag(view);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 1 is the included form's click and id 2 the progress button. Both run the same
        // validation, and nothing happens before a view model is set.
        switch(i) {
            case 1: {
                TruckRegisterViewModel viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.validateTractorRenavam();
                }
                break;
            }
            case 2: {
                TruckRegisterViewModel viewModel = this.viewModel;
                if(viewModel != null) {
                    viewModel.validateTractorRenavam();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PresentationForm item = this.item;
        boolean canShowHelper = false;
        String fieldError = null;
        String fieldValue;
        boolean showTextField;
        // Mask 10 is a new item (2) or the first pass (8). For example, after setItem dirtyFlags
        // is 2, so values are reapplied but the first-pass block below is skipped.
        long itemDirty = dirtyFlags & 10;
        if(itemDirty != 0 && item != null) {
            fieldValue = item.getFieldValue();
            fieldError = item.getFieldError();
            showTextField = item.getShowTextField();
            canShowHelper = item.isValidButton();
        }
        else {
            // With no item, the pass clears the value, sets a null error, hides the helper and
            // passes false to applyEnabledAlpha.
            fieldValue = null;
            showTextField = false;
        }

        long initialDirty = dirtyFlags & 8;
        if(initialDirty != 0) {
            BindingAdapters.setOnClick(this.progressButton, this.mCallback2);
            BindingAdapters.setLayoutFlag(this.layout, true);
            this.headerView.setClickListener(this.mCallback1);
            this.headerView.setHint(this.getRoot().getResources().getString(R.string.hint_truck_tractor_renavam));
            // Passes the stored previous listener along with the new one; on the first pass the
            // previous one is still null.
            ViewDataBinding.setBindingInverseListener(this.headerView, this.checkedInputFieldLabel, this.renavamInverseListener);
            this.headerView.setHelper(this.getRoot().getResources().getString(R.string.title_truck_tractor_renavam));
        }

        if(itemDirty != 0) {
            this.progressButton.applyEnabledAlpha(canShowHelper);
            this.headerView.setError(fieldError);
            this.headerView.setText(fieldValue);
            this.headerView.setHelperVisible(showTextField);
        }

        if(initialDirty != 0) {
            // Stored after registration, so the next setBindingInverseListener call receives this
            // listener as the previous one.
            this.checkedInputFieldLabel = this.renavamInverseListener;
        }

        // Runs the included form's pending bindings now, so hint, text and error reach its views
        // in this pass.
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        if(this.headerView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8;
        }

        this.headerView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if(localFieldId != 0) {
            return false;
        }

        return this.onChangeHeaderView(((FormBinding2) object), fieldId);
    }

    private boolean onChangeHeaderView(FormBinding2 headerView, int fieldId) {
        // Only field id 0 of the included form sets bit 1 and reports a change; other ids return
        // false.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }

    @Override
    public void setItem(PresentationForm item) {
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(0x7D);
        super.requestRebind();
    }

    @Override
    public void setViewModel(TruckRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(0xC3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 0x7D is 125, the item id, and 0xC3 is 195, the view model id; any other id returns
        // false.
        if(0x7D == variableId) {
            this.setItem(((PresentationForm) variable));
            return true;
        }

        if(0xC3 != variableId) {
            return false;
        }

        this.setViewModel(((TruckRegisterViewModel) variable));
        return true;
    }
}
