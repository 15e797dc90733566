/*
 * Wraps a layout that holds a fragment container under an included toolbar. It keeps the toolbar's
 * own binding as a field and a MechanicalViewModel.Presentation as the bindable state. setState is
 * abstract, and getState returns the field as it stands.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.mechanical.ui.MechanicalViewModel;

public abstract class FragmentContainerBinding extends ViewDataBinding {
  public final ToolbarBinding3 toolbar;

  @Bindable
  public MechanicalViewModel.Presentation mState;

  public FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ToolbarBinding3 toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setState(@Nullable MechanicalViewModel.Presentation state);

  public MechanicalViewModel.Presentation getState() {
    return mState;
  }
}
