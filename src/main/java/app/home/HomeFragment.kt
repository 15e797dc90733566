/*
 * Home tab screen that ties the home, Beagle, queue-status and queue view models to its binding
 * and reacts to their events. In onViewCreated it keeps the host MainActivity, registers on the
 * event bus, wires the observers, loads the Beagle header and prefetches menu routes. Each
 * onResume pushes start events into the view models. The callback classes in this package call
 * back into its public view models and dialog helpers. The event-bus registration is undone in
 * onDestroyView.
 */
package app.home

import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import br.com.zup.beagle.android.utils.loadView
import app.beagle3.BeagleViewModel
import app.databinding.HomeFragmentBinding
import app.util2.observeValues
import app.event.UserUpdatedEvent
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.beagle.action.navigate.BeagleRoute
import br.com.dalderia.presentation.beagle.action.navigate.ScreenRoute
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.menu.user.data.UserDataActivity
import br.com.dalderia.presentation.queue.QueuePositionDialogFragment
import br.com.dalderia.presentation.queue.v2.QueuePositionV2DialogFragment
import checkout.QueueViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import queueposition.QueuePositionViewModel
import ui.bottomnav.BottomNavTab

class HomeFragment : BaseFragment<HomeFragmentBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_home

    /**
     * Set in onViewCreated, which runs before onResume, so reading it in onResume is safe; reading
     * it before onViewCreated throws.
     */
    private lateinit var activity: MainActivity

    val homeViewModel by viewModel<HomeViewModel>()
    /**
     * Lazy and kept for the life of the fragment, so every showQueueDialog call reuses the same
     * dialog instance.
     */
    val queuePositionDialog by lazy { QueuePositionDialogFragment() }
    /**
     * Dismissed by dismissQueuePositionDialog and handed out by getQueueV2Model; it is never shown
     * from this class.
     */
    private val queuePositionV2Dialog by lazy { QueuePositionV2DialogFragment() }
    val beagleViewModel by viewModel<BeagleViewModel>()
    /**
     * Koin sharedViewModel scopes these to the host activity, so other fragments of the same
     * activity see the same queue state and events.
     */
    val queueStatusViewModel by sharedViewModel<QueuePositionViewModel>()
    val travelViewModel by sharedViewModel<QueueViewModel>()
    private val eventBus by inject<EventBus>()

    companion object {
        const val TAB_INDEX = 0
    }

    /**
     * Pairs with the register call in onViewCreated, so a recreated view does not subscribe twice.
     */
    override fun onDestroyView() {
        eventBus.unregister(this)
        super.onDestroyView()
    }

    /**
     * Runs on every resume, not just the first, so returning to the tab resets the travel events
     * to Idle and again asks for the check-in dialog.
     */
    override fun onResume() {
        super.onResume()
        homeViewModel.apply {
            travelHomeControl.events.setValue(TravelViewModel.TravelEvent.Idle)
        }
        queueStatusViewModel.events.setValue(QueuePositionViewModel.UiEvent.OnStart)
        travelViewModel.queueEvents.setValue(QueueViewModel.QueueEvent.ShowCheckinDialog)
        activity.trackScreen(ScreenName.HOME)
    }

    /**
     * The event bus delivers this on the main thread, so publishUser can set LiveData with
     * setValue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdateEvent(event: UserUpdatedEvent) {
        homeViewModel.publishUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any activity other than MainActivity.
        activity = activity() as MainActivity
        eventBus.register(this)
        binding.setViewState(homeViewModel)
        binding.headerBar.setProgressState(beagleViewModel)
        //region Observers
        homeViewModel.currentUser.observeValues(this@HomeFragment) { binding.setUser(it) }
        homeViewModel.apply {
            navigationEvents.observeValues(this@HomeFragment) {
                when (it) {
                    is HomeViewModel.HomeNavigationEvent.NavigateToUserData ->
                        getActivity()?.let { context ->
                            context.startActivity(Intent(context, UserDataActivity::class.java).apply {
                                putExtras(Bundle())
                            }, null)
                        }
                    is HomeViewModel.HomeNavigationEvent.ShowTabEvent ->
                        activity.tabNavigator.selectTab(BottomNavTab.TAB_2)
                }
            }
            routeEvents.observeValues(this@HomeFragment) {
                when (it) {
                    is HomeViewModel.HomeRouteEvent.ShowQueueRoute -> {
                        queueStatusViewModel.let {
                            // The queue refresh only starts when the last queue state was ERROR;
                            // in every case the checkout dialog event is still sent.
                            if (it.state.value == QueuePositionViewModel.QueueState.ERROR) {
                                it.events.setValue(QueuePositionViewModel.UiEvent.OnRefreshing("swipe_refresh"))
                            }
                        }
                        travelViewModel.queueEvents.setValue(QueueViewModel.QueueEvent.ShowCheckoutDialog)
                    }
                }
            }
            travelHomeControl.terminalName.observeValues(this@HomeFragment) {
                terminalHomeControl.apply {
                    // compareAndSet lets only the first terminal name through while the flag is
                    // false. The flag is set even if no terminals are loaded yet or none match,
                    // and then no terminal is selected.
                    if (terminalsRequested.compareAndSet(false, true)) {
                        val terminalCode = it
                        // A terminal matches when its code equals the observed terminal name
                        // value.
                        terminals.value?.firstOrNull { it.code == terminalCode }?.let { terminal ->
                            selectTerminal(
                                terminal,
                                "scheduling"
                            )
                        }
                    }
                }
            }
        }
        beagleViewModel.stateLiveData.observeValues(this) {
            binding.apply {
                headerBar.setItemState(it)
                setRefreshing(it == BeagleViewModel.BeagleViewState.DATA)
            }
        }
        //endregion
        binding.headerBar.container.loadView(
            activity,
            BeagleRoute.HOME.requestData(),
            { beagleViewModel.onBeagleState(it) })
        // Warms Beagle's cache for both menu screens so opening them later does not wait on the
        // network.
        listOf(BeagleRoute.SERVICES_MENU, BeagleRoute.MENU).forEach {
            beagleViewModel.beaglePreFetch.prefetch(it.route)
        }
        homeViewModel.apply {
            // The terminal control shares this fragment's loading flag, so its loading state shows
            // through the home view state binding.
            terminalHomeControl.terminalsLoading = isLoading
            runOnce {
                publishUser()
                terminalHomeControl.dialogEvents.setValue(TerminalViewModel.TerminalEvent.Idle)
            }
        }
    }

    //region Actions
    fun dismissQueuePositionDialog() {
        // isAdded keeps an unshown dialog from being dismissed. dismissAllowingStateLoss still
        // works after state is saved. Any exception is recorded with its message, or an empty
        // string, as the status.
        try {
            queuePositionV2Dialog.run { if (this.isAdded) dismissAllowingStateLoss() }
        } catch (e: Exception) {
            travelViewModel.analytics.trackEvent(
                AnalyticsEvent.QUEUE_POSITIONCLOSE_SUBMIT_CLICK,
                mapOf(EventParam.STATUS to e.message.orEmpty())
            )
        }
    }

    /**
     * Opens the FREIGHT_CONTRACT screen through the host activity's analytics tracker.
     */
    fun openSyriRio() = activity.run { analyticsTracker.startScreen(this, ScreenRoute.FREIGHT_CONTRACT) }

    /**
     * The property getter already takes the JVM name getQueueStatusViewModel, so this function
     * needs another JVM name to avoid a signature clash; the same holds for travelViewModel.
     */
    @JvmName("queueStatusViewModel") fun getQueueStatusViewModel() = queueStatusViewModel

    @JvmName("travelViewModel") fun getTravelViewModel() = travelViewModel

    fun getQueueV2Model() = queuePositionV2Dialog

    /**
     * showOnce uses the child fragment manager, and the screen-view events log QUEUE on open and
     * HOME on leaving.
     */
    fun showQueueDialog() = queuePositionDialog.addScreenViewEvents(ScreenName.QUEUE, screenNameOut = ScreenName.HOME).showOnce(childFragmentManager)
    //endregion
}
