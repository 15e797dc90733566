/*
 * Wires the continue button of the gas-station payment form to a FormPayingGasStationViewModel.
 * The only view work happens on a full rebind, which attaches the click handler and enables the
 * content layout. Setting the view model records bit 0x1 and requests a rebind, but that rebind
 * changes no view. A click uses whichever view model is current at that moment: it logs analytics,
 * posts a dialog event and starts the balance fetch.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import callback.ClickHandler;
import app.token.ui.BalanceFetchLambdaKt;
import app.token.ui.FormPayingGasStationViewModel;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;

public class ScrollGuidelineBindingImpl extends ScrollGuidelineBinding implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_subtitle, 4);
    sViewsWithIds.put(R.id.tv_step_1, 5);
    sViewsWithIds.put(R.id.tv_step_2, 6);
    sViewsWithIds.put(R.id.tv_step_3, 7);
    sViewsWithIds.put(R.id.guideline_left, 8);
    sViewsWithIds.put(R.id.guideline_right, 9);
  }
  public final View.OnClickListener mCallback1;
  public long mDirtyFlags = -1L;
  public ScrollGuidelineBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Ten slots: the scroll view root at 0, the content layout at 1 and the continue button at 2
    // are found by tag, and the titles, steps and guidelines at 3 to 9 are found by id.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, sViewsWithIds));
  }
  private ScrollGuidelineBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (AppCompatButton) bindings[2], (ConstraintLayout) bindings[1], (Guideline) bindings[8], (Guideline) bindings[9], (NestedScrollView) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
    this.continueButton.setTag(null);
    this.contentLayout.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(_root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind, the one bit executeBindings acts on.
        mDirtyFlags = 0x2L;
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
    // 195: view model variable id
    boolean variableSet = true;
    if (195 == variableId) {
      setViewModel((FormPayingGasStationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(FormPayingGasStationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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

    if ((dirtyFlags & 0x2L) != 0) {
      BindingAdapters.setOnClick(this.continueButton, mCallback1);
      // The content layout is enabled with a constant true, so this follows no model value and is
      // only reapplied on a full rebind.
      BindingAdapters.setEnabled(this.contentLayout, true);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    FormPayingGasStationViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model the click does nothing. Otherwise the steps run in this order: analytics,
    // then the BalanceUnavailableDialog event, then launchFetchBalance on the same model.
    if(viewModelJavaLangObjectNull) {
      viewModel.getAnalytics().trackEvent(AnalyticsEvent.BANK_PAYGAS_CONTINUE_CLICK, java.util.Collections.emptyMap());
      viewModel.getEvents().setValue(FormPayingGasStationViewModel.UiEvent.BalanceUnavailableDialog.INSTANCE);
      BalanceFetchLambdaKt.launchFetchBalance(viewModel);
    }
  }
}
