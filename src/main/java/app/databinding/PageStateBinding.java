/*
 * Switches a page between content, loading and error views according to a view state, and includes
 * an error card whose button retries. Setters raise bits in mDirtyFlags (0x1 included card
 * changed, 0x2 item state, 0x4 retry target, 0x8 full refresh) and ask for a rebind.
 * executeBindings sets visibility and the error message, attaches the retry handler on a full
 * refresh, and then runs the included card's own bindings. Full refresh, pending checks and the
 * lifecycle owner are all passed down to the included binding, so the two stay in step.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.beagle3.BeagleViewModel;
import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;

public class PageStateBinding extends AppBarBinding
    implements ClickHandler.Listener {

  /**
   * Declares one included layout inside root slot 0, whose binding lands in slot 3 of the
   * four-slot mapped array.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(4);

  static {
    sIncludes.setIncludes(0,
        new String[]{"view_page_error"},
        new int[]{3},
        new int[]{R.layout.view_page_error});
  }

  public long mDirtyFlags = -1L;
  public final View.OnClickListener mCallback1;

  public PageStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private PageStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the included card, watched as local field 0 so that its
    // changes reach onFieldChange.
    super(bindingComponent, root, 1, (FrameLayout) bindings[1], (ButtonCardBinding) bindings[3],
        (ProgressBar) bindings[2]);
    this.container.setTag(null);
    // Registers the included binding as a child of this one.
    setContainedBinding(this.emptyStateView);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // The included card is invalidated too; otherwise its own bindings would stay stale after a
    // full refresh.
    emptyStateView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included card counts as pending work here.
    if (emptyStateView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (16 == variableId) {
      setItemState((BeagleViewModel.BeagleViewState) variable);
    } else if (17 == variableId) {
      setProgressState((BeagleViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemState(@Nullable BeagleViewModel.BeagleViewState ItemState) {
    this.mItemState = ItemState;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setProgressState(@Nullable BeagleViewModel State) {
    this.mState = State;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    emptyStateView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyStateView((ButtonCardBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Raises bit 0x1 and returns true so a rebind is scheduled; any other field id is ignored here.
   */
  private boolean onChangeEmptyStateView(ButtonCardBinding EmptyStateView, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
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
      mDirtyFlags = 0;
    }
    String errorMessage = null;
    BeagleViewModel.BeagleViewState itemState = mItemState;
    boolean isError = false;
    boolean isData = false;
    boolean isLoading = false;
    // 0xa is an item-state change or a full refresh. Example: LOADING makes isLoading true and
    // isData and isError false, so the progress bar's adapter gets true, the container's gets
    // false and the card is GONE. ERROR makes the card VISIBLE with its message. A null state
    // leaves the message null and every flag false.
    if ((dirtyFlags & 0xaL) != 0) {
      if (itemState != null) {
        errorMessage = itemState.getErrorMessage();
      }
      isError = itemState == BeagleViewModel.BeagleViewState.ERROR;
      isData = itemState == BeagleViewModel.BeagleViewState.DATA;
      isLoading = itemState == BeagleViewModel.BeagleViewState.LOADING;

      if ((dirtyFlags & 0xaL) != 0) {
        if (isError) {
            dirtyFlags |= 0x20L;
        } else {
            dirtyFlags |= 0x10L;
        }
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setVisible(this.container, isData);
      emptyStateView.getRoot().setVisibility(isError ? View.VISIBLE : View.GONE);
      emptyStateView.setTitle(errorMessage);
      BindingAdapters.setVisible(this.progressBar, isLoading);
    }
    // The retry handler depends on no variable, so it is attached only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {
      this.emptyStateView.setClickListener(this.mCallback1);
    }
    // Runs even when none of this binding's own bits were set, so changes inside the included card
    // still get bound.
    executeBindingsOn(emptyStateView);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Only one handler is registered, so sourceId is not checked. The retry target is read when
    // tapped, so a tap before setProgressState does nothing.
    BeagleViewModel state = mState;
    if (state != null) {
      state.retry();
    }
  }
}
