/*
 * Abstract holder for a screen made of a toolbar binding and a fragment container, with one
 * bindable presentation model whose setter a subclass provides; only the toolbar is kept as a
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.freight.ocr.SyriRioRegisterViewModel;

public abstract class FragmentHostBinding3 extends ViewDataBinding {

  @NonNull
  public final ToolbarBinding3 toolbar;

  @Bindable
  public SyriRioRegisterViewModel.Presentation fragmentModel;

  public FragmentHostBinding3(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ToolbarBinding3 toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolBar;
  }

  public abstract void setFragmentModel(@Nullable SyriRioRegisterViewModel.Presentation fragmentModel);

}
