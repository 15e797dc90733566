/*
 * Binds a coordinator-layout screen that holds a fragment container and an included toolbar
 * layout, and accepts one ForgotPasswordViewModel variable. The static tables tell mapBindings
 * where the include and the container sit in the bindings array, and the private constructor hands
 * those entries to the parent. The dirty flags only track whether a rebind is pending. Execution,
 * invalidation, pending checks and the lifecycle owner are passed on to the included toolbar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.forgotpassword.ForgotPasswordViewModel;

import br.com.dalderia.BR;
import br.com.dalderia.R;

public class ContainerBinding extends ForgotPasswordBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: index 0 is the root, which declares the include; index 1 is the
    // included view_toolbar_gradient layout; index 2 is the fragment container.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"view_toolbar_gradient"}, new int[] {1}, new int[] {R.layout.view_toolbar_gradient});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 2);
  }

  /**
   * Bit 0x1 marks a toolbar change and 0x4 a full invalidate. The starting value -1 sets every
   * bit, so hasPendingBindings is true until the first rebind runs.
   */
  public long mDirtyFlags = -1L;

  public ContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (ToolbarBinding3) bindings[1]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Registering the toolbar as a contained binding ties its lifecycle and rebinds to this one.
    setContainedBinding(this.includedLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flags are cleared and only the included toolbar's bindings run, because nothing on this
    // layout itself reads a variable.
    executeBindingsOn(includedLayout);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full refresh here also refreshes the toolbar.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 195 is the only variable id handled. Any other id returns false so the caller can see it was
    // not set here.
    if (195 == variableId) {
      setViewModel((ForgotPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
      this.mViewModel = ViewModel;
      // This layout binds nothing from the view model.
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding3) object, fieldId);
    }
    return false;
  }
  /**
   * Only a BR._all change of the toolbar sets bit 0x1 and returns true. A change to a single field
   * is ignored.
   */
  private boolean onChangeToolbar(ToolbarBinding3 ToolbarBinding3, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
