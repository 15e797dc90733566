/*
 * Binds a screen that shows a loading bar, an error card or one of two info panels, chosen by a
 * DigitalAccountHomeViewModel.HomeState. executeBindings pushes visibility, titles, texts and
 * click listeners into the three included bindings and then runs their own bindings. Each panel
 * button reaches onClick through a ClickHandler with its own id. onClick reads mViewModel at click
 * time and either reloads the account status or logs an event and queues a home event. Bits in
 * mDirtyFlags, guarded by the object's lock, decide which writes a pass makes.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.databinding.ButtonCardBinding;
import app.navigation2.DigitalAccountHomeViewModel;
import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;

import br.com.dalderia.R;

public class PasswordFlowBinding extends ScreenBindingBase implements ClickHandler.Listener {
  /**
   * Sized for five binding slots. Slot 0 includes the error view at slot 2 and the two status
   * panels at slots 3 and 4, each inflated from the layout listed beside it.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);

  static {
    INCLUDES.setIncludes(0,
        new String[] {"view_page_error", "view_info_account_status", "view_info_account_status"},
        new int[] {2, 3, 4},
        new int[] {R.layout.view_page_error, R.layout.view_info_account_status,
            R.layout.view_info_account_status});
  }

  // 0x1-0x4: included bindings, 0x8: state, 0x10: view model, 0x20: full rebind
  public long mDirtyFlags = -1L;

  public final ProgressBar progressBar;

  /**
   * Listener ids: 1 is the error card, 2 the first panel and 3 the second; onClick switches on
   * these ids.
   */
  public final View.OnClickListener mCallback1;

  public final View.OnClickListener mCallback2;

  public final View.OnClickListener mCallback3;

  public PasswordFlowBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, null));
  }

  private PasswordFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 gives one id per included binding, ids 0 to 2, which onFieldChange
    // handles in this same order.
    super(bindingComponent, root, 3, (ButtonCardBinding) bindings[2], (LottieButtonBinding) bindings[3],
        (LottieButtonBinding) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    // Links each included binding to this one as its container.
    setContainedBinding(this.errorStateView);
    setContainedBinding(this.firstStateView);
    setContainedBinding(this.secondStateView);
    setRootTag(root);
    this.mCallback1 = new ClickHandler(this, 1);
    this.mCallback2 = new ClickHandler(this, 2);
    this.mCallback3 = new ClickHandler(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full rebind leaves only 0x20 set and also invalidates each included binding, so every
      // child redoes its own bindings on the next pass.
      mDirtyFlags = 0x20L;
    }
    errorStateView.invalidateAll();
    firstStateView.invalidateAll();
    secondStateView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (errorStateView.hasPendingBindings()) {
      return true;
    }
    if (firstStateView.hasPendingBindings()) {
      return true;
    }
    if (secondStateView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 125 sets the HomeState through setEventHandler and id 195 sets the view model; any other
    // id returns false.
    if (125 == variableId) {
      setEventHandler((DigitalAccountHomeViewModel.HomeState) variable);
    }
    else if (195 == variableId) {
      setViewModel((DigitalAccountHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventHandler(DigitalAccountHomeViewModel.HomeState eventHandler) {
    this.mEventHandler = eventHandler;
    synchronized(this) {
      // 0x8 is part of the 0x28 mask, so a new state rewrites the progress bar, the error title
      // and the panel visibility on the next pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setViewModel(DigitalAccountHomeViewModel bankViewModel) {
    this.mViewModel = bankViewModel;
    synchronized(this) {
      // No branch in executeBindings tests 0x10. Clicks read mViewModel when they happen, so a
      // new model applies without rewriting any view.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 1 and 2 are the error, first and second included bindings, in the order passed to the
    // super constructor; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeErrorStateView((ButtonCardBinding) object, fieldId);
      case 1 :
        return onChangeFirstStateView((LottieButtonBinding) object, fieldId);
      case 2 :
        return onChangeSecondStateView((LottieButtonBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 stands for a change of the whole included binding
  private boolean onChangeErrorStateView(ButtonCardBinding ErrorStateView, int fieldId) {
    // Any other field id returns false and sets no bit.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Follows the same rule as the error view, with bit 0x2 here and bit 0x4 for the second panel.
   */
  private boolean onChangeFirstStateView(LottieButtonBinding FirstStateView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondStateView(LottieButtonBinding SecondStateView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed on to all three included bindings as well, so each child gets the same
    // owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    errorStateView.setLifecycleOwner(lifecycleOwner);
    firstStateView.setLifecycleOwner(lifecycleOwner);
    secondStateView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the state is null: the progress bar and every panel are hidden and
    // the error title is null.
    DigitalAccountHomeViewModel.HomeState eventHandler = mEventHandler;
    String eventHandlerErrorMessage = null;
    boolean eventHandlerLoading = false;
    boolean eventHandlerCreatePassword = false;
    boolean eventHandlerError = false;
    boolean eventHandlerOnOpenAccount = false;

    // Mask 0x28 matches a new state (0x8) or a full rebind (0x20). Example: with state ERROR only
    // eventHandlerError is true, so the error card is shown with getErrorMessage() as its title
    // and the bar and both panels are hidden.
    if ((dirtyFlags & 0x28L) != 0) {
      eventHandlerLoading = eventHandler == DigitalAccountHomeViewModel.HomeState.LOADING;
      eventHandlerCreatePassword = eventHandler == DigitalAccountHomeViewModel.HomeState.CREATE_PASSWORD;
      eventHandlerError = eventHandler == DigitalAccountHomeViewModel.HomeState.ERROR;
      eventHandlerOnOpenAccount = eventHandler == DigitalAccountHomeViewModel.HomeState.OPEN_ACCOUNT;
      if (eventHandler != null) {
        eventHandlerErrorMessage = eventHandler.getErrorMessage();
      }
    }
    if ((dirtyFlags & 0x28L) != 0) {
      BindingAdapters.setVisible(this.progressBar, eventHandlerLoading);
      // The title is written on every such pass, even while the error card is hidden.
      this.errorStateView.setTitle(eventHandlerErrorMessage);
      BindingAdapters.setVisible(this.errorStateView.getRoot(), eventHandlerError);
      BindingAdapters.setVisible(this.firstStateView.getRoot(), eventHandlerOnOpenAccount);
      BindingAdapters.setVisible(this.secondStateView.getRoot(), eventHandlerCreatePassword);
    }
    // These texts and listeners do not depend on the state, so they are written only on a full
    // rebind, using strings from the root view's resources.
    if ((dirtyFlags & 0x20L) != 0) {
      this.errorStateView.setClickListener(mCallback1);
      this.firstStateView.setDescription(getRoot().getResources().getString(R.string.open_account_message));
      this.firstStateView.setClickListener(mCallback2);
      this.firstStateView.setTitle(getRoot().getResources().getString(R.string.open_account_title));
      this.secondStateView.setDescription(getRoot().getResources().getString(R.string.create_password_description));
      this.secondStateView.setClickListener(mCallback3);
      this.secondStateView.setTitle(getRoot().getResources().getString(R.string.create_password_title));
    }
    // The children run after the values above are pushed into them, so each panel picks up its new
    // title, text and listener in this same pass.
    executeBindingsOn(errorStateView);
    executeBindingsOn(firstStateView);
    executeBindingsOn(secondStateView);
  }

  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      // Error card: reloads the account status and logs no analytics event.
      case 1: {
        DigitalAccountHomeViewModel bankViewModel = mViewModel;
        // With no view model set the click is dropped; cases 2 and 3 apply the same check.
        if (bankViewModel != null) {
          bankViewModel.loadAccountStatus();
        }
        break;
      }
      case 2: {
        DigitalAccountHomeViewModel bankViewModel = mViewModel;
        if (bankViewModel != null) {
          // First panel: logs its continue event, then queues ShowOnboardingPrompt.
          bankViewModel.getAnalytics().trackEvent(AnalyticsEvent.BANK_WELCOMEOPEN_CONTINUE_CLICK, java.util.Collections.emptyMap());
          bankViewModel.getEvents().pending(DigitalAccountHomeViewModel.HomeEvent.ShowOnboardingPrompt.INSTANCE);
        }
        break;
      }
      case 3: {
        DigitalAccountHomeViewModel bankViewModel = mViewModel;
        if (bankViewModel != null) {
          // Second panel: logs its continue event, then queues ShowAccountStatementFlow.
          bankViewModel.getAnalytics().trackEvent(AnalyticsEvent.BANK_PASSWORDINTRO_CONTINUE_CLICK, java.util.Collections.emptyMap());
          bankViewModel.getEvents().pending(DigitalAccountHomeViewModel.HomeEvent.ShowAccountStatementFlow.INSTANCE);
        }
        break;
      }
    }
  }
}
