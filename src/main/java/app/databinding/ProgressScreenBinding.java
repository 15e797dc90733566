/*
 * Binds a page with a toolbar, progress bar, content frame and an included error footer to a
 * BeagleViewModel and its view state. Setters mark dirty bits and request a rebind.
 * executeBindings turns the state into visibilities: LOADING shows the progress bar, DATA shows
 * the content frame, and ERROR shows the footer with the state's error message. The footer is a
 * nested binding, so invalidation, pending checks, the lifecycle owner and each bind pass are
 * forwarded to it. Its retry click calls retry on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.beagle3.BeagleViewModel;
import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;

import com.google.android.material.appbar.AppBarLayout;

public class ProgressScreenBinding extends ToolbarLayoutBinding implements ClickHandler.Listener {
  /**
   * Declares that the view in slot 2 includes the view_page_error layout, whose binding lands in
   * slot 5 of the seven-slot array.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(2, 
            new String[] {"view_page_error"},
            new int[] {5},
            new int[] {R.layout.view_page_error});
  }

  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The view with id app_bar is mapped to slot 6.
    viewIdMap.put(R.id.app_bar, 6);
  }

  /**
   * Created once in the constructor with source id 1; clicks on it come back to
   * _internalCallbackOnClick.
   */
  public final View.OnClickListener retryListener;

  /**
   * The bits are 0x1 for a footer change, 0x2 for the data state, 0x4 for the data and 0x8 for a
   * full refresh. Bits 0x10 and 0x20 are only ever set inside executeBindings.
   */
  public long mDirtyFlags = -1;

  public ProgressScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, viewIdMap));
  }

  private ProgressScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot layout: 0 is the CoordinatorLayout root, 1 the toolbar, 2 the ConstraintLayout, 3 the
    // content frame, 4 the progress bar, 5 the included footer binding and 6 the app bar.
    super(bindingComponent, root, 1, (AppBarLayout) bindings[6], (ConstraintLayout) bindings[2],
        (ProgressBar) bindings[4], (FrameLayout) bindings[3], (Toolbar) bindings[1],
        (ButtonCardBinding) bindings[5]);
    this.root.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.contentFrame.setTag(null);
    this.toolbar.setTag(null);
    // Registers the footer as a child binding, so its rebind requests go through this binding.
    setContainedBinding(this.footer);
    setRootTag(root);
    // The listener has to exist before the first bind, because the full-refresh pass hands it to
    // the footer.
    retryListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  // Retry click on the error page
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // mData is read at click time, so a view model set after the listener was attached is still
    // used. With no view model, the click does nothing.
    BeagleViewModel viewModel = this.mData;
    if (viewModel != null) {
        viewModel.retry();
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8L;
    }
    // The footer is invalidated too, so it rebinds fully along with this binding.
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding has no dirty bits, it still reports pending work if the footer has
    // unbound changes.
    if (footer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (126 == variableId) {
      setDataState((BeagleViewModel.BeagleViewState) variable);
    }
    else if (195 == variableId) {
      setData((BeagleViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
      public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
          super.setLifecycleOwner(lifecycleOwner);
          // Forwarded so the included footer observes the same lifecycle.
          this.footer.setLifecycleOwner(lifecycleOwner);
      }

  @Override
  public void setDataState(BeagleViewModel.BeagleViewState DataState) {
    this.mDataState = DataState;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }

  @Override
  public void setData(BeagleViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the footer, which matches the localFieldCount of 1 passed to the super
    // constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeFooter((ButtonCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFooter(ButtonCardBinding Footer, int fieldId) {
    switch (fieldId) {
      // Footer field id 0 sets bit 0x1 and reports the change as handled; any other id returns
      // false.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String pageStatusErrorMessage = null;
    BeagleViewModel.BeagleViewState viewStatus = this.mDataState;
    boolean pageStatusIsLoading = false;
    boolean pageStatusIsData = false;
    int errorBannerVisibility = 0;

    // Mask 0xa is the state bit 0x2 plus the refresh bit 0x8. A change to mData alone (0x4) leaves
    // the visibilities untouched.
    if ((dirtyFlags & 0xaL) != 0) {
            pageStatusIsLoading = viewStatus == BeagleViewModel.BeagleViewState.LOADING;

            boolean pageStatusIsError = viewStatus == BeagleViewModel.BeagleViewState.ERROR;

            pageStatusIsData = viewStatus == BeagleViewModel.BeagleViewState.DATA;

            dirtyFlags |= pageStatusIsError ? 0x20L : 0x10L;

        // A null state gives no message. Because null equals none of the constants, it also hides
        // the progress bar, the content frame and the footer.
        if (viewStatus != null) {
            pageStatusErrorMessage = viewStatus.getErrorMessage();
        }

            // For example, state ERROR makes the footer root VISIBLE, while both setVisible calls
            // below get false.
            errorBannerVisibility = pageStatusIsError ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        BindingAdapters.setVisible(this.progressBar, pageStatusIsLoading);
        BindingAdapters.setVisible(this.contentFrame, pageStatusIsData);
        this.footer.getRoot().setVisibility(errorBannerVisibility);
        this.footer.setTitle(pageStatusErrorMessage);
    }
    // Runs only on a full refresh, because the toolbar elevation and the retry listener depend on
    // no variable.
    if ((dirtyFlags & 0x8L) != 0) {
        BindingAdapters.elevateDefault(this.toolbar, true);
        this.footer.setClickListener(retryListener);
    }
    // Runs the footer's own pending bindings after its title and listener were set above.
    executeBindingsOn(footer);
  }
}
