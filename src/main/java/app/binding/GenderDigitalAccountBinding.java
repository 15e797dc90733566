/*
 * Binds the gender step of the wait-list form: a select-option view, a continue button and a
 * progress step line. Choosing an option writes into the view model's gender LookupState, and a
 * button click sends a Close navigation event and logs analytics. The state variable decides
 * whether the button is enabled, and the view model supplies the preselected index. Both reach the
 * views through dirty bits that executeBindings snapshots under the object's lock, clears and
 * applies.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.BindingAdapters;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.CustomSelectOptionView;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import callback.ClickHandler;
import callback.SelectListener;

import app.lookup.LookupState;

import app.presentation.model.PresentationValidButton;

import app.waitlist.WaitListViewModel;

public class GenderDigitalAccountBinding extends GenderFormBinding implements SelectListener.SelectCallback, ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final View.OnClickListener mCallback1;
  
  public final CustomSelectOptionView.OptionSelectedListener mCallback3;
  
  public long mDirtyFlags = -1L;
  
  static {
    // Title and subtitle take slots 4 and 5; slots 0 to 3 are the root, step line, select option
    // and button cast in the constructor.
    sViewsWithIds.put(R.id.txt_form_title, 4);
    sViewsWithIds.put(R.id.txt_form_subtitle, 5);
  }
  
  public GenderDigitalAccountBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  
  private GenderDigitalAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CustomSelectOptionView)bindings[2], (ProgressButton)bindings[3], (ProgressStepLineView)bindings[1], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[4]);
    this.selectOption.setTag(null);
    this.button.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.stepLine.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 are handed to the handlers, but neither callback reads them.
    this.mCallback3 = new SelectListener(this, 1);
    this.mCallback1 = new ClickHandler(this, 2);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    WaitListViewModel waitListViewModel = this.mviewModel;
    if (waitListViewModel != null) {
      waitListViewModel.getNavigation().setValue(WaitListViewModel.NavigationEvent.Close.INSTANCE);
      waitListViewModel.getAnalytics().trackEvent(AnalyticsEvent.BANKWAITLIST_GENDER_CONTINUE_CLICK, java.util.Collections.emptyMap());
    } 
  }
  
  /**
   * Marks the button valid before storing the position, and does nothing when the view model or
   * its gender control is null. It writes the LookupState's LiveData, not this binding's mstate,
   * so the button here changes only through setState.
   */
  @Override
  public final void _internalCallbackOnOptionSelected(int sourceId, int position) {
    WaitListViewModel waitListViewModel = this.mviewModel;
    if (waitListViewModel != null) {
      LookupState lookupState = waitListViewModel.getGenderControl();
      if (lookupState != null) {
        lookupState.getStateLiveData().setValue(new PresentationValidButton(true));
        lookupState.setSelectedIndex(position);
      } 
    } 
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    PresentationValidButton presentationValidButton = this.mstate;
    WaitListViewModel waitListViewModel = this.mviewModel;
    boolean valid = false;
    // bit 1: state, bit 2: view model, bit 4: initial bind
    long stateDirty = 5L & dirtyFlags;
    // With no state, valid stays false and the button is disabled; mask 5 makes this run on the
    // first bind as well.
    if (stateDirty != 0L && presentationValidButton != null)
      valid = presentationValidButton.isValidButton(); 
    Integer selectedIndex = null;
    long viewModelDirty = 6L & dirtyFlags;
    // Mask 6 reruns on a new view model or the first bind; a null view model or gender control
    // passes null to setSelectedPosition.
    if (viewModelDirty != 0L) {
      LookupState lookupState;
      if (waitListViewModel != null) {
        lookupState = waitListViewModel.getGenderControl();
      } else {
        lookupState = null;
      } 
      if (lookupState != null)
        selectedIndex = lookupState.getSelectedIndex(); 
    } 
    if (viewModelDirty != 0L)
      this.selectOption.setSelectedPosition(selectedIndex); 
    // Listeners and step bounds are set only on the first bind, after the selected position above
    // has already been applied.
    if ((dirtyFlags & 4L) != 0L) {
      this.selectOption.setListener(this.mCallback3);
      BindingAdapters.bindOnClick(this.button, this.mCallback1);
      ProgressStepLineView progressStepLineView = this.stepLine;
      // Current and max step come from integer resources, so the step numbers change with those
      // values, not with this code.
      progressStepLineView.setCurrentStep(progressStepLineView.getResources().getInteger(R.integer.gender_digital_account_step));
      progressStepLineView = this.stepLine;
      progressStepLineView.setMaxStep(progressStepLineView.getResources().getInteger(R.integer.max_steps_digital_account));
    } 
    if (stateDirty != 0L) {
      BindingAdapters.bindEnabled(this.button, valid);
      // Enabled state and alpha follow the same flag, so the button's look matches whether it
      // accepts clicks.
      this.button.applyEnabledAlpha(valid);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void setState(PresentationValidButton presentationValidButton) {
    this.mstate = presentationValidButton;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(WaitListViewModel waitListViewModel) {
    this.mviewModel = waitListViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(195);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object value) {
    // 125 goes to setState and 195 to setViewModel, both returning true; other ids return false.
    if (125 == variableId) {
      setState((PresentationValidButton)value);
    } else {
      if (195 == variableId) {
        setViewModel((WaitListViewModel)value);
        return true;
      } 
      return false;
    } 
    return true;
  }
}
