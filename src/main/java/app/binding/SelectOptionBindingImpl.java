/*
 * Binds an option-selection form step to a PresentationValidButton state and a WaitListViewModel.
 * Setters record dirty bits (0x1 for the option state, 0x2 for the view model, 0x4 for a full
 * rebind) and request a rebind. executeBindings reads and clears those bits, restores the selected
 * option from the view model's ralraBex, sets the validate button from the option state and, on a
 * full rebind, attaches the listeners and the step numbers. Picking an option writes the choice
 * into ralraBex, and the validate button posts a Retry navigation event and logs a click.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import callback.ClickHandler;
import callback.SelectListener;
import app.presentation.model.PresentationValidButton;
import app.ui.binding3.BindingAdapters;
import app.waitlist.WaitListViewModel;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;
import ralrabex.RalraBexViewModel;

public class SelectOptionBindingImpl extends SelectOptionBinding implements SelectListener.SelectCallback, ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_form_title, 4);
    sViewsWithIds.put(R.id.txt_form_subtitle, 5);
  }
  public final CustomSelectOptionView.OptionSelectedListener mCallback2;
  public final View.OnClickListener mCallback1;
  public long mDirtyFlags = -1L;
  public SelectOptionBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Six slots: the root at 0, the step line at 1, the option view at 2 and the validate button
    // at 3 are found by tag; the title and subtitle at 4 and 5 are found by id.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
  }
  private SelectOptionBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (CustomSelectOptionView) bindings[2], (ProgressButton) bindings[3], (ProgressStepLineView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
    this.optionView.setTag(null);
    this.prioritySelectValid.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.stepLine.setTag(null);
    setRootTag(_root);
    // listeners
    mCallback2 = new SelectListener(this, 1);
    mCallback1 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set; the masks 0x5 and 0x6 in executeBindings both include it, so a full
        // rebind runs every block.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    // 125: state variable id, 195: view model variable id
    boolean variableSet = true;
    if (125 == variableId) {
      setOptionState((PresentationValidButton) variable);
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
  public void setOptionState(PresentationValidButton OptionState) {
    this.mOptionState = OptionState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setViewModel(WaitListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean optionStateIsValidButton = false;
    Integer ralraBexSelectedIndex = null;
    PresentationValidButton optionState = mOptionState;
    WaitListViewModel viewModel = mViewModel;

    // 0x5 is a new option state or a full rebind. Example: setOptionState with isValidButton true
    // sets only 0x1, so just the last block runs, showing the button and passing true to
    // applyEnabledAlpha. A null option state leaves the flag false, which hides the button.
    if ((dirtyFlags & 0x5L) != 0) {
        if (optionState != null) {
          optionStateIsValidButton = optionState.isValidButton();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // 0x6 means the view model changed or a full rebind is due. A missing view model or
        // ralraBex passes a null Integer to setSelectedPosition.
        RalraBexViewModel ralraBex = (viewModel != null) ? viewModel.getJobControl() : null;
        if (ralraBex != null) {
          ralraBexSelectedIndex = ralraBex.getSelectedIndex();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.optionView.setSelectedPosition(ralraBexSelectedIndex);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.optionView.setListener(mCallback2);
      BindingAdapters.setOnClick(this.prioritySelectValid, mCallback1);
      // The current step and the step count come from integer resources, read through the step
      // line's own Resources, and are set once per full rebind.
      this.stepLine.setCurrentStep(this.stepLine.getResources().getInteger(R.integer.jobmodel_digital_account_step));
      this.stepLine.setMaxStep(this.stepLine.getResources().getInteger(R.integer.max_steps_digital_account));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      BindingAdapters.setVisible(this.prioritySelectValid, optionStateIsValidButton);
      // Both calls take the same flag, so visibility and applyEnabledAlpha always agree.
      this.prioritySelectValid.applyEnabledAlpha(optionStateIsValidButton);
    }
  }

  @Override
  public final void _internalCallbackOnOptionSelected(int sourceId , int callbackArg_0) {
    WaitListViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Picking an option marks the button valid and records the index. selectedIndex is a plain
    // field, so it is not observed. The option view is resynced only when the view model is set
    // again or everything is invalidated. With no ralraBex nothing is recorded.
    if (viewModelJavaLangObjectNull) {
      RalraBexViewModel ralraBex = viewModel.getJobControl();
      if (ralraBex != null) {
        // Nothing here calls setOptionState, so the validate button changes only when something
        // passes a new option state to this binding.
        ralraBex.getSelectedModel().setValue(new PresentationValidButton(true));
        ralraBex.setSelectedIndex(callbackArg_0);
      }
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    WaitListViewModel viewModel = mViewModel;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model the click is ignored; otherwise the Retry navigation event is posted
    // before the analytics event is logged.
    if(viewModelJavaLangObjectNull) {
      viewModel.getNavigation().setValue(WaitListViewModel.NavigationEvent.Retry.INSTANCE);
      viewModel.getAnalytics().trackEvent(AnalyticsEvent.BANKWAITLIST_EMPLOYEMENT_CONTINUE_CLICK, java.util.Collections.emptyMap());
    }
  }
}
