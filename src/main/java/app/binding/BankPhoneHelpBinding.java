/*
 * Binds the bank phone help screen to a DigitalAccountHomeViewModel. On the first bind it wires
 * the close button to a click callback and flags the container, and a click forwards to the view
 * model. State is a bitmask guarded by the object's lock: setters and invalidateAll set bits and
 * request a rebind, and executeBindings snapshots and clears the mask before acting on it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.navigation2.DigitalAccountHomeViewModel;

import app.ui.binding3.BindingAdapters;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.IconButton;

import callback.ClickHandler;

public class BankPhoneHelpBinding extends IconHeaderBinding implements ClickHandler.Listener {
  /**
   * Maps layout ids to slots in the seven-entry bindings array; slots 0 to 2 are the tagged views
   * cast in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final View.OnClickListener mCallback1;
  
  /**
   * Starts with every bit set, so a pending-bindings check before invalidateAll still reports
   * work.
   */
  public long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.iv_icon, 3);
    sViewsWithIds.put(R.id.tv_description, 4);
    sViewsWithIds.put(R.id.guideline_left, 5);
    sViewsWithIds.put(R.id.guideline_right, 6);
  }
  
  public BankPhoneHelpBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  
  private BankPhoneHelpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (IconButton)bindings[2], (ConstraintLayout)bindings[1], (Guideline)bindings[5], (Guideline)bindings[6], (AppCompatImageView)bindings[3], (NestedScrollView)bindings[0], (AppCompatTextView)bindings[4]);
    this.closeButton.setTag(null);
    this.container.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    // Source id 1 is handed to the handler, but the click callback does not read it.
    this.mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Reads the view model at click time, so a view model set after the first bind is still used;
    // with none set the click does nothing. Analytics are tracked before the call is requested.
    DigitalAccountHomeViewModel digitalAccountHomeViewModel = this.mviewModel;
    if (digitalAccountHomeViewModel != null) {
      digitalAccountHomeViewModel.getAnalytics().trackEvent(AnalyticsEvent.BANK_PHONE_HELP_SELECT_CLICK, java.util.Collections.emptyMap());
      digitalAccountHomeViewModel.requestBankPhoneCall();
    } 
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Only bit 0x2, set by invalidateAll, applies bindings. Setting the view model sets 0x1 alone,
    // which changes nothing on screen because the listener reads the field when clicked.
    if ((dirtyFlags & 0x2L) != 0L) {
      BindingAdapters.setOnClick(this.closeButton, this.mCallback1);
      BindingAdapters.setContainerFlag(this.container, true);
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
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void setViewModel(DigitalAccountHomeViewModel digitalAccountHomeViewModel) {
    this.mviewModel = digitalAccountHomeViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(195);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object value) {
    // 195 is the view-model variable id also sent to notifyPropertyChanged; any other id returns
    // false.
    if (195 == variableId) {
      setViewModel((DigitalAccountHomeViewModel)value);
      return true;
    } 
    return false;
  }
}
