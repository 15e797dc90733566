/*
 * Concrete binding for the FAQ screen, which hosts a fragment container and an included toolbar
 * layout that it drives as a nested binding. Setters and change callbacks set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears those bits,
 * attaches the toolbar's back listener on a full invalidation and then runs the toolbar's own
 * pending bindings. A back click reaches onClick through the ClickHandler, which reads the current
 * view model and passes it a close event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;
import callback.ClickHandler;
import faq.FaqViewModel;

public class ActivityFaqBinding extends FragmentHostBinding implements ClickHandler.Listener {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The mapped array has three slots: the root at 0, the included toolbar at 1 and the container
    // at 2. The include entry for index 0 places the toolbar layout into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar_gradient_action_button"},
        new int[] {1},
        new int[] {R.layout.view_toolbar_gradient_action_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final View.OnClickListener mClickListener;

  public ActivityFaqBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityFaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FragmentContainerView) bindings[2], (ToolbarBinding) bindings[1]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setContainedBinding(this.errorView);
    setRootTag(root);
    // listeners
    mClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    errorView.invalidateAll();
    requestRebind();
  }

  @SuppressWarnings("ConstantConditions")
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (errorView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (195 == variableId) {
      setViewState((FaqViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable FaqViewModel ViewState) {
    this.mViewState = ViewState;
    synchronized(this) {
      // Bit 0x2 only triggers a binding pass; the view model itself is read at click time in
      // onClick, not during executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    errorView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorView((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorView(ToolbarBinding ErrorView, int fieldId) {
    // Only field id 0 from local field 0, the included toolbar, sets bit 0x1 and reports a change;
    // any other field id returns false and is ignored.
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
    // Copying and clearing the flags in one locked step means a setter that runs during this pass
    // sets fresh bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The back listener is attached only when bit 0x4 is set, which happens only through
    // invalidateAll, for example at construction; a later setViewState, which sets 0x2, leaves the
    // listener as it is.
    if ((dirtyFlags & 0x4L) != 0) {
        this.errorView.setBackClickListener(mClickListener);
    }
    // Runs on every pass whatever the flags, so the toolbar executes any bindings it has pending.
    executeBindingsOn(errorView);
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View view) {
    // viewState
    FaqViewModel viewState = mViewState;
    // viewState != null
    boolean viewStateJavaLangObjectNull = false;

    // The field was copied into a local once, so the null check and the call use the same instance
    // even if setViewState runs in between.
    viewStateJavaLangObjectNull = (viewState) != (null);
    if (viewStateJavaLangObjectNull) {
      viewState.getEvents().pending(FaqViewModel.FaqEvent.Close.INSTANCE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): errorView
      flag 1 (0x2L): viewState
      flag 2 (0x4L): null
    flag mapping end*/
}
