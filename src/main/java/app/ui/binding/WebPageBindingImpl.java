/*
 * Concrete binding that shows loading, error and content states from a CashbackTermsUseCase and
 * routes two clicks to the CashBackViewModel or the UI state. The UI state's loading, errorVisible
 * and errorMessage fields are observed in slots 0, 1 and 3 and the error include in slot 2; their
 * changes set bits 0x1, 0x2, 0x8 and 0x4. setViewModel sets 0x10, setUiState sets 0x20 and
 * invalidateAll sets 0x40. executeBindings snapshots and clears these bits, rereads only what the
 * snapshot needs, updates the views and then runs the error include's own pending bindings.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.databinding.ButtonCardBinding;
import app.ui.binding3.BindingAdapters;
import cashback.ui.lambdas.CashBackViewModel;
import callback.ClickHandler;
import n2.terms.CashbackTermsUseCase;

public class WebPageBindingImpl extends WebPageBinding implements ClickHandler.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public long mDirtyFlags = -1L;

  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Seven slots; slot 1, the ConstraintLayout, includes view_page_error, whose binding goes into
    // slot 6.
    sIncludes.setIncludes(1, 
        new String[] {"view_page_error"},
        new int[] {6},
        new int[] {R.layout.view_page_error});
  }
  public WebPageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
  }

  private WebPageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Four observed fields, ids 0 to 3 as handled in onFieldChange. Slot 5 is the retry button, 4
    // the content layout, 3 the loading bar, 6 the error include and 2 the web view; slots 0 and 1
    // are the root and the inner layout.
    super(bindingComponent, root, 4
        , (AppCompatButton) bindings[5]
        , (LinearLayout) bindings[4]
        , (ProgressBar) bindings[3]
        , (ButtonCardBinding) bindings[6]
        , (WebView) bindings[2]
    );
    this.retryButton.setTag(null);
    this.contentLayout.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.loadingBar.setTag(null);
    // Makes the error card a child binding of this one; invalidation, pending state and lifecycle
    // owner are forwarded to it below.
    setContainedBinding(this.errorInclude);
    this.webView.setTag(null);
    setRootTag(root);
    // The error include's handler gets id 1 and the retry button's gets id 2, matching the
    // listeners set in executeBindings and the cases in handleClick.
    mCallback2 = new ClickHandler(this, 1);
    mCallback1 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is in every mask executeBindings tests, so assignment suffices.
      mDirtyFlags = 0x40L;
    }
    errorInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (errorInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 195 selects the view model and 171 the UI state; any other id is reported as not set.
    if (195 == variableId) {
      setViewModel((CashBackViewModel) variable);
    } else  if (171 == variableId) {
      setUiState((CashbackTermsUseCase) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CashBackViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x10 appears in none of executeBindings' masks, so a new view model changes no view;
      // handleClick reads mViewModel when a click arrives.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  public void setUiState(@Nullable CashbackTermsUseCase UiState) {
    this.mUiState = UiState;
    synchronized (this) {
      // 0x20 is in the loading, errorVisible and errorMessage masks, so a new UI state rereads and
      // re-registers all three fields.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(171);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.errorInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeUiStateLoading((ObservableBoolean) object, fieldId);
      case 1:
        return onChangeUiStateErrorVisible((ObservableBoolean) object, fieldId);
      case 2:
        return onChangeErrorInclude((ButtonCardBinding) object, fieldId);
      case 3:
        return onChangeUiStateErrorMessage((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUiStateLoading(ObservableBoolean UiStateLoading, int fieldId) {
    // Only fieldId 0, the id for the whole value, marks loading dirty; the other change handlers
    // follow the same rule.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUiStateErrorVisible(ObservableBoolean UiStateErrorVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeErrorInclude(ButtonCardBinding ErrorInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeUiStateErrorMessage(ObservableField<String> UiStateErrorMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset under the lock; a change arriving mid-pass sets its bit again for the
      // next pass.
      mDirtyFlags = 0;
    }
    int uiStateErrorMessageVisibility = 0;
    boolean uiStateLoadingGet = false;
    boolean uiStateErrorVisibleGet = false;
    ObservableBoolean uiStateLoading = null;
    ObservableBoolean uiStateErrorVisible = null;
    CashbackTermsUseCase uiState = mUiState;
    ObservableField<String> uiStateErrorMessage = null;
    boolean uiStateErrorMessageJavaLangObjectNull = false;
    java.lang.String uiStateErrorMessageGet = null;
    // 0x6b = 0x40 | 0x20 | 0x8 | 0x2 | 0x1; the error include bit 0x4 and the view model bit 0x10
    // need none of these reads.
    if ((dirtyFlags & 0x6bL) != 0) {

      // 0x61 = 0x40 | 0x20 | 0x1 for loading; 0x62 below uses errorVisible's 0x2 and 0x68 uses
      // errorMessage's 0x8 in place of 0x1.
      if ((dirtyFlags & 0x61L) != 0) {

        if (uiState != null) {
          // read uiState.loading
          uiStateLoading = uiState.loading;
        }
        // Moves observer slot 0 to the current loading field, or drops it when uiState is null; a
        // missing field reads as false.
        updateRegistration(0, uiStateLoading);


        if (uiStateLoading != null) {
          // read uiState.loading.get()
          uiStateLoadingGet = uiStateLoading.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (uiState != null) {
          // read uiState.errorVisible
          uiStateErrorVisible = uiState.errorVisible;
        }
        updateRegistration(1, uiStateErrorVisible);


        if (uiStateErrorVisible != null) {
          // read uiState.errorVisible.get()
          uiStateErrorVisibleGet = uiStateErrorVisible.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (uiState != null) {
          // read uiState.errorMessage
          uiStateErrorMessage = uiState.errorMessage;
        }
        updateRegistration(3, uiStateErrorMessage);


        if (uiStateErrorMessage != null) {
          // read uiState.errorMessage.get()
          uiStateErrorMessageGet = uiStateErrorMessage.get();
        }


        // read uiState.errorMessage.get() != null
        uiStateErrorMessageJavaLangObjectNull = (uiStateErrorMessageGet) != (null);
        // These bits go only into the local snapshot, never into mDirtyFlags, and record which
        // side of the visibility choice below was taken.
        if((dirtyFlags & 0x68L) != 0) {
          if(uiStateErrorMessageJavaLangObjectNull) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }


        // read uiState.errorMessage.get() != null ? View.VISIBLE : View.GONE
        uiStateErrorMessageVisibility = ((uiStateErrorMessageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // Listeners are attached only on a full invalidation; handleClick reads the current view model
    // or UI state at click time.
    if ((dirtyFlags & 0x40L) != 0) {
      BindingAdapters.setClickListener(this.retryButton, mCallback1);
      this.errorInclude.setClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // The content layout and the web view both follow errorVisible, so they show or hide
      // together.
      BindingAdapters.setVisible(this.contentLayout, uiStateErrorVisibleGet);
      BindingAdapters.setVisible(this.webView, uiStateErrorVisibleGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      BindingAdapters.setVisible(this.loadingBar, uiStateLoadingGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      // A non-null message, for example "Timeout", makes the error card VISIBLE and becomes its
      // title; a null message, including when uiState is null, hides the card with GONE and passes
      // null as the title.
      this.errorInclude.getRoot().setVisibility(uiStateErrorMessageVisibility);
      this.errorInclude.setTitle(uiStateErrorMessageGet);
    }
    // Runs after the card's title and listener are set, so the error card applies them in this
    // same pass.
    executeBindingsOn(errorInclude);
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    CashBackViewModel viewModel = mViewModel;
    // uiState != null
    boolean uiStateJavaLangObjectNull = false;
    // uiState
    CashbackTermsUseCase uiState = mUiState;
    // Id 2, from the retry button, needs a view model and then tracks the confirm-click event with
    // empty parameters, marks cashback visible in the repository and sends NavigateToHome, in that
    // order. Id 1, from the error card, calls uiState.retry(). When the needed target is null the
    // click does nothing.
    switch (sourceId) {
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getAnalytics().trackEvent(AnalyticsEvent.CASHBACKDIESEL_TERMSDETAIL_CONFIRM_CLICK, java.util.Collections.emptyMap());
            viewModel.getCashBackUseCase().getCashBackRepository().setCashBackVisible(true);
            viewModel.getNavigationEvents().send(CashBackViewModel.NavigationEvent.NavigateToHome.INSTANCE);
        }
        break;
      }
      case 1: {
        uiStateJavaLangObjectNull = (uiState) != (null);
        if (uiStateJavaLangObjectNull) {

          uiState.retry();
        }
        break;
      }
    }
  }
}
