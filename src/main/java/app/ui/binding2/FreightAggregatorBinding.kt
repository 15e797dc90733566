/*
 * Binds the freight aggregator list screen's views to six variables, plus three included layouts.
 * The variables are a SelteDexViewModel in sortParams, a ScreenState in sortOption, a filter,
 * concierge preferences and two LocationResult values. Each setter stores its value, ORs one bit
 * into _dirtyFlags and requests a rebind. executeBindings then takes and clears the flags under a
 * lock and updates only the views whose mask matches. Clicks and pull-to-refresh arrive through
 * ClickHandler and RefreshCallback objects that carry a numeric id, and onClick or onRefresh route
 * that id to a call on sortParams.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsEvent
// PENDING import app.banner.TopBannerViewModel
import app.databinding.ActionButtonBinding
import app.databinding.AppBarBinding
import app.databinding.ButtonCardBinding
import freight.list.SelteDexViewModel
import freight.list.SelteDexViewModel.NavigationCommand
import freight.list.SelteDexViewModel.ScreenState
import app.locationpicker.LocationResult
import app.locationpicker.LocationType
import app.ui.binding3.BindingAdapters
import callback.ClickHandler
import callback.RefreshCallback
import br.com.dalderia.BR
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences
import br.com.dalderia.domain.model.freight.FreightAggregatorFilter

/**
 * Hands the views found by mapBindings to FreightFilterBinding by slot index, so each cast must
 * match the view type the layout puts at that slot or construction throws. The 3 passed to the
 * parent is the count of observed local fields, which are the three included bindings handled in
 * onFieldChange.
 */
class FreightAggregatorBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FreightFilterBinding(bindingComponent, root, 3, bindings[5] as AppCompatImageButton
, bindings[3] as AppCompatButton
, bindings[6] as AppCompatButton
, bindings[4] as AppCompatTextView
, bindings[2] as AppCompatTextView
, bindings[14] as Flow
, bindings[13] as ImageView
, bindings[16] as RecyclerView
, bindings[8] as SwipeRefreshLayout
, bindings[15] as AppCompatTextView
, bindings[11] as ActionButtonBinding
, bindings[12] as ButtonCardBinding
, bindings[10] as AppBarBinding
), ClickHandler.Listener, RefreshCallback.Listener {
    /**
     * Bits: 1 footer, 2 header and 4 filter include; 8 conciergePreferences, 16 sortParams, 32
     * filter, 64 sortOption, 128 the pendingAggregator field, 256 the selectedAggregator field;
     * 1024 is the full-refresh bit. The -1 start value is replaced by invalidateAll in init, and
     * every later read or write takes the lock on this.
     */
    @JvmField
    var _dirtyFlags: Long = -1

    /**
     * Slot 1; shown for any screen state other than ERROR, including a null state.
     */
    val coordinatorLayout: CoordinatorLayout
    /**
     * Slot 7; shown only when the concierge remote config flag on the current sortParams is true.
     */
    val conciergeGroup: Group
    /**
     * Each listener carries the id that onClick or onRefresh switches on. They are created once in
     * init and attached only in the 1024 block of executeBindings.
     */
    val preferencesListener: android.view.View.OnClickListener
    val originClearListener: android.view.View.OnClickListener
    val originSelectListener: android.view.View.OnClickListener
    val destinationClearListener: android.view.View.OnClickListener
    val refreshListener: SwipeRefreshLayout.OnRefreshListener
    val destinationSelectListener: android.view.View.OnClickListener
    val retryListener: android.view.View.OnClickListener

    /**
     * mapBindings walks root and fills a 17-slot array, using sIncludes for the included layouts
     * and sViewsWithIds for views that have ids but no binding expressions.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds))

    init {
        // Clears the tags the layout uses to mark bound views, so these views carry no leftover
        // markers.
        this.backButton.setTag(null)
        this.applyButton.setTag(null)
        this.closeButton.setTag(null)
        this.titleLabel.setTag(null)
        this.emptyLabel.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.coordinatorLayout = (bindings[1] as CoordinatorLayout)
        this.coordinatorLayout.setTag(null)
        this.conciergeGroup = (bindings[7] as Group)
        this.conciergeGroup.setTag(null)
        (bindings[9] as ConstraintLayout).setTag(null)
        this.refreshLayout.setTag(null)
        // Makes this binding the container of each included binding; their pending changes are
        // then applied from this binding's executeBindings.
        setContainedBinding(this.includedHeader)
        setContainedBinding(this.includedFooter)
        setContainedBinding(this.includedFilter)
        setRootTag(root)
        // listeners
        this.preferencesListener = ClickHandler(this, 5)
        this.originClearListener = ClickHandler(this, 1)
        this.originSelectListener = ClickHandler(this, 2)
        this.destinationClearListener = ClickHandler(this, 3)
        this.refreshListener = RefreshCallback(this, 6)
        this.destinationSelectListener = ClickHandler(this, 4)
        this.retryListener = ClickHandler(this, 7)
        // Leaves only bit 1024 set and requests a rebind, so the first executeBindings runs every
        // block, including the one-time listener and text setup.
        invalidateAll()
    }

    /**
     * Every branch reads sortParams at click time and does nothing when it is null, so clicks that
     * arrive before setSortParams are dropped.
     */
    override fun onClick(sourceId: Int, callbackArg1: android.view.View?) {
        when(sourceId) {
            1 -> {
                // Id 1 is attached to emptyLabel in executeBindings and posts a navigation command
                // to pick the origin location.
                val viewModelGotoOrigin = sortParams
                if (viewModelGotoOrigin != null) {
                    viewModelGotoOrigin.navigationCommands.setValue(NavigationCommand.GoToFilterLocation(LocationType.ORIGIN))
                }
                
            }
            2 -> {
                // Id 2 is attached to applyButton and clears the origin by passing nulls to
                // setLocation.
                val viewModelSetOrigin = sortParams
                if (viewModelSetOrigin != null) {
                    viewModelSetOrigin.setLocation(LocationType.ORIGIN, null, null, null)
                }
                
            }
            3 -> {
                // Id 3 is attached to titleLabel and opens the destination picker.
                val viewModelGotoDestination = sortParams
                if (viewModelGotoDestination != null) {
                    viewModelGotoDestination.navigationCommands.setValue(NavigationCommand.GoToFilterLocation(LocationType.DESTINATION))
                }
                
            }
            4 -> {
                // Id 4 is attached to backButton and clears the destination.
                val viewModelSetDestination = sortParams
                if (viewModelSetDestination != null) {
                    viewModelSetDestination.setLocation(LocationType.DESTINATION, null, null, null)
                }
                
            }
            5 -> {
                // Id 5 is attached to closeButton. The tracked event depends on whether the
                // concierge form was already filled. With null preferences no event is tracked,
                // but navigation to the concierge screen still happens.
                val viewModelGoToPreferences = sortParams
                if (viewModelGoToPreferences != null) {
                    val preferences = viewModelGoToPreferences.conciergePreferences.value
                    if (preferences != null) {
                        viewModelGoToPreferences.analytics.trackEvent(
                            if (preferences.hasFilledConciergeForm) AnalyticsEvent.FREIGHTSEARCH_EDITPREFERENC_SELECT_CLICK
                            else AnalyticsEvent.FREIGHTSEARCH_PREFERENCES_SELECT_CLICK
                        )
                    }
                    viewModelGoToPreferences.navigationCommands.setValue(NavigationCommand.GoToConcierge)
                }
                
            }
            7 -> {
                // Id 7 is the retry listener on the included footer and refreshes with false,
                // while the swipe gesture passes true.
                val viewModelOnRefresh = sortParams
                if (viewModelOnRefresh != null) {
                    viewModelOnRefresh.onRefresh(false)
                }
                
            }
        }
    }

    /**
     * Only id 6, the swipe refresh listener, is handled; any other id is ignored.
     */
    override fun onRefresh(sourceId: Int) {
        when (sourceId) {
            6-> {
                val viewModelOnRefresh = sortParams
                if (viewModelOnRefresh != null) {
                    viewModelOnRefresh.onRefresh(true)
                }
                return
            }
        }
    }
    /**
     * Snapshots the flags and zeroes them under the lock, so a setter running during this pass
     * sets a fresh bit and triggers another pass. Each mask is 1024 plus one variable bit, for
     * example 1088 = 1024 + 64, so a block runs on the first pass and whenever its variable
     * changed.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }
        val conciergePreferences = this.conciergePreferences
        val sortParams = this.sortParams
        val filter = this.filter
        val sortOption = this.sortOption
        val pendingAggregator = this.pendingAggregator
        val selectedAggregator = this.selectedAggregator
        var conciergePreferencesMessage: String? = null
        // Mask 1032 = 1024 + 8. Null preferences, or a form not yet filled, give the choose text;
        // a filled form gives the update text.
        if ((dirtyFlags and 1032L) != 0L) {
            val context = getRoot().getContext()
            conciergePreferencesMessage = if (conciergePreferences?.hasFilledConciergeForm == true) {
                context.getString(R.string.update)
            } else {
                context.getString(R.string.choose)
            }
        }
        var conciergeEnabled = false
        // Mask 1040. With a null sortParams, conciergeEnabled keeps its false default and the
        // group is hidden.
        if ((dirtyFlags and 1040L) != 0L && sortParams != null) {
            conciergeEnabled = sortParams.remoteConfig.getBoolean("freight_aggregator_concierge_enabled")
        }
        var hasDestinationFilters = false
        var hasOriginFilters = false
        // Mask 1056. A null filter leaves both flags false, which hides both clear buttons.
        if ((dirtyFlags and 1056L) != 0L && filter != null) {
            hasDestinationFilters = filter.hasDestinationFilters()
            hasOriginFilters = filter.hasOriginFilters()
        }
        var sortOptionMessage: String? = null
        var contentVisible = false
        var emptyVisible = false
        var errorVisible = false
        var loading = false
        // Mask 1088. One ScreenState drives four views. For example, LOADING gives content
        // visible, the spinner on and empty and error hidden; ERROR hides the content and shows
        // the footer with the state's message.
        if ((dirtyFlags and 1088L) != 0L) {
            sortOptionMessage = sortOption?.message
            contentVisible = sortOption != ScreenState.ERROR
            emptyVisible = sortOption == ScreenState.EMPTY
            errorVisible = sortOption == ScreenState.ERROR
            loading = sortOption == ScreenState.LOADING
        }
        // Mask 1152 = 1024 + 128 covers the pendingAggregator field, which setSelectedAggregator
        // writes; its display name goes to titleLabel.
        val pendingAggregatorDirtyFlags: Long = dirtyFlags and 1152L
        var destinationText: String? = null
        var destinationMissing = false
        if (pendingAggregatorDirtyFlags != 0L) {
            destinationText = pendingAggregator?.getDisplayName()
            destinationMissing = destinationText == null
            if (pendingAggregatorDirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (destinationMissing) 4096L else 2048L)
            }
        }
        val selectedAggregatorDirtyFlags: Long = dirtyFlags and 1280L
        var originText: String? = null
        var originMissing = false
        if (selectedAggregatorDirtyFlags != 0L) {
            originText = selectedAggregator?.getDisplayName()
            originMissing = originText == null
            if (selectedAggregatorDirtyFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (originMissing) 16384L else 8192L)
            }
        }
        // Same mask as above. A null name is replaced by the destination placeholder string,
        // otherwise the name is kept. Outside the mask titleLabel is not touched, so this null is
        // never shown.
        val destinationLabelDirtyFlags: Long = dirtyFlags and 1152L
        if (destinationLabelDirtyFlags != 0L) {
            if (destinationMissing) {
                destinationText = this.titleLabel.getResources().getString(R.string.freight_aggregator_destination_label)
            }
        } else {
            destinationText = null
        }
        // Mask 1280 = 1024 + 256 covers the selectedAggregator field, written by
        // setPendingAggregator. A null display name gives the origin placeholder for emptyLabel.
        val originLabelDirtyFlags: Long = dirtyFlags and 1280L
        val originLabel: String? = if (originLabelDirtyFlags != 0L) {
            if (originMissing) this.emptyLabel.getResources().getString(R.string.freight_aggregator_origin_label) else originText
        } else {
            null
        }
        // One-time setup on the first pass or after invalidateAll: click listeners, the refresh
        // listener and its color, and the fixed texts and icon of the included layouts.
        if ((dirtyFlags and 1024L) != 0L) {
            BindingAdapters.setOnClick(this.backButton, this.destinationSelectListener)
            BindingAdapters.setOnClick(this.applyButton, this.originSelectListener)
            BindingAdapters.setOnClick(this.closeButton, this.preferencesListener)
            BindingAdapters.setOnClick(this.titleLabel, this.destinationClearListener)
            BindingAdapters.setOnClick(this.emptyLabel, this.originClearListener)
            this.refreshLayout.setOnRefreshListener(this.refreshListener)
            BindingAdapters.setRefreshColor(this.refreshLayout, ViewDataBinding.getColorFromResource(this.refreshLayout, R.color.orange))
            this.includedHeader.setTitle(this.getRoot().getResources().getString(R.string.freight_empty_list_title))
            this.includedHeader.setDescription(this.getRoot().getResources().getString(R.string.freight_empty_list_subtitle))
            this.includedFooter.setClickListener(this.retryListener)
            this.includedFilter.setMenuIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_truck))
            this.includedFilter.setSubtitle(this.getRoot().getResources().getString(R.string.freight_aggregator_list_title))
        }
        if ((dirtyFlags and 1056L) != 0L) {
            BindingAdapters.setVisible(this.backButton, hasDestinationFilters)
            BindingAdapters.setVisible(this.applyButton, hasOriginFilters)
        }

        if ((dirtyFlags and 1032L) != 0L) {
            TextViewBindingAdapter.setText(this.closeButton, conciergePreferencesMessage)
        }
        if (destinationLabelDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleLabel, destinationText)
        }
        if (originLabelDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.emptyLabel, originLabel)
        }

        // The loading flag is pushed straight into the swipe layout, so any sortOption other than
        // LOADING stops the spinner.
        if ((dirtyFlags and 1088L) != 0L) {
            BindingAdapters.setVisible(this.coordinatorLayout, contentVisible)
            this.refreshLayout.setRefreshing(loading)
            BindingAdapters.setVisible(this.includedHeader.root, emptyVisible)
            this.includedFooter.setTitle(sortOptionMessage)
            BindingAdapters.setVisible(this.includedFooter.root, errorVisible)
        }
        if ((dirtyFlags and 1040L) != 0L) {
            BindingAdapters.setVisible(this.conciergeGroup, conciergeEnabled)
        }
        // Included bindings apply their own pending changes after this pass has set their
        // variables.
        executeBindingsOn(this.includedFilter)
        executeBindingsOn(this.includedHeader)
        executeBindingsOn(this.includedFooter)
    }
    /**
     * True while this binding or any of its three included bindings still has changes to apply.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        if (this.includedFilter.hasPendingBindings()) {
            return true
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Overwrites any pending bits with 1024; nothing is lost, because every block's mask includes
     * 1024.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 1024
        }
        this.includedFilter.invalidateAll()
        this.includedHeader.invalidateAll()
        this.includedFooter.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId 0, 1 and 2 are footer, header and filter, and a change sets bit 1, 2 or 4. No
     * block in executeBindings tests those bits, but they keep hasPendingBindings true.
     * executeBindingsOn refreshes the includes on every pass.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeIncludedFooter(`object` as ButtonCardBinding, fieldId)
            }
            1 -> {
                return onChangeIncludedHeader(`object` as ActionButtonBinding, fieldId)
            }
            2 -> {
                return onChangeIncludedFilter(`object` as AppBarBinding, fieldId)
            }
        }
        return false
    }
    /**
     * Only BR._all counts; any other field id returns false and leaves the flags unchanged.
     */
    private fun onChangeIncludedFilter(ViewmodelFilter: AppBarBinding, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeIncludedHeader(ViewmodelHeader: ActionButtonBinding, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeIncludedFooter(ViewmodelFooter: ButtonCardBinding, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    _dirtyFlags = _dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Stores into the pendingAggregator field and sets bit 128, which drives titleLabel. It
     * notifies id 38, the same id setVariable maps to this setter.
     */
    override fun setSelectedAggregator(pendingAggregator: LocationResult?) {
        this.pendingAggregator = pendingAggregator
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x80L
        }
        notifyPropertyChanged(38)
        super.requestRebind()
    }

    override fun setFilter(filter: FreightAggregatorFilter?) {
        this.filter = filter
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x20L
        }
        notifyPropertyChanged(50)
        super.requestRebind()
    }
    /**
     * Passes the same lifecycle owner to all three included bindings.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.includedFilter.setLifecycleOwner(lifecycleOwner)
        this.includedHeader.setLifecycleOwner(lifecycleOwner)
        this.includedFooter.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Maps the layout's variable ids to setters. Unknown ids return false, and a value of the
     * wrong type throws at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when (variableId) {
            124 -> {
                setConciergePreferences(variable as FreightAggregatorConciergePreferences?)
                return true
            }
            53 -> {
                setSortParams(variable as SelteDexViewModel?)
                return true
            }
            50 -> {
                setFilter(variable as FreightAggregatorFilter?)
                return true
            }
            125 -> {
                setSortOption(variable as SelteDexViewModel.ScreenState?)
                return true
            }
            38 -> {
                setSelectedAggregator(variable as LocationResult?)
                return true
            }
            116 -> {
                setPendingAggregator(variable as LocationResult?)
                return true
            }
            // PENDING 179 -> {
                // PENDING variable as TopBannerViewModel.TopBannerPresentation?
                // PENDING return true
            // PENDING }
        }
        return false
    }

    override fun setSortParams(sortParams: SelteDexViewModel?) {
        this.sortParams = sortParams
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10L
        }
        notifyPropertyChanged(53)
        super.requestRebind()
    }
    /**
     * Stores into the selectedAggregator field and sets bit 256, which drives emptyLabel.
     */
    override fun setPendingAggregator(selectedAggregator: LocationResult?) {
        this.selectedAggregator = selectedAggregator
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x100L
        }
        notifyPropertyChanged(116)
        super.requestRebind()
    }
    override fun setConciergePreferences(preferences: FreightAggregatorConciergePreferences?) {
        this.conciergePreferences = preferences
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        notifyPropertyChanged(124)
        super.requestRebind()
    }

    override fun setSortOption(sortOption: SelteDexViewModel.ScreenState?) {
        this.sortOption = sortOption
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x40L
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * Static layout tables shared by all instances: which slots the included layouts fill, and
     * which id-only views get slots 13 to 16.
     */
    companion object {
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts = androidx.databinding.ViewDataBinding.IncludedLayouts(17)
        private val sViewsWithIds: android.util.SparseIntArray = android.util.SparseIntArray()
        init {
            // The root (index 0) includes the toolbar at slot 10 and the error page at slot 12;
            // the view at index 9 includes the empty view at slot 11. These slots must match the
            // constructor's casts.
            sIncludes.setIncludes(0, arrayOf("view_toolbar_gradient_service", "view_page_error"), intArrayOf(10, 12), intArrayOf(R.layout.view_toolbar_gradient_service, R.layout.view_page_error))
            sIncludes.setIncludes(9, arrayOf("view_empty"), intArrayOf(11), intArrayOf(R.layout.view_empty))
            sViewsWithIds.put(R.id.iv_local_illustration, 13)
            sViewsWithIds.put(R.id.flow_location_fields, 14)
            sViewsWithIds.put(R.id.tv_saved_prefs, 15)
            sViewsWithIds.put(R.id.rv_freight, 16)
        }
    }

}
