/*
 * Binds the travel scheduling screen: fifteen mapped views, eleven of them nested layout bindings,
 * of which at most one panel is visible for the current TravelState, plus a swipe-refresh control.
 * The state, viewModel and travel setters each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, pushes only the values they cover, and
 * then runs every nested binding. Listeners are built once with numeric source ids and routed back
 * into onClick, onRefresh and onRemoteAction, which call the view model as it stands when the
 * event arrives.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.dalderia.R
import br.com.dalderia.domain.model.RemoteAction
import br.com.dalderia.domain.model.RemoteActionType
import br.com.dalderia.domain.model.travel.Travel
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton
import app.analytics.AnalyticsEvent
import app.travel.TravelScreenStates
import app.travel.TravelStatusViewModel
import app.ui.binding3.BindingAdapters
import androidx.appcompat.content.res.AppCompatResources
import callback.ClickHandler
import callback.RefreshCallback
import callback.RemoteActionListenerImpl

/**
 * The private constructor receives the array built by ViewDataBinding.mapBindings and hands its
 * slots, cast by index, to the superclass. Slot 2 is not passed up and is only cleared of its tag
 * in init. The literal 11 matches the local field ids 0 through 10 handled in onFieldChange, one
 * for each nested binding. The class also implements the three listener interfaces so that its
 * callback objects can call back into it.
 */
open class TravelSchedulingBinding private constructor(container: DataBindingComponent?, binding: View, bindingComponent: Array<Any?>) : TravelListBinding(container, binding, 11, bindingComponent[0] as CoordinatorLayout, bindingComponent[14] as NestedScrollView, bindingComponent[1] as SwipeRefreshLayout, bindingComponent[8] as ActionButtonBinding, bindingComponent[10] as ButtonCardBinding, bindingComponent[9] as ActionButtonBinding, bindingComponent[11] as ActionButtonsBinding, bindingComponent[12] as ClickableBindingBase, bindingComponent[4] as TravelBinding, bindingComponent[6] as ImageTextBindingBase, bindingComponent[5] as ImageTextBindingBase, bindingComponent[7] as ImageTextBindingBase, bindingComponent[13] as TravelBinding2, bindingComponent[3] as ToolbarBinding3), ClickHandler.Listener, RefreshCallback.Listener, RemoteActionListenerImpl.RemoteActionHandler {
    
    
    /**
     * Dispatches on the source id given to each ClickHandler in init: 6 reloads the travel, 4 and
     * 10 both show terms, 2 and 3 open the ETA details or the receipt, 5 dismisses, and 7 and 8
     * request location access. Every branch does nothing while viewModel is null, and unknown ids
     * fall through silently.
     */
    final override fun onClick(_sourceId: Int, view: View) {
        when (_sourceId) {
            6->{
                if (viewModel != null) {
                    viewModel.loadTravel()
                }
            }
            4->{
                if (viewModel != null) {
                    viewModel.showTerms()
                }
            }
            2->{
                if (viewModel != null) {
                    // The travel is read at click time from the view model's LiveData, not from
                    // the bound travel variable. If it is still null, neither the navigation event
                    // nor the analytics event is sent.
                    val t = viewModel.travel.value
                    if (t != null) {
                        viewModel.events.value = TravelStatusViewModel.Event.GoToSchedulingCalculated(t)
                        viewModel.analytics.trackEvent(AnalyticsEvent.SCHEDULE_ETA_DETAILS_CLICK)
                    }
                }
            }
            3->{
                if (viewModel != null) {
                    val t = viewModel.travel.value
                    if (t != null) {
                        viewModel.events.value = TravelStatusViewModel.Event.GoToSchedulingReceipt(t)
                        viewModel.analytics.trackEvent(AnalyticsEvent.SCHEDULE_RECEIPT_OPEN_CLICK)
                    }
                }
            }
            10->{
                if (viewModel != null) {
                    viewModel.showTerms()
                }
            }
            // The analytics event is tracked before the Dismiss event is posted, so it is recorded
            // even if dismissal tears down the screen.
            5->{
                if (viewModel != null) {
                    viewModel.analytics.trackEvent(AnalyticsEvent.DYSCHEDULING_NFPENDING_CONFIRM_CLICK)
                    viewModel.events.value = TravelStatusViewModel.Event.Dismiss
                }
            }
            8->{
                if (viewModel != null) {
                    viewModel.requestLocationAccess()
                    viewModel.analytics.trackEvent(AnalyticsEvent.TRAVEL_GPSPERMISSION_ENABLE_CLICK)
                }
            }
            7->{
                if (viewModel != null) {
                    viewModel.requestLocationAccess()
                    viewModel.analytics.trackEvent(AnalyticsEvent.TRAVEL_GPSDISABLE_ENABLE_CLICK)
                }
            }
        }
    }
    
    /**
     * Only one refresh callback exists (source id 1), so the id is not checked. Each pull reloads
     * the travel and logs one refresh event.
     */
    final override fun onRefresh(_sourceId: Int) {
        if (viewModel != null) {
            viewModel.loadTravel()
            viewModel.analytics.trackEvent(AnalyticsEvent.TRAVEL_SWIPE_REFRESH)
        }
    }
    
    /**
     * Only a WHATSAPP action posts OpenWhatsApp with the action's target. The help analytics event
     * is tracked for any action, including a null one, as long as viewModel is set.
     */
    final override fun onRemoteAction(_sourceId: Int, action: RemoteAction?) {
        if (viewModel != null) {
            if (action?.type == RemoteActionType.WHATSAPP) {
                viewModel.events.value = TravelStatusViewModel.Event.OpenWhatsApp(action.to)
            }
            viewModel.analytics.trackEvent(AnalyticsEvent.SHIPPING_HELP_WHATSAPP_CLICK)
        }
    }
    
    
    /**
     * The public entry point: mapBindings walks the inflated tree and fills a 15-slot array, using
     * sIncludes for nested layouts and sViewsWithIds for the scroll view at slot 14.
     */
    constructor(container: DataBindingComponent?, binding: View) : this(container, binding, ViewDataBinding.mapBindings(container, binding, 15, sIncludes, sViewsWithIds))
    /**
     * Bit layout: 0x1 to 0x400 are the eleven nested bindings (1 shl localFieldId), 0x800 is
     * state, 0x1000 is viewModel, 0x2000 is travel, and 0x4000 requests a full pass. The starting
     * value of -1 lasts only until init calls invalidateAll.
     */
    @JvmField
    var mDirtyFlags : Long = -1
    /**
     * These listener fields are created once in init. They reach the nested bindings only during a
     * full (0x4000) pass of executeBindings.
     */
    @JvmField
    val mCallbackSchedulingData : View.OnClickListener
    @JvmField
    val mCallbackRefresh : SwipeRefreshLayout.OnRefreshListener
    @JvmField
    val mCallbackRemoteAction : RemoteActionButton.RemoteActionListener
    @JvmField
    val mCallbackGpsDisable : View.OnClickListener
    @JvmField
    val mCallbackEtaDetails : View.OnClickListener
    @JvmField
    val mCallbackRetry : View.OnClickListener
    @JvmField
    val mCallbackGpsPermission : View.OnClickListener
    @JvmField
    val mCallbackSchedulingAction : View.OnClickListener
    @JvmField
    val mCallbackReceipt : View.OnClickListener
    @JvmField
    val mCallbackNfConfirm : View.OnClickListener
    
    /**
     * Nested bindings must be registered with setContainedBinding before invalidateAll runs,
     * because invalidateAll and every later pass call into them. invalidateAll comes last so the
     * first pass runs with the full flag and all callbacks already built.
     */
    init {
        this.coordinatorLayout.setTag(null)
        (bindingComponent[2] as ConstraintLayout).setTag(null)
        this.swipeRefresh.setTag(null)
        setContainedBinding(this.emptyState)
        setContainedBinding(this.errorCard)
        setContainedBinding(this.preScheduledState)
        setContainedBinding(this.gpsDisabledActions)
        setContainedBinding(this.gpsPermission)
        setContainedBinding(this.schedulingCard)
        setContainedBinding(this.errorSchedulingInfo)
        setContainedBinding(this.inProgressInfo)
        setContainedBinding(this.waitingInvoiceInfo)
        setContainedBinding(this.shippingOrderBanner)
        setContainedBinding(this.toolbar)
        setRootTag(binding)
        // Each number here is the source id that onClick, onRefresh or onRemoteAction switches on.
        // Changing one means changing the matching branch.
        this.mCallbackSchedulingData = ClickHandler(this, 6)
        this.mCallbackRefresh = RefreshCallback(this, 1)
        this.mCallbackRemoteAction = RemoteActionListenerImpl(this, 9)
        this.mCallbackGpsDisable = ClickHandler(this, 7)
        this.mCallbackEtaDetails = ClickHandler(this, 2)
        this.mCallbackRetry = ClickHandler(this, 10)
        this.mCallbackGpsPermission = ClickHandler(this, 8)
        this.mCallbackSchedulingAction = ClickHandler(this, 4)
        this.mCallbackReceipt = ClickHandler(this, 3)
        this.mCallbackNfConfirm = ClickHandler(this, 5)
        invalidateAll()
    }
    
    /**
     * Assigns 0x4000 rather than OR-ing it in, so any pending partial bits are replaced by one
     * full pass. That pass covers them because the 0x4800 and 0x6000 masks both include 0x4000.
     * Each nested binding is invalidated too before one rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        this.toolbar.invalidateAll()
        this.schedulingCard.invalidateAll()
        this.inProgressInfo.invalidateAll()
        this.errorSchedulingInfo.invalidateAll()
        this.waitingInvoiceInfo.invalidateAll()
        this.emptyState.invalidateAll()
        this.preScheduledState.invalidateAll()
        this.errorCard.invalidateAll()
        this.gpsDisabledActions.invalidateAll()
        this.gpsPermission.invalidateAll()
        this.shippingOrderBanner.invalidateAll()
        requestRebind()
    }
    
    /**
     * Checks this binding's own bits under the lock first, then asks each nested binding in turn.
     * It stops at the first one that reports pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        if (schedulingCard.hasPendingBindings()) {
            return true
        }
        if (inProgressInfo.hasPendingBindings()) {
            return true
        }
        if (errorSchedulingInfo.hasPendingBindings()) {
            return true
        }
        if (waitingInvoiceInfo.hasPendingBindings()) {
            return true
        }
        if (emptyState.hasPendingBindings()) {
            return true
        }
        if (preScheduledState.hasPendingBindings()) {
            return true
        }
        if (errorCard.hasPendingBindings()) {
            return true
        }
        if (gpsDisabledActions.hasPendingBindings()) {
            return true
        }
        if (gpsPermission.hasPendingBindings()) {
            return true
        }
        if (shippingOrderBanner.hasPendingBindings()) {
            return true
        }
        return false
    }
    
    /**
     * Passes the same owner to every nested binding so LiveData expressions inside them observe
     * with this screen's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.toolbar.setLifecycleOwner(lifecycleOwner)
        this.schedulingCard.setLifecycleOwner(lifecycleOwner)
        this.inProgressInfo.setLifecycleOwner(lifecycleOwner)
        this.errorSchedulingInfo.setLifecycleOwner(lifecycleOwner)
        this.waitingInvoiceInfo.setLifecycleOwner(lifecycleOwner)
        this.emptyState.setLifecycleOwner(lifecycleOwner)
        this.preScheduledState.setLifecycleOwner(lifecycleOwner)
        this.errorCard.setLifecycleOwner(lifecycleOwner)
        this.gpsDisabledActions.setLifecycleOwner(lifecycleOwner)
        this.gpsPermission.setLifecycleOwner(lifecycleOwner)
        this.shippingOrderBanner.setLifecycleOwner(lifecycleOwner)
    }
    
    // Each included binding marks its own dirty bit when it reports a change of all its fields (id 0).
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Any other fieldId, and any local id outside 0 to 10, returns false, which tells the data
        // binding library that no rebind is needed. For example, a full change from local field 3
        // sets 0x8.
        when (localFieldId) {
        0 ->{
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x1L
                }
                return true
            }
            return false
        }
        1 ->{
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x2L
                }
                return true
            }
            return false
        }
        2 ->{
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x4L
                }
                return true
            }
            return false
        }
        3 ->{
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x8L
                }
                return true
            }
            return false
        }
        4 ->{
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x10L
                }
                return true
            }
            return false
        }
        5 ->{
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x20L
                }
                return true
            }
            return false
        }
        6 ->{
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x40L
                }
                return true
            }
            return false
        }
        7 ->{
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x80L
                }
                return true
            }
            return false
        }
        8 ->{
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x100L
                }
                return true
            }
            return false
        }
        9 ->{
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x200L
                }
                return true
            }
            return false
        }
        10 ->{
            if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 0x400L
                }
                return true
            }
            return false
        }
        }
        return false
    }
    
    /**
     * 126 is the same variable id that setVariable accepts for state. The 0x800 bit brings the
     * state into the 0x4800 mask checked in executeBindings.
     */
    override fun setState(state: TravelScreenStates.TravelState?) {
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(126)
        super.requestRebind()
    }
    
    /**
     * Bit 0x1000 is in neither mask tested by executeBindings, so a new view model changes no
     * view. The listeners read mViewModel only when an event fires.
     */
    override fun setViewModel(viewModel: TravelStatusViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000L
        }
        notifyPropertyChanged(195)
        super.requestRebind()
    }
    
    /**
     * Bit 0x2000 falls in the 0x6000 mask, which pushes the travel into the scheduling card and
     * the shipping order banner.
     */
    override fun setTravel(travel: Travel?) {
        this.mTravel = travel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(182)
        super.requestRebind()
    }
    
    /**
     * Runs on the binding's rebind pass. It derives every state-dependent value first and then
     * writes to views, grouped by which dirty mask allows each write.
     */
    protected override fun executeBindings() {
        var stateString: String? = null
        var notGpsDisabled = false
        var stateLoading = false
        var viewGoneschedulingCard = 0
        var viewGoneerrorSchedulingInfo = 0
        var viewGoneinProgressInfo = 0
        var viewGonewaitingInvoiceInfo = 0
        var viewGonepreScheduledState = 0
        var viewGoneemptyState = 0
        var viewGoneerrorCard = 0
        var viewGonegpsDisabledActions = 0
        var viewGonegpsPermission = 0
        var viewGoneshippingOrderBanner = 0
        var localDirtyFlags: Long = 0
        // The bits are taken and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            localDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val currentState: TravelScreenStates.TravelState? = this.state
        val localTravel: Travel? = this.travel
        // Set when the state changed or a full pass is due. Everything in the following block
        // depends only on currentState.
        val localDirtyFlagsAny: Long = localDirtyFlags and 0x4800L
        if (localDirtyFlagsAny != 0L) {
            val isErrorScheduling: Boolean = currentState == TravelScreenStates.TravelState.ERROR_SCHEDULING
            val isScheduling: Boolean = currentState == TravelScreenStates.TravelState.SCHEDULING
            val isInProgress: Boolean = currentState == TravelScreenStates.TravelState.IN_PROGRESS
            stateLoading = currentState == TravelScreenStates.TravelState.LOADING
            val isWaitingInvoice: Boolean = currentState == TravelScreenStates.TravelState.WAITING_INVOICE
            // A null state compares unequal to every constant, so this is true and every panel
            // flag is false. With null, all panels are gone and refresh stays enabled.
            notGpsDisabled = currentState != TravelScreenStates.TravelState.GPS_DISABLED
            val isError: Boolean = currentState == TravelScreenStates.TravelState.ERROR
            val isGpsPermission: Boolean = currentState == TravelScreenStates.TravelState.GPS_PERMISSION
            val isShippingOrder: Boolean = currentState == TravelScreenStates.TravelState.SHIPPING_ORDER
            val isGpsDisabled: Boolean = currentState == TravelScreenStates.TravelState.GPS_DISABLED
            val isPreScheduled: Boolean = currentState == TravelScreenStates.TravelState.PRE_SCHEDULED
            val isEmpty: Boolean = currentState == TravelScreenStates.TravelState.EMPTY
            // Each check records one of two bits for the outcome of a comparison, above the 0x4000
            // bit. Of these, only 0x10000, meaning not GPS_DISABLED, is read again below.
            if (localDirtyFlagsAny != 0L) {
                localDirtyFlags = localDirtyFlags or (if (isErrorScheduling) 0x400000L else 0x200000L)
            }
            if ((localDirtyFlags and 0x4800L) != 0L) {
                localDirtyFlags = localDirtyFlags or (if (isScheduling) 0x10000000L else 0x8000000L)
            }
            if ((localDirtyFlags and 0x4800L) != 0L) {
                localDirtyFlags = localDirtyFlags or (if (isInProgress) 0x100000000L else 0x80000000L)
            }
            if ((localDirtyFlags and 0x4800L) != 0L) {
                localDirtyFlags = localDirtyFlags or (if (isWaitingInvoice) 0x40000L else 0x20000L)
            }
            if ((localDirtyFlags and 0x4800L) != 0L) {
                localDirtyFlags = localDirtyFlags or (if (notGpsDisabled) 0x10000L else 0x8000L)
            }
            if ((localDirtyFlags and 0x4800L) != 0L) {
                localDirtyFlags = localDirtyFlags or (if (isError) 0x1000000000L else 0x800000000L)
            }
            if ((localDirtyFlags and 0x4800L) != 0L) {
                localDirtyFlags = localDirtyFlags or (if (isGpsPermission) 0x4000000L else 0x2000000L)
            }
            if ((localDirtyFlags and 0x4800L) != 0L) {
                localDirtyFlags = localDirtyFlags or (if (isShippingOrder) 0x40000000L else 0x20000000L)
            }
            if ((localDirtyFlags and 0x4800L) != 0L) {
                localDirtyFlags = localDirtyFlags or (if (isGpsDisabled) 0x400000000L else 0x200000000L)
            }
            if ((localDirtyFlags and 0x4800L) != 0L) {
                localDirtyFlags = localDirtyFlags or (if (isPreScheduled) 0x100000L else 0x80000L)
            }
            if ((localDirtyFlags and 0x4800L) != 0L) {
                localDirtyFlags = localDirtyFlags or (if (isEmpty) 0x1000000L else 0x800000L)
            }
            // The error card title is the state's label, or null when there is no state.
            stateString = currentState?.label
            // 0 and 8 are View.VISIBLE and View.GONE. Since each flag matches a different state,
            // at most one panel is visible. For example, ERROR shows only the error card, while
            // LOADING and null show none.
            viewGoneerrorSchedulingInfo = if (isErrorScheduling) 0 else 8
            viewGonegpsPermission = if (isGpsPermission) 0 else 8
            viewGonewaitingInvoiceInfo = if (isWaitingInvoice) 0 else 8
            viewGoneshippingOrderBanner = if (isShippingOrder) 0 else 8
            viewGoneinProgressInfo = if (isInProgress) 0 else 8
            viewGonepreScheduledState = if (isPreScheduled) 0 else 8
            viewGoneerrorCard = if (isError) 0 else 8
            viewGonegpsDisabledActions = if (isGpsDisabled) 0 else 8
            viewGoneschedulingCard = if (isScheduling) 0 else 8
            viewGoneemptyState = if (isEmpty) 0 else 8
        }
        // Swipe-to-refresh stays off while location is disabled or not permitted.
        val notGpsPermission: Boolean = (localDirtyFlags and 0x10000L) != 0L && currentState != TravelScreenStates.TravelState.GPS_PERMISSION
        // Refresh is enabled only when both flags allow it. For example, GPS_DISABLED gives
        // notGpsDisabled false and so false; GPS_PERMISSION leaves 0x10000 set but fails the
        // second test; EMPTY gives true. Outside the 0x4800 mask the value is unused.
        val globalRefreshEnabled = if ((localDirtyFlags and 0x4800L) != 0L) (if (!notGpsDisabled) false else notGpsPermission) else false
        if ((localDirtyFlags and 0x4800L) != 0L) {
            this.swipeRefresh.setEnabled(globalRefreshEnabled)
            // The spinner follows the LOADING state, so it stops as soon as the view model moves
            // to any other state.
            this.swipeRefresh.setRefreshing(stateLoading)
            this.emptyState.getRoot().setVisibility(viewGoneemptyState)
            this.errorCard.getRoot().setVisibility(viewGoneerrorCard)
            this.errorCard.setTitle(stateString)
            this.preScheduledState.getRoot().setVisibility(viewGonepreScheduledState)
            this.gpsDisabledActions.getRoot().setVisibility(viewGonegpsDisabledActions)
            this.gpsPermission.getRoot().setVisibility(viewGonegpsPermission)
            this.schedulingCard.getRoot().setVisibility(viewGoneschedulingCard)
            this.errorSchedulingInfo.getRoot().setVisibility(viewGoneerrorSchedulingInfo)
            this.inProgressInfo.getRoot().setVisibility(viewGoneinProgressInfo)
            this.waitingInvoiceInfo.getRoot().setVisibility(viewGonewaitingInvoiceInfo)
            this.shippingOrderBanner.getRoot().setVisibility(viewGoneshippingOrderBanner)
        }
        // The full-pass-only setup: listeners, colour, fixed strings and icons. These never change
        // between passes, so a state or travel change alone does not resend them.
        if ((localDirtyFlags and 0x4000L) != 0L) {
            this.swipeRefresh.setOnRefreshListener(this.mCallbackRefresh)
            BindingAdapters.setRefreshColor(this.swipeRefresh, ViewDataBinding.getColorFromResource(this.swipeRefresh, R.color.orange))
            this.emptyState.setDescription(getRoot().getResources().getString(R.string.travel_not_found_subtitle))
            this.emptyState.setTitle(getRoot().getResources().getString(R.string.travel_not_found_title))
            this.errorCard.setClickListener(this.mCallbackSchedulingData)
            this.gpsDisabledActions.setPrimaryClickListener(this.mCallbackGpsDisable)
            this.gpsPermission.setSubtitle(getRoot().getResources().getString(R.string.gps_permission_description_travel))
            this.gpsPermission.setRightClickListener(this.mCallbackGpsPermission)
            this.schedulingCard.setClickListenerA(this.mCallbackEtaDetails)
            this.schedulingCard.setClickListenerB(this.mCallbackReceipt)
            this.schedulingCard.setClickListenerC(this.mCallbackSchedulingAction)
            this.errorSchedulingInfo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_support_info))
            this.errorSchedulingInfo.setSubtitle(getRoot().getResources().getString(R.string.scheduling_error_description))
            this.errorSchedulingInfo.setTitle(getRoot().getResources().getString(R.string.error_title))
            this.inProgressInfo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_support_waiting))
            this.inProgressInfo.setTitle(getRoot().getResources().getString(R.string.scheduling_in_progress))
            this.waitingInvoiceInfo.setSubtitle(getRoot().getResources().getString(R.string.scheduling_waiting_invoice_description))
            this.waitingInvoiceInfo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_support_waiting))
            this.waitingInvoiceInfo.setTitle(getRoot().getResources().getString(R.string.scheduling_waiting_invoice_title))
            this.waitingInvoiceInfo.setClickListener(this.mCallbackNfConfirm)
            this.shippingOrderBanner.setActionState(this.mCallbackRemoteAction)
            this.shippingOrderBanner.setSecondaryClickListener(this.mCallbackRetry)
            this.toolbar.setVisible(true)
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.travel_title))
        }
        // Runs on a travel change or a full pass. A null travel is passed down as is.
        if ((localDirtyFlags and 0x6000L) != 0L) {
            this.schedulingCard.setTravel(localTravel)
            this.shippingOrderBanner.setTravel(localTravel)
        }
        // Runs after this binding has pushed its values into the nested bindings, so each one
        // binds with current inputs. Each call is made on every pass.
        ViewDataBinding.executeBindingsOn(this.toolbar)
        ViewDataBinding.executeBindingsOn(this.schedulingCard)
        ViewDataBinding.executeBindingsOn(this.inProgressInfo)
        ViewDataBinding.executeBindingsOn(this.errorSchedulingInfo)
        ViewDataBinding.executeBindingsOn(this.waitingInvoiceInfo)
        ViewDataBinding.executeBindingsOn(this.emptyState)
        ViewDataBinding.executeBindingsOn(this.preScheduledState)
        ViewDataBinding.executeBindingsOn(this.errorCard)
        ViewDataBinding.executeBindingsOn(this.gpsDisabledActions)
        ViewDataBinding.executeBindingsOn(this.gpsPermission)
        ViewDataBinding.executeBindingsOn(this.shippingOrderBanner)
    }
    
    /**
     * Returns false for any id other than 126, 195 or 182 so the caller can tell the variable is
     * not part of this layout. A value of the wrong type makes the as cast throw.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variable: Boolean = false
        if (126 == variableId) {
            setState(value as TravelScreenStates.TravelState?)
            variable = true
        } else if (195 == variableId) {
            setViewModel(value as TravelStatusViewModel?)
            variable = true
        } else if (182 == variableId) {
            setTravel(value as Travel?)
            variable = true
        }
        return variable
    }
    
    /**
     * The tables given to mapBindings. The array size of 15 must match the slot indices used in
     * the private constructor.
     */
    companion object {
                private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray
        
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(15)
            // The toolbar layout is included inside slot 0 and lands in slot 3.
            sIncludes.setIncludes(0, arrayOf("view_toolbar_gradient"), intArrayOf(3), intArrayOf(R.layout.view_toolbar_gradient))
            // The ten layouts inside slot 2 land in slots 4 through 13 in the listed order.
            // view_scheduling_info appears three times, and each occurrence becomes a separate
            // binding in its own slot.
            sIncludes.setIncludes(2, arrayOf("view_scheduling_data", "view_scheduling_info", "view_scheduling_info", "view_scheduling_info", "view_empty", "view_empty", "view_page_error", "view_page_location_request", "view_page_location_permission", "view_shipping_order_data"), intArrayOf(4, 5, 6, 7, 8, 9, 10, 11, 12, 13), intArrayOf(R.layout.view_scheduling_data, R.layout.view_scheduling_info, R.layout.view_scheduling_info, R.layout.view_scheduling_info, R.layout.view_empty, R.layout.view_empty, R.layout.view_page_error, R.layout.view_page_location_request, R.layout.view_page_location_permission, R.layout.view_shipping_order_data))
            sViewsWithIds = SparseIntArray()
            // The scroll view has an id but no binding of its own. It is placed in slot 14, which
            // the constructor passes up as a NestedScrollView.
            sViewsWithIds.put(R.id.scroll_scheduling, 14)
        }
    }
}
