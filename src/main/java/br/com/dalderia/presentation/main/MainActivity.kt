/*
 * Hosts the bottom navigation shell: four tab fragments swapped by a TabNavigator, with their back
 * stack saved as JSON and restored on recreation. Two Koin view models expose LiveData streams
 * that setupObservers routes to handler objects, and EventBus subscriptions feed outside events
 * into those same streams or straight into the fragments' view models. Activity results,
 * permission callbacks and back presses are dispatched by request code or by the current tab to
 * the matching fragment or alert control. Registration on the bus in onCreate is paired with
 * unregistration in onDestroy.
 */
package br.com.dalderia.presentation.main

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import alerts.AlertControls
import alerts.AppUpdateAlertControl
import alerts.CheckAppUpdateAction
import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.base.BasePermissionActivity
import app.benefit.ui.BenefitFragment
import checkout.QueueViewModel
import app.databinding.BottomNavigationBinding
import app.databinding.WebViewBinding3
import app.events.ClosePreSchedulingEvent
import app.events.FinishPreSchedulingEvent
import app.events.ForceUserLogoutEvent
import app.event.NotificationRouteEvent
import app.event.PreSchedulingEvent
import app.event.NotificationAddedEvent
import app.events.QueuePositionUpdateEvent
import app.event.ClickTimestamps
import app.extensions.fireAndForget
import app.util2.observeValues
import app.validation.Validator
import app.home.HomeFragment
import logging.Logger
import app.main.BiometricDialogHandler
import app.main.TravelSchedulingHandler
import app.main.NavigationEventHandler
import app.main.BottomNavBadgeHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.main.SyroVexViewModel
import app.main.MainTabSelectedHandler
// PENDING import app.main.MenuPromptCallback
import app.main.NewsFeatureHandler
import app.main.NotificationRouteHandler
import app.main.OnStartSyncAction
import app.main.ProfileTabSwitchHandler
import app.main.QuizAnswerHandler
import app.main.RatingStateHandler
import app.main.ReviewCommentCloseAction
import app.main.ReviewCommentHandler
import app.main.ReviewDialogStateHandler
import app.main.SchedulingJourneyHandler
import app.main.NavigationRouter
import app.main.SessionEventHandler
import app.main.TabSelectionHandler
import app.main.UpdatePhoneNumberHandler
import app.main.UpdateStateHandler
import app.menu.MenuFragment
import app.navigation.NativeRouteControl
import app.globalcontext.GlobalContextKey
// PENDING import app.prompt.ActivityPrompt
import queueposition.QueuePositionViewModel
import app.travel.TravelFragment
import app.travel.TravelScreenStates
import app.travel.TravelStatusViewModel
import ui.bottomnav.BottomNavTab
import ui.bottomnav.TabNavigator
import app.ui.util.applyImmersiveMode
import app.ui.util.isAtLeastR
import app.validation2.DocumentValidator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.beagle.action.navigate.ScreenRoute
import br.com.dalderia.presentation.notification.notifications.NotificationActivity
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity
import br.com.dalderia.presentation.scheduling.journey.pre.PreSchedulingBottomSheetDialog
import br.com.dalderia.presentation.ui.dialog.EditorDialogFragment
import org.json.JSONArray
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BasePermissionActivity<BottomNavigationBinding>(), TabNavigator.TabListener {

    /**
     * Shared with the handler objects built in setupObservers, which receive this activity and
     * read its public members.
     */
    val mainViewModel: SyroVexViewModel by viewModel()
    val formViewModel: AlertControls by viewModel()
    private val queueViewModel: QueuePositionViewModel by viewModel()
    private val queueStatusViewModel: QueueViewModel by viewModel()

    val analyticsTracker: NativeRouteControl by inject()
    private val eventBus: EventBus by inject()
    private val logger: Logger by inject()

    /**
     * Looks up the fragment by its tab tag first, so that after recreation the instance restored
     * by the FragmentManager is reused instead of adding a second copy; a new one is built only
     * when none is found. Being lazy, the lookup runs once, on first access.
     */
    val homeFragment: HomeFragment by lazy {
        (supportFragmentManager.findFragmentByTag(BottomNavTab.TAB_1.getTag()) as HomeFragment?)
            ?: HomeFragment()
    }

    val benefitFragment: BenefitFragment by lazy {
        (supportFragmentManager.findFragmentByTag(BottomNavTab.TAB_4.getTag()) as BenefitFragment?)
            ?: BenefitFragment()
    }

    private val travelFragment: TravelFragment by lazy {
        (supportFragmentManager.findFragmentByTag(BottomNavTab.TAB_2.getTag()) as TravelFragment?)
            ?: TravelFragment()
    }

    private val menuFragment: MenuFragment by lazy {
        (supportFragmentManager.findFragmentByTag(BottomNavTab.TAB_5.getTag()) as MenuFragment?)
            ?: MenuFragment()
    }

    /**
     * Reuses a dialog restored under its class simple name, the same key the tag lookup uses, or
     * creates one.
     */
    val updatingPhoneNumberDialog: UpdatingPhoneNumberDialog by lazy {
        (supportFragmentManager.findFragmentByTag(UpdatingPhoneNumberDialog::class.java.simpleName) as UpdatingPhoneNumberDialog?)
            ?: UpdatingPhoneNumberDialog()
    }

    val preSchedulingDialog: PreSchedulingBottomSheetDialog by lazy {
        (supportFragmentManager.findFragmentByTag(PreSchedulingBottomSheetDialog::class.java.simpleName) as PreSchedulingBottomSheetDialog?)
            ?: PreSchedulingBottomSheetDialog()
    }

    /**
     * The navigator gets this activity as its listener and the container id from binding, so the
     * first access must come after the binding exists; here that first access is in
     * setupBottomNav.
     */
    val tabNavigator: TabNavigator by lazy {
        TabNavigator(
            supportFragmentManager,
            binding.fragmentContainer.id,
            this
        )
    }

    override fun getLayoutRes(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        // The bus is registered before any setup so events posted while the screen builds are
        // delivered; onDestroy removes this registration.
        super.onCreate(savedInstanceState)
        eventBus.register(this)

        setupBinding()
        // Observers are attached before setupBottomNav and initialData, so the sync and update
        // check started in initialData already have their handlers listening.
        setupObservers()
        setupBottomNav(savedInstanceState)
        initialData()
    }

    private fun setupBinding() {
        binding.setNavigationState(mainViewModel)
        applyImmersiveMode()
    }

    private fun setupObservers() {
        // Each stream gets its own handler; a handler runs only while this activity is a started
        // lifecycle owner, under the usual LiveData rules.
        mainViewModel.events.observeValues(this, SessionEventHandler(this))
        mainViewModel.syroVexMainControl.events.observeValues(this, SchedulingJourneyHandler(this))
        mainViewModel.pushNotificationMainControl.notificationRouteControl.navigationEvents.observeValues(this, NotificationRouteHandler(this))
        mainViewModel.pushNotificationMainControl.notificationLiveData.observeValues(this, BottomNavBadgeHandler(this))
        mainViewModel.screenRouteMainControl.events.observeValues(this, NavigationEventHandler(this))

        formViewModel.applicationRatingAlertControl.state.observeValues(this, RatingStateHandler(this))
        formViewModel.quizAlertControl.state.observeValues(this, QuizAnswerHandler(this))
        formViewModel.newFeatureInfoAlertControl.state.observeValues(this, NewsFeatureHandler(this))
        formViewModel.updatingPhoneNumberControl.state.observeValues(this, UpdatePhoneNumberHandler(this))
        formViewModel.appUpdateAlertControl.state.observeValues(this, UpdateStateHandler(this))
        formViewModel.biometricOfferAlertControl.state.observeValues(this, BiometricDialogHandler(this))
        // The feature-info control is observed twice: its state drives NewsFeatureHandler and its
        // events drive ProfileTabSwitchHandler.
        formViewModel.newFeatureInfoAlertControl.events.observeValues(this, ProfileTabSwitchHandler(this))
        formViewModel.mechanicalReviewAlertControl.state.observeValues(this, ReviewDialogStateHandler(this))
    }

    private fun initialData() {
        mainViewModel.execute(OnStartSyncAction(mainViewModel))
        formViewModel.execute(CheckAppUpdateAction(formViewModel))
    }

    private fun setupBottomNav(savedInstanceState: Bundle?) {
        binding.bottomNavigation.setClickListener(MainTabSelectedHandler(this))

        // The key is written only by onSaveInstanceState, so a null here means a fresh start.
        val savedStack = savedInstanceState?.getString(SAVED_STACK_KEY)
        if (savedStack != null) {
            val jsonArray = JSONArray(savedStack)
            // The stack is cleared before refilling so the restored order fully replaces whatever
            // the navigator held. Example: saved text ["TAB_1","TAB_4"] becomes a stack with TAB_4
            // on top.
            tabNavigator.tabStack.removeAllElements()
            for (index in 0 until jsonArray.length()) {
                // valueOf throws for any name that is not a BottomNavTab constant, so the saved
                // text must come from onSaveInstanceState.
                tabNavigator.tabStack.addElement(BottomNavTab.valueOf(jsonArray.getString(index)))
            }
        }
        // An empty stack, as on a fresh start, opens TAB_1; otherwise the top of the restored
        // stack is reopened.
        val currentTab = if (tabNavigator.tabStack.isEmpty()) {
            BottomNavTab.TAB_1
        } else {
            tabNavigator.tabStack.peek()
        }
        tabNavigator.selectTab(currentTab)
        TabSelectionHandler(this).invoke(currentTab)
    }

    /**
     * Maps the navigator's current tab to an analytics screen; any tab outside the four with
     * fragments gives null.
     */
    fun getCurrentScreenName(): ScreenName? {
        val current = tabNavigator.currentTab()

        return when (current) {
            BottomNavTab.TAB_1 -> ScreenName.HOME
            BottomNavTab.TAB_2 -> ScreenName.SCHEDULE
            BottomNavTab.TAB_4 -> ScreenName.BENEFIT
            BottomNavTab.TAB_5 -> ScreenName.MENU
            else -> null
        }
    }

    /**
     * Writes the flag into dialogVisible on the view model that binding gets in setupBinding.
     */
    fun setBackPressedEnabled(enabled: Boolean) {
        mainViewModel.dialogVisible.set(enabled)
    }

    fun openMenu() {
        tabNavigator.selectTab(BottomNavTab.TAB_5)
        // PENDING // Switches to the menu tab before the prompt is shown.
        // PENDING ActivityPrompt(this).show(MenuPromptCallback(this))
    }

    fun openNotifications() {
        openActivity(NotificationActivity::class.java)
        // The activity starts first and the menu tab is then selected, so the user lands on the
        // menu when coming back.
        tabNavigator.selectTab(BottomNavTab.TAB_5)
    }

    private fun openActivity(
        activity: Class<*>,
        options: ActivityOptionsCompat? = null
    ) {
        // The intent always carries an empty extras bundle; options are passed only when given,
        // otherwise null.
        startActivity(Intent(this, activity).apply { putExtras(Bundle()) }, options?.toBundle())
    }

    fun openSyroVex(action: String?) {
        val intent = Intent(this, SyroVexActivity::class.java)
        intent.putExtras(Bundle())
        // The action is set only when given, leaving the intent's default action in place for
        // null.
        if (action != null) {
            intent.action = action
        }
        startActivity(intent, null)
    }

    // Shows the previous tab of the stack, or falls back to the default back behaviour.
    fun popTabStack() {
        // Stays false unless a previous tab's fragment is reattached; in every other case the
        // default back behaviour runs.
        var handled = false
        val tabStack = tabNavigator.tabStack
        // A single-entry stack skips the pop entirely. Otherwise the top tab is popped before the
        // check, so a popped TAB_1 is gone from the stack even though default back then runs.
        // Example: [TAB_1, TAB_2, TAB_5] pops TAB_5 and shows TAB_2.
        if (tabStack.size != 1 && tabStack.pop() != BottomNavTab.TAB_1) {
            val newTab = tabStack.peek()
            val fragmentManager = tabNavigator.fragmentManager
            // If the fragment for the new top tab was never added, nothing is shown and default
            // back runs with the stack already popped.
            val fragment = fragmentManager.findFragmentByTag(newTab.getTag())
            if (fragment != null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.attach(fragment)
                // The fragment that was primary is detached in the same transaction, so only the
                // newly attached tab stays on screen.
                fragmentManager.primaryNavigationFragment?.let { transaction.detach(it) }
                transaction.setPrimaryNavigationFragment(fragment)
                transaction.setReorderingAllowed(true)
                // Commits at once, so primaryNavigationFragment and the stack agree before the
                // listener runs, without failing if state has already been saved.
                transaction.commitNowAllowingStateLoss()
                // tabNavigator was built with this activity as its third argument, so this call
                // updates the bottom bar and tracks the tab click just as a normal selection does.
                tabNavigator.listener.onTabSelected(newTab)
                handled = true
            }
        }
        if (!handled) {
            super.onBackPressed()
        } else {
            setBackPressedEnabled(true)
        }
    }

    override fun onTabSelected(currentTab: BottomNavTab) {
        // The bar selection is updated for every tab, even those that return below without
        // tracking.
        binding.bottomNavigation.setSelection(currentTab)
        val trackEvent = when (currentTab) {
            BottomNavTab.TAB_1 -> AnalyticsEvent.MAIN_CLICK_TAB_HOME
            BottomNavTab.TAB_2 -> AnalyticsEvent.MAIN_CLICK_TAB_SCHEDULE
            BottomNavTab.TAB_4 -> AnalyticsEvent.MAIN_CLICK_TAB_BENEFIT
            BottomNavTab.TAB_5 -> AnalyticsEvent.MAIN_CLICK_TAB_MENU
            else -> return
        }

        mainViewModel.analytics.trackEvent(trackEvent)
    }

    /**
     * Returns the lazy instances, so the navigator gets back any fragment restored under its tag;
     * a tab with no fragment throws.
     */
    override fun createFragment(tab: BottomNavTab): Fragment = when (tab) {
        BottomNavTab.TAB_1 -> homeFragment
        BottomNavTab.TAB_2 -> travelFragment
        BottomNavTab.TAB_4 -> benefitFragment
        BottomNavTab.TAB_5 -> menuFragment
        else -> throw IllegalArgumentException("$tab does not have fragment to inflate.")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val jsonArray = JSONArray()
        // Iterating the stack writes its entries bottom first, the same order setupBottomNav adds
        // them back.
        for (tab in tabNavigator.tabStack) {
            // Restore uses valueOf, so this pairing depends on toString returning the constant's
            // name.
            jsonArray.put(tab.toString())
        }
        outState.putString(SAVED_STACK_KEY, jsonArray.toString())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        logger.warn(TAG, "onNewIntent action: ${intent?.action}")
        val routeControl = mainViewModel.screenRouteMainControl
        val action = intent?.action
        if (action != null) {
            // Only actions that resolve to one of the five routes below post an event; any other
            // route returns with no change.
            val event = when (ScreenRoute.findByAction(action, routeControl.appBuildConfig)) {
                ScreenRoute.MAIN_HOME -> NavigationRouter.NavigationEvent.BottomMenuNav(BottomNavTab.TAB_1)
                ScreenRoute.MAIN_SCHEDULING -> NavigationRouter.NavigationEvent.BottomMenuNav(BottomNavTab.TAB_2)
                ScreenRoute.MAIN_BENEFITS -> NavigationRouter.NavigationEvent.BottomMenuNav(BottomNavTab.TAB_4)
                ScreenRoute.MAIN_MENU -> NavigationRouter.NavigationEvent.BottomMenuNav(BottomNavTab.TAB_5)
                // The queue route posts a reset instead of a tab switch.
                ScreenRoute.MAIN_QUEUE -> NavigationRouter.NavigationEvent.NavigationReset
                else -> return
            }
            // NavigationEventHandler, registered in setupObservers, reacts to this value.
            routeControl.events.setValue(event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // The branches go by request code; only codes listed here are handled, and any other
            // result is left to super.
            10090 -> formViewModel.quizAlertControl.analytics.trackEvent(AnalyticsEvent.QUIZ_FORM_CLOSE_CLICK)

            10010 -> {
                val control = formViewModel.appUpdateAlertControl
                // Any result other than RESULT_OK is treated as a cancel and tracked as "cancel".
                val status = if (resultCode == RESULT_OK) "ok" else null
                if (status == null) {
                    val versionStore = control.appUpdateUseCase
                    versionStore.appConfigRepository.saveUsername(versionStore.version.toString())
                }
                control.analytics.trackEvent(
                    AnalyticsEvent.UPDATE_FLEXIBLE_CALLBACK_CLICK,
                    mapOf(EventParam.STATUS to (status ?: "cancel"))
                )
            }

            10011 -> {
                val control = formViewModel.appUpdateAlertControl
                val status = if (resultCode == RESULT_OK) "ok" else null
                if (status == null) {
                    // For this request code a non-OK result sets the control's state to NoUpdate,
                    // which reaches UpdateStateHandler; "ok" leaves the state as it is.
                    control.state.setValue(AppUpdateAlertControl.AppUpdateState.NoUpdate)
                }
                control.analytics.trackEvent(
                    AnalyticsEvent.UPDATE_IMMEDIATE_CALLBACK_CLICK,
                    mapOf(EventParam.STATUS to (status ?: "cancel"))
                )
            }

            // These codes are forwarded to the fragment that owns them, whether or not its tab is
            // shown.
            920 -> homeFragment.onActivityResult(
                requestCode,
                resultCode,
                data
            )

            911, 921 -> travelFragment.onActivityResult(
                requestCode,
                resultCode,
                data
            )

            // The same code has two meanings: with TAB_4 open it goes to the benefit flow,
            // otherwise to the phone number flow.
            800 -> if (tabNavigator.currentTab() == BottomNavTab.TAB_4) {
                val nfcControl = benefitFragment.viewModel.benefitUserControl
                val code =
                    when (resultCode) {
                        // "valid" is tracked whenever the result is RESULT_OK, even when
                        // deserialize gives null and the code falls back to empty.
                        RESULT_OK -> nfcControl.retrieveCredentials.deserialize(data).also {
                            nfcControl.trackNativeClick("valid")
                        } ?: ""
                        // Result codes 1001 and 1002 are tracked under their own labels; every
                        // other result counts as "cancel". Each of them yields an empty code.
                        1001 -> "".also {
                            nfcControl.trackNativeClick("empty")
                        }
                        1002 -> "".also {
                            nfcControl.trackNativeClick("not_found")
                        }
                        else -> "".also {
                            nfcControl.trackNativeClick("cancel")
                        }
                    }

                // The token is written in every case, so any result other than a deserialized
                // credential stores an empty string before showFallback runs.
                nfcControl.loggedUserUseCase.userRepository.setUserToken(code)
                nfcControl.showFallback()
            } else {
                val control = formViewModel.updatingPhoneNumberControl
                // The control reads the result first, and the number it then exposes is validated
                // below.
                control.phoneNumberControl.onActivityResult(resultCode, data)
                val phoneNumber = control.phoneNumberControl.phoneNumber

                // An invalid number leaves the control untouched, with no update and no validation
                // event.
                if (DocumentValidator.isValidPhone(phoneNumber)) {
                    control.updatePhoneNumber(phoneNumber)
                    control.phoneNumberControl.trackValidation(
                        status = Validator.ValidationError.VALID,
                        event = AnalyticsEvent.PHONENUMBER_NEW_SUBMIT_CLICK
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        try {
            // Any failure here, such as the benefit fragment's binding not being this web view
            // binding or not being ready, is caught below and handled as a plain tab back.
            val webView = (benefitFragment.binding as WebViewBinding3).webView
            val canGoBack = webView.canGoBack()
            // Web history is consumed first; the tab stack is popped only when the web view has
            // none left.
            if (canGoBack) {
                webView.goBack()
            }
            if (!canGoBack) {
                popTabStack()
            }
        } catch (error: Throwable) {
            popTabStack()
        }
    }

    override fun onPermissionDismissed() {
        // Each permission callback acts only while the travel tab is current; on any other tab it
        // does nothing.
        if (tabNavigator.currentTab() == BottomNavTab.TAB_2) {
            val t = travelFragment.viewModel
            // GPS is stopped and the travel status cleared before the state moves to
            // GPS_PERMISSION and the scheduling check runs again.
            t.stopSchedulingGps()
            t.travelStatusControl.clear()
            t.state.value = TravelScreenStates.TravelState.GPS_PERMISSION
            t.analytics.trackEvent(AnalyticsEvent.TRAVEL_ALLTHETIME_CANCEL_CLICK)
            t.checkSchedulingAndRefresh()
        }
    }

    override fun onLocationRationaleAccepted() {
        if (tabNavigator.currentTab() == BottomNavTab.TAB_2) {
            travelFragment.viewModel.let {
                it.stopSchedulingGps()
                it.analytics.trackEvent(AnalyticsEvent.TRAVEL_ALLTHETIME_ENABLE_CLICK)
            }
        }
    }

    override fun onPermissionsDenied(permissions: Array<out String>) {
        if (tabNavigator.currentTab() == BottomNavTab.TAB_2) {
            val isAndroid11 = travelFragment.mainActivity.isAtLeastR

            when {
                // Each branch compares the API level flag with whether a permission is in the
                // list. On API 30 and up the first branch matches when background location is
                // listed; below that it matches when it is not listed.
                isAndroid11 == permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> {
                    val viewModel = travelFragment.viewModel
                    viewModel.analytics.trackEvent(
                        AnalyticsEvent.TRAVEL_ALLTHETIME_NATIVE_CLICK,
                        mapOf(EventParam.STATE to "permission_granted")
                    )
                    viewModel.startSchedulingGps()
                }

                isAndroid11 == permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                    travelFragment.mainActivity.requestLocationPermissions()
                }

                // Reached only when the two branches above both fail, and acts only if either
                // location permission is in the list.
                permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    permissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> {
                    travelFragment.viewModel.onGpsPermissionGranted()
                }
            }
        }
    }

    override fun onBackgroundLocationDenied(shouldShowRationale: Boolean) {
        if (tabNavigator.currentTab() == BottomNavTab.TAB_2) {
            travelFragment.viewModel.let {
                // checkSchedulingAndRefresh decides the path: false posts the denial event to the
                // travel view model, true only stops GPS. The analytics event is tracked either
                // way.
                if (!it.checkSchedulingAndRefresh()) {
                    it.events.value = TravelStatusViewModel.Event.OnPermissionDenied(
                        isBackground = true,
                        notAskAgain = shouldShowRationale
                    )
                } else {
                    it.stopSchedulingGps()
                }
                it.analytics.trackEvent(
                    event = AnalyticsEvent.TRAVEL_ALLTHETIME_NATIVE_CLICK,
                    params = mapOf(EventParam.STATE to "permission_denied")
                )
            }
        }
    }

    /**
     * Same flow as onBackgroundLocationDenied, but with isBackground false and the GPS permission
     * analytics event.
     */
    override fun onLocationDenied(shouldShowRationale: Boolean) {
        if (tabNavigator.currentTab() == BottomNavTab.TAB_2) {
            travelFragment.viewModel.let {
                if (!it.checkSchedulingAndRefresh()) {
                    it.events.value = TravelStatusViewModel.Event.OnPermissionDenied(
                        isBackground = false,
                        notAskAgain = shouldShowRationale
                    )
                } else {
                    it.stopSchedulingGps()
                }
                it.analytics.trackEvent(
                    event = AnalyticsEvent.TRAVEL_GPSPERMISSION_NATIVE_CLICK,
                    params = mapOf(EventParam.STATE to "permission_denied")
                )
            }
        }
    }

    override fun onDestroy() {
        // Unregistering before super stops bus deliveries to an activity that is being torn down.
        eventBus.unregister(this)
        // Filters on the screen tracker are cleared each time the activity is destroyed, including
        // on recreation.
        screenTracker.clearFilters()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForceUserLogoutEvent(event: ForceUserLogoutEvent) {
        val viewModel = mainViewModel
        // The logout call is not awaited; ForcedLogoutEvent is posted right after it starts.
        viewModel.logoutUseCase.logout(true).fireAndForget()
        // SessionEventHandler, attached in setupObservers, receives this value.
        viewModel.events.setValue(SyroVexViewModel.Event.ForcedLogoutEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTravelUpdateEvent(event: ClickTimestamps) {
        // Any exception thrown during the reload is caught here and dropped, so an unready
        // fragment does not crash the subscriber.
        runCatching {
            val home = homeFragment
            // Only visible fragments reload, so a tab that is not on screen does no work for this
            // event.
            if (home.isVisible) {
                home.homeViewModel.travelHomeControl.loadScheduling()
            }

            val travel = travelFragment
            if (travel.isVisible) {
                travel.viewModel.loadTravel()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQueuePositionUpdateEvent(event: QueuePositionUpdateEvent) {
        // One bus event refreshes both queue view models; the "screen_event" string goes along as
        // part of the refreshing event.
        queueViewModel.events.value = QueuePositionViewModel.UiEvent.OnRefreshing("screen_event")

        queueStatusViewModel.queueEvents.value = QueueViewModel.QueueEvent.ShowQueueLoading
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushNotificationCountUpdateEvent(event: NotificationAddedEvent) {
        val control = mainViewModel.pushNotificationMainControl
        // The count is read again from the use case instead of being taken from the event, so the
        // badge always shows the stored total.
        val count = control.notificationUseCase.getNotificationCount()
        // BottomNavBadgeHandler observes this LiveData for the badge, and the same count is
        // written to the global context for server-driven screens.
        control.notificationLiveData.value = count
        control.beagleGlobalContext.write(GlobalContextKey.NOTIFICATION_COUNT, count)
    }

    /**
     * Without a thread mode, EventBus delivers this on the posting thread.
     */
    @Subscribe
    fun onNotificationRouteEvent(event: NotificationRouteEvent) {
        mainViewModel.pushNotificationMainControl.notificationRouteControl.navigate(event.notification)
    }

    @Subscribe
    fun onPreSchedulingEvent(event: PreSchedulingEvent) {
        val control = mainViewModel.syroVexMainControl
        val travelId = event.travelId
        val scheduling = event.scheduling
        // A travel whose id equals the stored travel token gets no dialog; only the analytics
        // event below is tracked. Example: token "A" with event "A" tracks only, while event "B"
        // shows the dialog.
        if (travelId != control.travelUseCase.travelRepository.getTravelToken()) {
            control.events.value = TravelSchedulingHandler.SchedulingEvent.ShowPreSchedulingDialog(travelId, scheduling)
            // An empty pendingTravelId means no offering is open. A different open offering is
            // told to close after ShowPreSchedulingDialog for the new travel is posted.
            if (control.pendingTravelId.isNotEmpty() && travelId != control.pendingTravelId) {
                control.bus.post(ClosePreSchedulingEvent())
            }
        }
        control.analytics.trackEvent(
            AnalyticsEvent.DYSCHEDULING_EVENT_RECEIVED,
            mapOf(EventParam.ID to travelId)
        )
    }

    @Subscribe
    fun onFinishPreSchedulingEvent(event: FinishPreSchedulingEvent) {
        // SchedulingJourneyHandler, attached in setupObservers, receives this retry event.
        mainViewModel.syroVexMainControl.events.setValue(TravelSchedulingHandler.SchedulingEvent.RetrySchedulingEvent)
    }

    companion object {
        /**
         * The bundle key shared by onSaveInstanceState and setupBottomNav for the tab stack JSON.
         */
        const val SAVED_STACK_KEY = "SAVED_STACK_KEY"
        const val TAG = "MainActivity"

        /**
         * Declared as an extension inside the companion, so it can be called without a receiver
         * from MainActivity's own members. The dialog's send and cancel actions go to
         * ReviewCommentHandler and ReviewCommentCloseAction, both built with this activity.
         */
        fun MainActivity.showEditorDialog(
            title: String,
            hint: String
        ) {
            EditorDialogFragment()
                .setListenerPositiveEditor(ReviewCommentHandler(this))
                .setDescription(title)
                .setHint(hint)
                .setPositiveText(getString(R.string.send))
                .setListenerCancel(ReviewCommentCloseAction(this))
                .addScreenViewEvents(
                    screenName = ScreenName.REVIEW
                )
                .show(supportFragmentManager)
        }

        private const val defaultIndex = 0
    }
}
