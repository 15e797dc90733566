/*
 * Binds the bank waitlist screen to a WaitListViewModel and its ViewState. The state decides which
 * of the data views, the progress bar and an included error page are visible, and supplies the
 * image URL and the error message. Setters OR in dirty bits and request a rebind; executeBindings
 * later reads and clears those bits under the instance lock and updates only the views tied to
 * them, then runs the included error binding. Clicks return through _internalCallbackOnClick: the
 * error page asks the view model to load again, and the main button posts a Finish navigation
 * event and logs an analytics event.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import callback.ClickHandler;
import app.databinding.ButtonCardBinding;
import app.ui.binding3.BindingAdapters;
import app.ui.binding3.ImageBindingAdaptersKt;
import app.waitlist.WaitListViewModel;
import br.com.dalderia.R;

public class BankWaitlistBinding extends AbstractWaitlistStatusBinding implements ClickHandler.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Nineteen slots are mapped: 0 to 6 are found by tag, 7 is the included error page inside slot
    // 1, and 8 to 18 are found by the view ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, 
        new String[] {"view_page_error"},
        new int[] {7},
        new int[] {R.layout.view_page_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ct_title, 8);
    sViewsWithIds.put(R.id.txt_title, 9);
    sViewsWithIds.put(R.id.ct_info_freedom, 10);
    sViewsWithIds.put(R.id.appCompatImageView2, 11);
    sViewsWithIds.put(R.id.appCompatTextView2, 12);
    sViewsWithIds.put(R.id.ct_info_profit, 13);
    sViewsWithIds.put(R.id.appCompatImageView3, 14);
    sViewsWithIds.put(R.id.appCompatTextView3, 15);
    sViewsWithIds.put(R.id.ct_info_trucker, 16);
    sViewsWithIds.put(R.id.appCompatImageView4, 17);
    sViewsWithIds.put(R.id.appCompatTextView4, 18);
  }
  // views
  public final ProgressBar mboundView6;
  /**
   * mCallback1 goes to the error page and mCallback2 to the main button; the ids 1 and 2 given to
   * their ClickHandlers are the sourceId values _internalCallbackOnClick switches on.
   */
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;
  /**
   * Dirty bits are 0x1 for a contentBinding change, 0x2 for the view state, 0x4 for the view model and
   * 0x8 for a full rebind. The initial -1 marks every bit until invalidateAll overwrites it.
   */
  public long mDirtyFlags = -1L;
  public BankWaitlistBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 19, sIncludes, sViewsWithIds));
  }
  private BankWaitlistBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    super(_bindingComponent, _root, 1, (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[18], (AppCompatButton) bindings[6], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[8], (Group) bindings[4], (AppCompatImageView) bindings[3], (LinearLayout) bindings[5], (AppCompatTextView) bindings[9], (ButtonCardBinding) bindings[7]);
    this.button.setTag(null);
    this.group.setTag(null);
    this.imageView.setTag(null);
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.mboundView6 = (ProgressBar) bindings[2];
    this.mboundView6.setTag(null);
    // Registers contentBinding as contained in this binding; the overrides below also forward
    // invalidation, the pending check, the lifecycle owner and execution to it.
    setContainedBinding(contentBinding);
    setRootTag(_root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    mCallback2 = new ClickHandler(this, 2);
    // Marks a full rebind (0x8), so the first executeBindings attaches the click handlers and
    // applies the initial view state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, because 0x8 alone already makes executeBindings run every
        // block.
        mDirtyFlags = 0x8L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // 125: state variable id, 195: view model variable id
    boolean variableSet = true;
    if (125 == variableId) {
      setViewState((WaitListViewModel.ViewState) variable);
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
  public void setViewState(WaitListViewModel.ViewState ViewState) {
    this.mViewState = ViewState;
    // The bit is ORed in under the lock so it is not lost while executeBindings is copying and
    // clearing mDirtyFlags.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setViewModel(WaitListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // executeBindings never tests 0x4, so a new view model changes no view; the click handler
      // reads mViewModel only when a click happens.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeButtonCard((ButtonCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeButtonCard(ButtonCardBinding ButtonCard, int fieldId) {
    // Only fieldId 0 sets bit 0x1; other ids are ignored. executeBindings tests no 0x1 bit, but it
    // runs the included binding on every pass anyway.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen in one locked step, so a setter called during the updates
      // below sets fresh bits and requests its own later pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WaitListViewModel.ViewState viewState = mViewState;
    String viewStateErrorMessage = null;
    boolean viewStateIsData = false;
    boolean viewStateIsError;
    boolean viewStateIsLoading;
    String viewStateImageUrl;

    // 0xa is 0x2 or 0x8, meaning a new view state or a full rebind. Example: LOADING gives
    // isLoading true and isError and isData false, so the progress bar shows while the group,
    // container and error page are hidden. A null state leaves all three false and both strings
    // null, which hides everything.
    if ((dirtyFlags & 0xaL) != 0) {
      viewStateIsError = viewState == WaitListViewModel.ViewState.ERROR;
      viewStateIsLoading = viewState == WaitListViewModel.ViewState.LOADING;
      if (viewState == WaitListViewModel.ViewState.DATA) {
        viewStateIsData = true;
      }
      if (viewState != null) {
        viewStateErrorMessage = viewState.getErrorMessage();
        viewStateImageUrl = viewState.getImageUrl();
      } else {
        viewStateImageUrl = null;
      }
    } else {
      viewStateImageUrl = null;
      viewStateIsError = false;
      viewStateIsLoading = false;
    }

    if ((dirtyFlags & 0x8L) != 0) {
      BindingAdapters.setOnClick(this.button, mCallback2);
      this.contentBinding.setClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setVisible(this.group, viewStateIsData);
      ImageBindingAdaptersKt.setLoadUrl(this.imageView, viewStateImageUrl, null, null, false, false);
      BindingAdapters.setVisible(this.container, viewStateIsData);
      BindingAdapters.setVisible(this.mboundView6, viewStateIsLoading);
      this.contentBinding.setSubtitle(viewStateErrorMessage);
      BindingAdapters.setVisible(this.contentBinding.getRoot(), viewStateIsError);
    }
    // Runs outside the mask checks, so on every pass the included page applies its own pending
    // changes, such as the subtitle and listener set above.
    ViewDataBinding.executeBindingsOn(contentBinding);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    WaitListViewModel viewModel = mViewModel;
    viewModelJavaLangObjectNull = (viewModel) != (null);

    switch(sourceId) {
      case 1: {
        if(viewModelJavaLangObjectNull) {
          // Source 1 is the error page listener, so a click there asks the view model to load
          // again; with no view model the click does nothing.
          viewModel.loadData();
        }
        break;
      }
      case 2: {
        if(viewModelJavaLangObjectNull) {
          // Source 2 is the main button, which posts the Finish navigation event first and then
          // logs the click with an empty parameter map.
          viewModel.getNavigation().setValue(WaitListViewModel.NavigationEvent.Finish.INSTANCE);
          viewModel.getAnalytics().trackEvent(AnalyticsEvent.HOME_BANK_WAITLIST_SELECT_CLICK, java.util.Collections.emptyMap());
        }
        break;
      }
    }
  }
}
