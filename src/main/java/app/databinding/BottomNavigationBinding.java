/*
 * Binds a screen made of a fragment container, a custom bottom navigation bar and a divider to one
 * view-model, exposed as the navigation state through a getter and an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.main.SyroVexViewModel;

import br.com.dalderia.presentation.ui.custom.navigation.CustomBottomNavigation;

public abstract class BottomNavigationBinding extends ViewDataBinding {
  public final CustomBottomNavigation bottomNavigation;

  public final FragmentContainerView fragmentContainer;

  public final View divider;

  @Bindable
  public SyroVexViewModel mNavigationState;

  /**
   * The arguments come in layout order, container before navigation bar, and the separator
   * argument is stored under the field name divider.
   */
  public BottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, CustomBottomNavigation bottomNavigation,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.bottomNavigation = bottomNavigation;
    this.divider = separator;
  }

  public SyroVexViewModel getNavigationState() {
    return mNavigationState;
  }

  public abstract void setNavigationState(SyroVexViewModel navigationState);
}
