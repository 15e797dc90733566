/*
 * Holds the views of a home screen shell: the coordinator, an avatar image, a swipe-to-refresh
 * layout, the toolbar and an included PageStateBinding header. It also declares three bindable
 * values: a HomeViewModel, the User and a refreshing flag. The constructor stores the views; the
 * three setters are abstract, so a concrete subclass decides how each value reaches them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.HomeViewModel;

import br.com.dalderia.domain.model.User;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MainToolbarBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final AppCompatImageView avatarView;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  @Bindable
  public HomeViewModel mViewState;

  @Bindable
  public User mUser;

  /**
   * Boxed Boolean, so null is possible beside true and false; unboxing it without a check throws
   * NullPointerException.
   */
  @Bindable
  public Boolean mRefreshing;

  public final PageStateBinding headerBar;

  public MainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, AppCompatImageView avatarView,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, PageStateBinding headerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.avatarView = avatarView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.headerBar = headerBar;
  }

  public abstract void setRefreshing(@Nullable Boolean refreshing);

  public abstract void setViewState(@Nullable HomeViewModel viewState);

  public abstract void setUser(@Nullable User user);
}
