/*
 * Binds a coordinator layout holding a fragment container and an included gradient toolbar. It
 * pushes a fixed subtitle and close icon into the toolbar on the first bind, and maps the enabled
 * flag to the toolbar's visibility. Dirty bits live in mDirtyFlags under the object's lock.
 * executeBindings clears them, updates the toolbar's variables, then runs the toolbar's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach the toolbar
 * child too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

import androidx.appcompat.content.res.AppCompatResources;

import app.databinding.ToolbarBinding;

import app.waitlist.WaitListViewModel;

public class FragmentContainerWithToolbarBinding extends FragmentContainerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root (slot 0) includes the toolbar layout, which lands in bindings slot 1 as a
    // ToolbarBinding; slot 2 is the fragment container.
    sIncludes.setIncludes(0, new String[] { "view_toolbar_gradient_action_button" }, new int[] { 1 }, new int[] { R.layout.view_toolbar_gradient_action_button });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_container, 2);
  }
  
  public FragmentContainerWithToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private FragmentContainerWithToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (FragmentContainerView)bindings[2], (ToolbarBinding)bindings[1]);
    ((CoordinatorLayout)bindings[0]).setTag(null);
    // Registers the toolbar as a child, so its changes arrive at onFieldChange as local field 0.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    Boolean enabled = this.menabled;
    // Mask 0xC covers bit 4 from setEnabled and bit 8 from invalidateAll, so visibility is set on
    // the first bind and on each enabled change; if enabled was never set, null is passed.
    long enabledDirty = 0xCL & dirtyFlags;
    // bit 8: initial bind of the toolbar's static content
    if ((dirtyFlags & 8L) != 0L) {
      this.toolbar.setSubtitle(getRoot().getResources().getString(R.string.my_digital_account));
      this.toolbar.setEndIconAlt(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_close));
    } 
    if (enabledDirty != 0L)
      this.toolbar.setVisible(enabled); 
    // Runs after the setters above so the toolbar applies the new subtitle, icon and visibility in
    // this same pass.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Pending work in the child counts too, so a rebind is reported even when this binding's own
    // mask is clear.
    if (this.toolbar.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8L;
    } 
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Field id 0 from local field 0 sets bit 1, which executeBindings does not test; it only keeps
    // hasPendingBindings true until the next pass.
    if (localFieldId != 0)
      return false; 
    ToolbarBinding toolbarBinding = (ToolbarBinding)object;
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        changed = true;
      } 
    } 
    return changed;
  }
  
  @Override
  public void setEnabled(Boolean enabled) {
    this.menabled = enabled;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    } 
    notifyPropertyChanged(70);
    super.requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public boolean setVariable(int variableId, Object value) {
    // Id 195 goes to setViewModel and 70 to setEnabled, both returning true; other ids return
    // false.
    if (195 == variableId) {
      setViewModel((WaitListViewModel)value);
    } else {
      if (70 == variableId) {
        setEnabled((Boolean)value);
        return true;
      } 
      return false;
    } 
    return true;
  }
  
  @Override
  public void setViewModel(WaitListViewModel viewModel) {}
}
