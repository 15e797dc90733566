/*
 * Binds a marital-status selection step to a PresentationValidButton and a WaitListViewModel. The
 * view model's marital-status LookupState supplies the highlighted option. The
 * PresentationValidButton decides whether the confirm button shows and is enabled. The step
 * counter is read from integer resources. Picking an option goes through SelectListener to
 * handleSelect, which writes the choice into the LookupState; the confirm button goes through
 * ClickHandler to handleClick. dirtyFlags, guarded by this object's lock, tracks which variable
 * changed since the last pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView;
import callback.ClickHandler;
import callback.SelectListener;
import app.lookup.LookupState;
import app.presentation.model.PresentationValidButton;
import app.waitlist.WaitListViewModel;

public class MaritalStatusBinding extends SelectOptionBinding2 implements SelectListener.SelectCallback, ClickHandler.Listener {
    public final CustomSelectOptionView.OptionSelectedListener mCallback6;
    public final View.OnClickListener mCallback5;
    public static final SparseIntArray SELECTION_MAP = new SparseIntArray();
    static {
        // Slots 4 to 6 are found by id; slots 0 to 3 are not listed here.
        SELECTION_MAP.put(R.id.ns, 4);
        SELECTION_MAP.put(R.id.txt_form_title, 5);
        SELECTION_MAP.put(R.id.txt_form_subtitle, 6);
    }
    /**
     * Bit 0x1 marks selectedOption changed, 0x2 viewModel, 0x4 a full rebind. The value is -1
     * until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public MaritalStatusBinding(DataBindingComponent viewComponent, View view) {
        this(viewComponent, view, mapBindings(viewComponent, view, 7, null, SELECTION_MAP));
    }
    private MaritalStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (br.com.dalderia.presentation.ui.custom.view.ProgressButton) bindings[3]
            , (br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.confirmButton.setTag(null);
        this.optionView.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.progressStepLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new SelectListener(this, 1);
        // mCallback6 sends option picks to handleSelect and this one sends confirm clicks to
        // handleClick; neither handler branches on sourceId.
        mCallback5 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Under masks 0x5 and 0x6 this single bit makes the first pass run every block.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 125 and 195 are the ids that setSelectedOption and setViewModel announce; any other id
        // returns false.
        if (125 == variableId) {
            setSelectedOption((PresentationValidButton) variable);
        }
        else if (195 == variableId) {
            setViewModel((WaitListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedOption(PresentationValidButton selectedOption) {
        this.mSelectedOption = selectedOption;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setViewModel(WaitListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PresentationValidButton selectedOption = this.mSelectedOption;
        WaitListViewModel viewModel = this.viewModel;
        // With null variables the confirm button stays hidden and disabled, and optionView
        // receives a null position.
        boolean selectedOptionBoolean = false;
        java.lang.Integer viewModelMaritalStatusControlSelectedOption = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (selectedOption != null) {
                    // read selectedOption.isValidButton
                    selectedOptionBoolean = selectedOption.isValidButton();
                }

        }
        // Mask 0x6 means viewModel changed or a full rebind. Either a null view model or a null
        // LookupState leaves the position null.
        if ((dirtyFlags & 0x6L) != 0) {
                LookupState viewModelMaritalStatusControl = null;

                if (viewModel != null) {
                    // read viewModel.maritalStatusControl
                    viewModelMaritalStatusControl = viewModel.getMaritalStatusControl();
                }


                if (viewModelMaritalStatusControl != null) {
                    // read viewModel.maritalStatusControl.selectedOption
                    viewModelMaritalStatusControlSelectedOption = viewModelMaritalStatusControl.getSelectedIndex();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(this.confirmButton, this.mCallback5);
            this.optionView.setListener(this.mCallback6);
            // The step numbers are resource constants, so they are set only on a full rebind.
            this.progressStepLine.setCurrentStep(this.progressStepLine.getResources().getInteger(R.integer.marital_status_digital_account_step));
            this.progressStepLine.setMaxStep(this.progressStepLine.getResources().getInteger(R.integer.max_steps_digital_account));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One flag drives both visibility and enablement, so the button is shown only when it
            // is enabled.
            BindingAdapters.setVisible(this.confirmButton, selectedOptionBoolean);
            this.confirmButton.setButtonEnabled(selectedOptionBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs only for a viewModel change or a full rebind. onFieldChange observes
            // nothing, so changing the index inside LookupState does not re-run it.
            this.optionView.setSelectedPosition(viewModelMaritalStatusControlSelectedOption);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleSelect(int sourceId, int position) {
        // local variables
        WaitListViewModel viewModel = this.viewModel;
        // null checks
        boolean viewModelboolean = false;
        viewModelboolean = (viewModel) != (null);
        // callbacks
        if(viewModelboolean) {
            LookupState viewModelMaritalStatusControl = viewModel.getMaritalStatusControl();
            if (viewModelMaritalStatusControl != null) {
                // A valid-button state is pushed to the LookupState's live data before the picked
                // position is stored. setValue must run on the main thread.
                viewModelMaritalStatusControl.getStateLiveData().setValue(new PresentationValidButton(true));
                viewModelMaritalStatusControl.setSelectedIndex(position);
            }
        }
    }
    @Override
    public final void handleClick(int sourceId, View view) {
        // local variables
        WaitListViewModel viewModel = this.viewModel;
        // null checks
        boolean viewModelboolean = false;
        viewModelboolean = (viewModel) != (null);
        // callbacks
        if(viewModelboolean) {
            // The dismiss event goes to the navigation live data first, and the continue event is
            // logged after it.
            viewModel.getNavigation().setValue(WaitListViewModel.NavigationEvent.DismissDialog.INSTANCE);
            viewModel.getAnalytics().trackEvent(AnalyticsEvent.BANKWAITLIST_MARITALSTAT_CONTINUE_CLICK, java.util.Collections.emptyMap());
        }
    }
}
