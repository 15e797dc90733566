/*
 * Binds one step of a freight dates flow. The DateViewState decides which of the loading spinner,
 * the date group, the header include and the toolbar include are visible. Three ClickHandlers send
 * clicks back into onClick, which calls BeltaViaViewModel. Setters and include changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits, touches
 * only the views they cover, applies the constant setup only on the 0x20 invalidate bit, and
 * finally runs the three includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

import callback.ClickHandler;
import app.databinding.ActionButtonBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.ToolbarBinding3;
import app.beltavia.BeltaViaViewModel;
import app.ui.binding3.BindingAdapters;

import br.com.dalderia.R;
import br.com.dalderia.domain.model.freight.FreightAvailableDate;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

/**
 * Freight dates step. It shows loading, data, empty or error content from DateViewState and sends
 * three click sources to BeltaViaViewModel.
 */
public class FreightDatesBindingImpl extends ProgressStepBinding2 implements ClickHandler.Listener {

    /**
     * Includes are registered per parent slot. The toolbar include sits in the root (slot 0) and
     * fills slot 6. The two includes inside the container (slot 1) fill slots 7 and 8. The 11 is
     * the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar_gradient"},
            new int[] {6},
            new int[] {R.layout.view_toolbar_gradient});
        sIncludes.setIncludes(1,
            new String[] {"view_page_error", "view_empty"},
            new int[] {7, 8},
            new int[] {R.layout.view_page_error,
                R.layout.view_empty});
        // These views are found by id: the title text goes to slot 9 and the dates list to slot
        // 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.rv_dates, 10);
    }
    // views
    public final ProgressBar mboundView3;
    /**
     * mboundView3 is the progress bar shown for LOADING, and mboundView5 is the group shown for
     * DATA.
     */
    public final Group mboundView5;
    // variables
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Field names and handler ids differ: mCallback1 carries id 3, mCallback3 id 1 and mCallback2
     * id 2. onClick switches on the id, not the field.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback2;

    public FreightDatesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FreightDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three includes, which onFieldChange watches as id 0
        // header, 1 footer and 2 toolbar.
        super(bindingComponent, root, 3
            , (ProgressButton) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (ProgressStepLineView) bindings[2]
            , (RecyclerView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (ActionButtonBinding) bindings[8]
            , (ButtonCardBinding) bindings[7]
            , (ToolbarBinding3) bindings[6]
            );
        this.button.setTag(null);
        this.container.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.stepLine.setTag(null);
        // Marks this binding as the container of each include, so a rebind requested by an include
        // is handled through this binding.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 3);
        mCallback3 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        // invalidateAll runs last, after the click handlers exist, so the first executeBindings
        // can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of OR-ing is enough, because 0x20 falls inside both masks
                // executeBindings tests. It therefore redoes both the constant setup and the
                // state-driven views.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 125 is the state and 195 the view model. Any other id returns false, and a value of
        // the wrong type throws ClassCastException on the cast.
        if (125 == variableId) {
            setState((BeltaViaViewModel.DateViewState) variable);
        }
        else if (195 == variableId) {
            setViewModel((BeltaViaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(BeltaViaViewModel.DateViewState State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BeltaViaViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 drives no view update, since onClick reads this.viewModel only at click
            // time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class the include change was handled, so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((ButtonCardBinding) object, fieldId);
            case 1 :
                return onChangeFooterBinding((ActionButtonBinding) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((ToolbarBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(ButtonCardBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1, 0x2 and 0x4 flag the header, footer and toolbar includes. Only
                    // field id 0 counts as a change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(ActionButtonBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding3 ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean stateIsEmpty = false;
        boolean stateIsLoading = false;
        boolean stateIsData = false;
        boolean stateIsError = false;
        boolean showProgress = false;
        int emptyVisibility = 0;
        int errorVisibility = 0;
        int buttonVisibility = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs while binding is
            // in progress therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stateMessage = null;
        BeltaViaViewModel.DateViewState state = this.state;

        // Mask 0x28 means a new state (0x8) or a full invalidate (0x20). For state LOADING only
        // stateIsLoading is true: the spinner shows, the date group hides, and the header and
        // toolbar roots become GONE.
        if ((dirtyFlags & 0x28L) != 0) {
            stateIsEmpty = state == BeltaViaViewModel.DateViewState.EMPTY;
            stateIsError = state == BeltaViaViewModel.DateViewState.ERROR;
            stateIsLoading = state == BeltaViaViewModel.DateViewState.LOADING;
            stateIsData = state == BeltaViaViewModel.DateViewState.DATA;
            if ((dirtyFlags & 0x28L) != 0) {
                // Bits 0x40 through 0x800 record which branch each boolean took, in the local copy
                // only.
                dirtyFlags |= stateIsEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= stateIsError ? 0x200L : 0x100L;
            }

            // A null state leaves the message null and showProgress false. The button is then GONE
            // and all four state booleans are false.
            if (state != null) {
                stateMessage = state.getMessage();
                showProgress = state.getShowProgress();
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= showProgress ? 0x800L : 0x400L;
            }

            emptyVisibility = stateIsEmpty ? View.VISIBLE : View.GONE;
            errorVisibility = stateIsError ? View.VISIBLE : View.GONE;
            buttonVisibility = showProgress ? View.VISIBLE : View.GONE;
        }
        // Constant setup runs only on the 0x20 bit. Listeners, strings and the step line position
        // of 1 out of 4 are therefore set once per invalidateAll, not on each state change.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setOnClick(this.button, this.mCallback1);
            BindingAdapters.setContainerFlag(this.container, true);
            this.stepLine.setCurrentStep(1);
            this.stepLine.setMaxStep(4);
            this.headerBinding.setButtonText(getRoot().getResources().getString(R.string.freight_new_see_others));
            this.headerBinding.setTitle(getRoot().getResources().getString(R.string.freight_not_available_title));
            this.headerBinding.setClickListener(this.mCallback2);
            this.headerBinding.setDescription(getRoot().getResources().getString(R.string.freight_not_available_subtitle));
            this.toolbarBinding.setClickListener(this.mCallback3);
            this.footerBinding.setTitle(getRoot().getResources().getString(R.string.freight_new_dates_available_toolbar_title));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.button.setVisibility(buttonVisibility);
            BindingAdapters.setVisible(this.mboundView3, stateIsLoading);
            BindingAdapters.setVisible(this.mboundView5, stateIsData);
            // The header include shows only for EMPTY and the toolbar include only for ERROR. The
            // toolbar's title takes the state's message.
            this.headerBinding.getRoot().setVisibility(emptyVisibility);
            this.toolbarBinding.getRoot().setVisibility(errorVisibility);
            this.toolbarBinding.setTitle(stateMessage);
        }
        // Includes are bound last, so the values set on them above are applied in this same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    // sourceId is the id each ClickHandler was created with in the constructor
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                BeltaViaViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 1 comes from the toolbar listener and reloads the available dates. Every
                    // case does nothing while no view model is set.
                    viewModel.loadAvailableDates();
                }
                break;
            }
            case 2: {
                BeltaViaViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 2 comes from the header include's listener and posts the Idle event.
                    viewModel.getEvents().setValue(BeltaViaViewModel.BeltaViaEvent.Idle.INSTANCE);
                }
                break;
            }
            case 3: {
                BeltaViaViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Id 3 comes from the main button. The confirm click is always tracked, but
                    // BeltaViaSelected is posted only when a date is selected.
                    viewModel.getAnalytics().trackEvent(AnalyticsEvent.FREIGHT_DATE_CONFIRM_CLICK, java.util.Collections.emptyMap());
                    FreightAvailableDate selectedDate = viewModel.getSelectedDate();
                    if (selectedDate != null) {
                        viewModel.getEvents().setValue(new BeltaViaViewModel.BeltaViaEvent.BeltaViaSelected(selectedDate));
                    }
                }
                break;
            }
        }
    }
}
