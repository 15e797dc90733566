/*
 * Binds the home screen's toolbar, profile avatar, swipe-to-refresh layout and an included
 * page-state layout (headerBar) to a User, a Boolean refreshing flag and a HomeViewModel. The bits
 * are 0x1 viewState.isLoading, 0x2 headerBar, 0x4 user, 0x8 refreshing, 0x10 viewState and 0x20
 * full invalidation. Invalidation, pending checks, the lifecycle owner and binding execution are
 * all forwarded to headerBar, so the included layout stays in step with this one. Avatar taps and
 * swipe refreshes call handleClick and onRefresh, which act on the view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding3.BindingAdapters
import app.ui.binding3.setLoadUrlCircle
import br.com.dalderia.R
import br.com.dalderia.domain.model.Terminal
import br.com.dalderia.domain.model.User
import com.google.android.material.appbar.AppBarLayout
import app.analytics.AnalyticsEvent
import app.home.HomeViewModel
import app.home.TerminalViewModel
import callback.ClickHandler
import callback.RefreshCallback
import androidx.appcompat.content.res.AppCompatResources

/**
 * There are 2 tracked local ids: 0 for viewState.isLoading and 1 for headerBar.
 */
class HomeFragmentBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : MainToolbarBinding(bindingComponent, root, 2,
      bindings[6] as AppBarLayout, bindings[0] as CoordinatorLayout, bindings[2] as AppCompatImageView, bindings[3] as SwipeRefreshLayout,
      bindings[1] as Toolbar, bindings[5] as PageStateBinding), ClickHandler.Listener, RefreshCallback.Listener
{
  var mDirtyFlags: Long = -1L
  val mCallback8: View.OnClickListener
  val mCallback10: SwipeRefreshLayout.OnRefreshListener

  // includedLayouts lets mapBindings build headerBar for the included layout in slot 5.
  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds))

  init
  {
    this.avatarView.setTag(null as Any?)
    this.coordinator.setTag(null as Any?)
    (bindings[4] as NestedScrollView).setTag(null as Any?)
    this.refreshLayout.setTag(null as Any?)
    this.toolbar.setTag(null as Any?)
    // Registers headerBar so its changes reach onFieldChange as local id 1.
    setContainedBinding(this.headerBar)
    setRootTag(root)
    // The ClickHandler leads to handleClick and the RefreshCallback leads to onRefresh.
    mCallback8 = ClickHandler(this, 1)
    mCallback10 = RefreshCallback(this, 2)
    invalidateAll()
  }

  override fun invalidateAll()
  {
    synchronized(this) {
      this.mDirtyFlags = 0x20L
    }
    // headerBar keeps its own flags, so it is invalidated separately.
    this.headerBar.invalidateAll()
    super.requestRebind()
    return
  }

  override fun hasPendingBindings(): Boolean
  {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true
      }
    }
    // This binding's own flags are checked first under the lock; headerBar is queried outside it.
    return if (this.headerBar.hasPendingBindings()) true else false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean
  {
    var variableSet = true
    // 193: user, 43: refreshing, 63: view state
    if (193 == variableId)
    {
      setUser(variable as User?)
    } else if (43 == variableId)
    {
      setRefreshing(variable as Boolean?)
    } else if (63 == variableId)
    {
      setViewState(variable as HomeViewModel?)
    } else
    {
      variableSet = false
    }
    return variableSet
  }

  override fun setUser(user: User?)
  {
    this.mUser = user
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 0x4L
    }
    notifyPropertyChanged(193)
    super.requestRebind()
    return
  }

  override fun setRefreshing(refreshing: Boolean?)
  {
    this.mRefreshing = refreshing
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 0x8L
    }
    notifyPropertyChanged(43)
    super.requestRebind()
    return
  }

  override fun setViewState(viewState: HomeViewModel?)
  {
    this.mViewState = viewState
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 0x10L
    }
    notifyPropertyChanged(63)
    super.requestRebind()
    return
  }

  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean
  {
    var variableSet = false
    when (localFieldId)
    {
      0 ->
      {
        variableSet = onChangeViewStateIsLoading(observable, fieldId)
        return variableSet
      }
      1 ->
      {
        // This marks 0x2, but no mask in executeBindings includes that bit. The included layout
        // updates through executeBindingsOn.
        variableSet = onChangeHeaderBar(observable, fieldId)
        return variableSet
      }
      else ->
      {
        return false
      }
    }
  }

  // field id 0 means that the whole observable changed
  private fun onChangeViewStateIsLoading(observable: Any?, fieldId: Int): Boolean
  {
    var variableSet = true
    // Only a whole-object change (fieldId 0) marks bit 0x1.
    if (fieldId == 0)
    {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 0x1L
      }
      return variableSet
    } else
    {
      variableSet = false
    }
    return variableSet
  }

  private fun onChangeHeaderBar(observable: Any?, fieldId: Int): Boolean
  {
    var variableSet = true
    if (fieldId == 0)
    {
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 0x2L
      }
      return variableSet
    } else
    {
      variableSet = false
    }
    return variableSet
  }

  override fun executeBindings()
  {
    var flagsCopy: Long
    var refreshing: Boolean = false
    var userProfileImageUrl: String? = null as String?
    var refreshingSafeUnboxRefreshing: Boolean = false
    var viewStateIsLoading_1: ObservableBoolean? = null as ObservableBoolean?
    synchronized(this) {
      flagsCopy = this.mDirtyFlags
      this.mDirtyFlags = 0L
    }
    val user = this.mUser
    val refreshing_1 = this.mRefreshing
    val viewState = this.mViewState
    // Mask 0x31 means isLoading, viewState or full invalidation. A null viewState or isLoading
    // reads as not refreshing and drops the old registration.
    if (flagsCopy and 0x31L != 0L)
    {
      if (viewState != null)
      {
        viewStateIsLoading_1 = viewState.isLoading
      }
      this.updateRegistration(0, viewStateIsLoading_1)
      refreshing = if (viewStateIsLoading_1 != null) viewStateIsLoading_1.get() else false
    }
    if (flagsCopy and 0x24L != 0L)
    {
      if (user != null)
      {
        userProfileImageUrl = user.profileImageUrl
      }
    }
    if (flagsCopy and 0x28L != 0L)
    {
      // safeUnbox turns a null Boolean into false. Example: setRefreshing(null) sets 0x8, the
      // value unboxes to false, and the refresh layout is disabled.
      refreshingSafeUnboxRefreshing = ViewDataBinding.safeUnbox(refreshing_1)
    }
    // Listeners, refresh colour and toolbar style are applied once per full invalidation.
    if (flagsCopy and 0x20L != 0L)
    {
      BindingAdapters.setClickListener(this.avatarView, this.mCallback8)
      BindingAdapters.setRefreshColor(this.refreshLayout, ViewDataBinding.getColorFromResource(this.refreshLayout, R.color.orange))
      this.refreshLayout.setOnRefreshListener(this.mCallback10)
      BindingAdapters.applyToolbarStyle(this.toolbar, true)
    }
    if (flagsCopy and 0x24L != 0L)
    {
      // The same placeholder drawable is passed for both drawable arguments. A null user gives a
      // null URL.
      this.avatarView.setLoadUrlCircle(userProfileImageUrl,
          AppCompatResources.getDrawable(this.avatarView.context, R.drawable.ic_profile_placeholder_white),
          AppCompatResources.getDrawable(this.avatarView.context, R.drawable.ic_profile_placeholder_white), true, false)
    }
    // The refreshing variable enables or disables the swipe gesture, while viewState.isLoading
    // shows or hides the spinner.
    if (flagsCopy and 0x28L != 0L)
    {
      this.refreshLayout.setEnabled(refreshingSafeUnboxRefreshing)
    }
    if (flagsCopy and 0x31L != 0L)
    {
      this.refreshLayout.setRefreshing(refreshing)
    }
    // Runs any pending bindings of the included layout after this binding's own views are set.
    ViewDataBinding.executeBindingsOn(this.headerBar)
    return
  }

  // sourceId is not checked. Every avatar click posts NavigateToUserData and logs
  // HOME_CLICK_PROFILE.
  override fun handleClick(sourceId: Int, view: View?)
  {
    val viewState = this.mViewState
    if (null != viewState)
    {
      viewState.navigationEvents.value = HomeViewModel.HomeNavigationEvent.NavigateToUserData
      viewState.analytics.trackEvent(AnalyticsEvent.HOME_CLICK_PROFILE)
    }
    return
  }

  override fun onRefresh(sourceId: Int)
  {
    val viewState = this.mViewState
    if (null != viewState)
    {
      // isLoading is set to true and then to false within the same call, and each change marks bit
      // 0x1 for the next pass.
      viewState.isLoading.set(true)
      val terminalControl: TerminalViewModel = viewState.terminalHomeControl
      // With a selected terminal, its vehicles are fetched by id; otherwise the terminal list is
      // loaded.
      val terminal: Terminal? = terminalControl.selectedTerminal.value
      if (terminal != null)
      {
        terminalControl.fetchVehicles(terminal.id, false)
      } else
      {
        terminalControl.loadTerminals()
      }
      viewState.travelHomeControl.loadScheduling()
      viewState.routeEvents.value = HomeViewModel.HomeRouteEvent.ShowQueueRoute
      viewState.analytics.trackEvent(AnalyticsEvent.HOME_SWIPE_REFRESH)
      viewState.isLoading.set(false)
    }
    return
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?)
  {
    super.setLifecycleOwner(lifecycleOwner)
    // headerBar is given the same owner as this binding.
    this.headerBar.setLifecycleOwner(lifecycleOwner)
    return
  }

  companion object
  {
    private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(7)
    private val sViewsWithIds: SparseIntArray

    init
    {
      // Slot 4, the scroll view, includes view_default_beagle_container, and that layout's binding
      // goes in slot 5 as headerBar.
      includedLayouts.setIncludes(4, arrayOf("view_default_beagle_container"), intArrayOf(5), intArrayOf(R.layout.view_default_beagle_container))
      sViewsWithIds = SparseIntArray()
      // app_bar is found by id and becomes slot 6, the AppBarLayout.
      sViewsWithIds.put(R.id.app_bar, 6)
    }
  }
}
