/*
 * Abstract data-binding base for a layout with a fragment container and an included toolbar
 * binding. It holds an enabled flag and a WaitListViewModel as bindable variables, and subclasses
 * supply their setters.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.ToolbarBinding;

import app.waitlist.WaitListViewModel;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  public final FragmentContainerView container;
  
  public final ToolbarBinding toolbar;
  
  /**
   * May be null until setEnabled runs; getEnabled returns the field as stored.
   */
  @Bindable
  public Boolean menabled;

  @Bindable
  public WaitListViewModel mViewModel;
  
  public FragmentContainerBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView container, ToolbarBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }
  
  public abstract void setEnabled(Boolean enabled);
  
  public abstract void setViewModel(WaitListViewModel viewModel);

  public Boolean getEnabled() { return menabled; }

  public WaitListViewModel getViewModel() { return mViewModel; }
}
