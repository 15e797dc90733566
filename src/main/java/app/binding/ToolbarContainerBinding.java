/*
 * Abstract binding base pairing a fragment container with an included ToolbarBinding3. It declares
 * no bindable field, so a subclass decides where setViewModel keeps the
 * DigitalAccountHomeViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.navigation2.DigitalAccountHomeViewModel;

import app.databinding.ToolbarBinding3;

public abstract class ToolbarContainerBinding extends ViewDataBinding {
  public final FragmentContainerView container;
  
  public final ToolbarBinding3 toolbar;
  
  public ToolbarContainerBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView container, ToolbarBinding3 toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }
  
  public abstract void setViewModel(DigitalAccountHomeViewModel viewModel);
}
