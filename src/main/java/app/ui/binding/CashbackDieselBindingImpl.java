/*
 * Binding for the diesel cashback screen, whose views are almost all static: on the first, full
 * pass it fills the three step texts from string resources as HTML, underlines the expired-invoice
 * text and attaches two click listeners. The stored view model is not read by executeBindings;
 * only the click callback uses it. Each tap there records an analytics event and then posts a
 * navigation event. Later passes, triggered by a new view model or by the alert binding, only
 * flush the included alert binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.ImageTitleBinding;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import br.com.dalderia.R;
import callback.ClickHandler;
import cashback.ui.lambdas.CashBackViewModel;

/**
 * Generated binding implementation for cashback diesel screen.
 */
public class CashbackDieselBindingImpl extends CashbackDieselBinding implements ClickHandler.Listener {

  /**
   * Sized for the 15 binding slots that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(15);
  public static final SparseIntArray VIEW_IDS;

  static {
    // The layout in slot 1 includes the alert layout, whose binding lands in slot 7 and becomes
    // alertInfo.
    INCLUDED_LAYOUTS.setIncludes(1, new String[]{"view_alert_info"}, new int[]{7}, new int[]{R.layout.view_alert_info});
    // Id-only views placed in slots 8 to 14.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.gas_station_name, 8);
    VIEW_IDS.put(R.id.title_intro, 9);
    VIEW_IDS.put(R.id.text_description, 10);
    VIEW_IDS.put(R.id.image_step_1, 11);
    VIEW_IDS.put(R.id.image_step_2, 12);
    VIEW_IDS.put(R.id.image_step_3, 13);
    VIEW_IDS.put(R.id.text_cashback_amount_info, 14);
  }

  // fields
  // dirty bits: 0x1 alertInfo, 0x2 viewModel, 0x4 full rebind
  public long mDirtyFlags = -1L;
  /**
   * Source id 1, attached to expInvoiceText. Note that the suffix and the id match here but not on
   * the next listener.
   */
  public final View.OnClickListener mClickListener1;
  /**
   * Source id 2, attached to rulesConfirmButton.
   */
  public final View.OnClickListener mClickListener;

  public CashbackDieselBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, INCLUDED_LAYOUTS, VIEW_IDS));
  }

  private CashbackDieselBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // One observed local field, the alert binding; the arguments follow the base constructor's
    // order.
    super(bindingComponent, view, 1,
        (AppCompatButton) bindings[6],
        (AppCompatTextView) bindings[8],
        (AppCompatImageView) bindings[11],
        (AppCompatImageView) bindings[12],
        (AppCompatImageView) bindings[13],
        (AppCompatTextView) bindings[14],
        (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[9],
        (ImageTitleBinding) bindings[7]
    );
    this.rulesConfirmButton.setTag(null);
    ((NestedScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.stepOneText.setTag(null);
    this.stepTwoText.setTag(null);
    this.stepThreeText.setTag(null);
    this.expInvoiceText.setTag(null);
    // Links the alert binding to this one as its container.
    setContainedBinding(this.alertInfo);
    setRootTag(view);
    // listeners
    mClickListener1 = new ClickHandler(this, 1);
    mClickListener = new ClickHandler(this, 2);
    // Runs after both listeners exist, since the full pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only 0x4 is tested in executeBindings, so the first pass is the only one that touches this
    // screen's own views.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    alertInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the alert binding also counts, since this binding flushes it.
    if (alertInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * This layout's view model id is 194. Any other id returns false, and a value of the wrong type
   * throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (194 == variableId) {
      setViewModel((CashBackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    alertInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAlertInfo((ImageTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Bit 0x1 is not tested in executeBindings. It keeps the mask nonzero so a rebind runs and
   * flushes the alert binding.
   */
  private boolean onChangeAlertInfo(ImageTitleBinding AlertInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x2 does not gate any view update; the stored model is read only when a click arrives.
   */
  @Override
  public void setViewModel(CashBackViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(194);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Resource strings and listeners do not depend on the view model, so they are applied once on
    // the full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
        BindingAdapters.setOnClick(this.rulesConfirmButton, mClickListener);
        TextViewBindingAdaptersKt.setHtmlText(this.stepOneText, this.stepOneText.getResources().getString(R.string.how_to_use_cashback_step_1));
        TextViewBindingAdaptersKt.setHtmlText(this.stepTwoText, this.stepTwoText.getResources().getString(R.string.how_to_use_cashback_step_2));
        TextViewBindingAdaptersKt.setHtmlText(this.stepThreeText, this.stepThreeText.getResources().getString(R.string.how_to_use_cashback_step_3));
        BindingAdapters.setOnClick(this.expInvoiceText, mClickListener1);
        TextViewBindingAdaptersKt.setEnableUnderline(this.expInvoiceText, Boolean.TRUE);
    }
    // Runs on every pass, whatever bits were set.
    ViewDataBinding.executeBindingsOn(alertInfo);
  }

  /**
   * Dispatches on source id. A tap on expInvoiceText arrives as 1, tracks the expired-invoice
   * event with an empty map, then posts NavigateToTerms. A tap on the confirm button arrives as 2,
   * tracks the confirm event, then posts NavigateToCouponList. Without a view model, neither
   * analytics nor navigation happens.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    switch (sourceId) {
      case 1: {
        CashBackViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.getAnalytics().trackEvent(AnalyticsEvent.CASHBACKDIESEL_EXPINVOICE_SELECT_CLICK, java.util.Collections.emptyMap());
          CashBackViewModel.NavigationEvent.NavigateToTerms event = CashBackViewModel.NavigationEvent.NavigateToTerms.INSTANCE;
          viewModel.getNavigationEvents().setValue(event);
        }
        break;
      }
      case 2: {
        CashBackViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.getAnalytics().trackEvent(AnalyticsEvent.CASHBACKDIESEL_RULES_CONFIRM_CLICK, java.util.Collections.emptyMap());
          CashBackViewModel.NavigationEvent.NavigateToCouponList event = CashBackViewModel.NavigationEvent.NavigateToCouponList.INSTANCE;
          viewModel.getNavigationEvents().setValue(event);
        }
        break;
      }
    }
  }
}
