/*
 * Abstract binding base for a layout with a fragment container and an included toolbar binding,
 * plus a bindable CashBackViewModel. The container argument is not stored; only the toolbar
 * include is kept, and FragmentHostBindingImpl implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.ToolbarBinding3;
import cashback.ui.lambdas.CashBackViewModel;

public abstract class FragmentHostBinding extends ViewDataBinding {
  @Bindable
  public CashBackViewModel mViewModel;

  @NonNull
  public final ToolbarBinding3 toolbarInclude;

  public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container, ToolbarBinding3 toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setViewModel(@Nullable CashBackViewModel viewModel);
}
