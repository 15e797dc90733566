/*
 * Holds a tabbed list screen bound to a TruckListViewModel: a toolbar, a TabLayout, a ViewPager2
 * and a floating action button. getViewModel returns mViewModel directly, so it reflects whatever
 * the subclass's setViewModel last stored there.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.truck.list.TruckListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  public final FloatingActionButton fab;
  public final TabLayout tab;
  public final Toolbar toolbar;
  public final ViewPager2 vpTrucks;
  @Bindable
  public TruckListViewModel mViewModel;

  public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBarLayout
      , FloatingActionButton fab
      , TabLayout tabs
      , Toolbar toolbar
      , ViewPager2 pager
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    // The tabs and pager arguments are stored under the field names tab and vpTrucks.
    this.tab = tabs;
    this.toolbar = toolbar;
    this.vpTrucks = pager;
  }
  public abstract void setViewModel(TruckListViewModel ViewModel);

  public TruckListViewModel getViewModel() {
    return mViewModel;
  }
}
