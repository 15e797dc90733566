/*
 * Binds the welcome pager's buttons to a Presentation ui state and a WalkthroughViewModel. The ui
 * state sets the continue button's text and whether the deny button shows. The view model is used
 * only when deny is clicked, and then it posts a Back event and logs a cancel click. Setters OR in
 * dirty bits, 0x1 for the view model and 0x2 for the ui state, with 0x4 as a full rebind;
 * executeBindings acts only on 0x2 and 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.analytics.AnalyticsEvent;
import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.TapViewPager2;
import br.com.dalderia.presentation.ui.custom.view.ViewPagerIndicator;
import walkthrough.account.WalkthroughViewModel;

public class WelcomePagerBindingImpl extends WelcomePagerBinding implements ClickHandler.Listener {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tap_pager, 3);
    sViewsWithIds.put(R.id.pager, 4);
    sViewsWithIds.put(R.id.indicator, 5);
  }
  public final View.OnClickListener mCallback1;
  public long mDirtyFlags = -1L;
  public WelcomePagerBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Six slots: the ScrollView root at 0, the continue button at 1 and deny at 2 are found by
    // tag; the tap pager at 3, the pager at 4 and the indicator at 5 are found by id.
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
  }
  private WelcomePagerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 0, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (ViewPagerIndicator) bindings[5], (ViewPager2) bindings[4], (TapViewPager2) bindings[3]);
    this.continueButton.setTag(null);
    this.deny.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    setRootTag(_root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls in both masks that executeBindings tests, so the first pass sets the text, the
        // deny visibility and the deny click handler.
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
      setUiState((WalkthroughViewModel.Presentation) variable);
    }
    else if (195 == variableId) {
      setViewModel((WalkthroughViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUiState(WalkthroughViewModel.Presentation UiState) {
    this.mUiState = UiState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setViewModel(WalkthroughViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // executeBindings never tests 0x1, so a new view model changes no view; the click handler
      // reads mViewModel when the click fires.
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
    String uiStateButtonContinueText = null;
    boolean uiStateShowButtonNotNow = false;
    WalkthroughViewModel.Presentation uiState = mUiState;

    // 0x6 is a new ui state or a full rebind. Example: a state with showButtonNotNow true shows
    // deny and puts its buttonContinueText on the continue button; a null state sets null text and
    // hides deny.
    if ((dirtyFlags & 0x6L) != 0) {
        if (uiState != null) {
          uiStateButtonContinueText = uiState.buttonContinueText;
          uiStateShowButtonNotNow = uiState.showButtonNotNow;
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.continueButton, uiStateButtonContinueText);
      BindingAdapters.setVisible(this.deny, uiStateShowButtonNotNow);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Deny is the only button that gets a handler from this binding, and it is attached once per
      // full rebind.
      BindingAdapters.setOnClick(this.deny, mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    WalkthroughViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click with no view model does nothing; otherwise the Back event is posted before
    // trackEvent logs the cancel click.
    if(viewModelJavaLangObjectNull) {
      viewModel.getEvents().setValue(WalkthroughViewModel.WalkthroughEvent.Back.INSTANCE);
      viewModel.trackEvent(AnalyticsEvent.BANK_WELCOME_DEPOSIT_CANCEL_CLICK);
    }
  }
}
