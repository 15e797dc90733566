/*
 * Drives the freight list by combining a paged data source with LiveData for screen state, list
 * events, navigation and filters. The paging source reports its progress back through the
 * NetworkStateListener callbacks, which this class turns into ScreenState values and ListEvent
 * values. Filter changes mutate the current FilterState in place and invalidate the current page
 * source, so paging rebuilds with the new criteria. Fragment-side observers consume these streams.
 */
package freight.list

import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.base.PagingDataSource
import app.events.SingleEventLiveData
import app.freight5.FreightPagingSource
import app.freight5.FreightPagingSourceFactory
import app.locationpicker.LocationResult
import app.locationpicker.LocationType
import app.remoteconfig.RemoteConfigSource
import app.usecase.SelteDexPreferencesUseCase
import br.com.dalderia.domain.model.freight.FreightAggregatorConciergePreferences
import br.com.dalderia.domain.model.freight.FreightAggregatorFilter
import br.com.dalderia.domain.model.freight.FreightAggregatorResult
import java.util.concurrent.atomic.AtomicBoolean

class SelteDexViewModel(
    val freightUseCase: SelteDexPreferencesUseCase,
    val analytics: AnalyticsTracker,
    val remoteConfig: RemoteConfigSource,
) : BaseViewModel(), PagingDataSource.NetworkStateListener {

    val navigationEvents = MutableLiveData<ListEvent>()
    /**
     * One-shot navigation commands use SingleEventLiveData, while list events use plain
     * MutableLiveData and are redelivered to new observers.
     */
    val navigationCommands = SingleEventLiveData<NavigationCommand>()

    val screenState = MutableLiveData<ScreenState>()

    private val firstLoad = AtomicBoolean(true)
    val shouldResetQuery = AtomicBoolean(false)
    /**
     * Built lazily on first access, which happens in init after filterState has been initialised.
     * The config uses 20 items per page, a first load of 20, a prefetch distance of minOf(20, 30)
     * = 20, and no placeholders.
     */
    val pagedList by lazy {
        val filter = filterState.value?.filter ?: FreightAggregatorFilter()
        // The factory gets a reference to the same filter object that setLocation later mutates in
        // place instead of replacing.
        val source = FreightPagingSourceFactory(freightUseCase, disposables, filter, this)
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setInitialLoadSizeHint(20)
            .setPrefetchDistance(minOf(20, 30))
            .setEnablePlaceholders(false)
            .build()

        LivePagedListBuilder(source, config).build()
    }

    val filterState = MutableLiveData(FilterState())
    var conciergePreferences = MutableLiveData<FreightAggregatorConciergePreferences>()

    init {
        // firstLoad starts true for each instance, so this runs once per view model. Calling
        // currentPage() also forces pagedList to be built. If its LiveData has no value yet, only
        // the LOADING state is set.
        if (firstLoad.compareAndSet(true, false)) {
            val hasPage = currentPage() != null
            invalidatePages(hasPage)
        }
    }

    override fun setInitialLoading(loading: Boolean) {
        // The loading argument is ignored. The guard avoids re-notifying observers, since setting
        // the same value on LiveData still emits.
        if (screenState.value != ScreenState.LOADING) {
            screenState.value = ScreenState.LOADING
        }
    }

    override fun onInitialError(throwable: Throwable) {
        navigationEvents.value = ListEvent.ListError
    }

    override fun onAppendError(throwable: Throwable) {
        // The message is stored on the single shared ERROR enum constant. It stays there until the
        // next append error overwrites it, and every reader of ScreenState.ERROR sees it.
        ScreenState.ERROR.message = throwable.message
        screenState.value = ScreenState.ERROR
    }

    override fun setAppendLoading(loading: Boolean) {
        // A true flag maps to EMPTY and a false flag maps to DATA.
        val state = if (loading) ScreenState.EMPTY else ScreenState.DATA
        screenState.value = state
    }

    override fun setLoadFinished(empty: Boolean) {
        // The empty flag becomes the show value, which ListEventObserver copies into the adapter's
        // showLoading.
        navigationEvents.value = ListEvent.ShowListLoading(empty)
    }

    /**
     * Returns null while the LiveData holds no list. A data source of another type would make this
     * cast throw.
     */
    fun currentPage() = pagedList.value?.dataSource as FreightPagingSource?

    fun invalidatePages(hasPage: Boolean) {
        // LOADING is shown before invalidating. Invalidation makes LivePagedListBuilder request a
        // new source from the factory.
        if (screenState.value != ScreenState.LOADING) {
            screenState.value = ScreenState.LOADING
        }
        if (hasPage) {
            currentPage()?.invalidate()
        }
    }

    fun onRefresh(fromSwipe: Boolean) {
        // Swipe refreshes are tracked as FREIGHT_SWIPE_REFRESH, and every other refresh is tracked
        // as FREIGHT_LISTERROR_RETRY_CLICK. Both paths then invalidate.
        val event = if (fromSwipe) AnalyticsEvent.FREIGHT_SWIPE_REFRESH else null
        analytics.trackEvent(event ?: AnalyticsEvent.FREIGHT_LISTERROR_RETRY_CLICK)
        invalidatePages(true)
    }

    fun setLocation(type: LocationType, city: String?, uf: String?, result: LocationResult?) {
        // Mutates the existing FilterState object and posts that same object. If filterState holds
        // null, null is posted. The page source is invalidated either way, after the filter fields
        // have already changed.
        filterState.value?.apply {
            when (type) {
                LocationType.ORIGIN -> {
                    filter.originCity = city
                    filter.originUf = uf
                    originResult = result
                }

                LocationType.DESTINATION -> {
                    filter.destinationCity = city
                    filter.destinationUf = uf
                    destinationResult = result
                }
            }
        }.also(filterState::postValue)
        currentPage()?.invalidate()
    }

    data class FilterState(
        val filter: FreightAggregatorFilter = FreightAggregatorFilter(),
        var originResult: LocationResult? = null,
        var destinationResult: LocationResult? = null,
    )

    /**
     * The message field is mutable state on the enum constants themselves and is only written for
     * ERROR in the code shown.
     */
    enum class ScreenState(var message: String? = null) {
        LOADING, DATA, EMPTY, ERROR
    }

    sealed class ListEvent {
        data class ShowListLoading(val show: Boolean) : ListEvent()
        object ListError : ListEvent()
    }

    sealed class NavigationCommand {
        data class GoToFilterLocation(val locationType: LocationType) : NavigationCommand()
        data class GoToDetailsFreight(val freight: FreightAggregatorResult.FreightAggregator) :
            NavigationCommand()

        object GoToConcierge : NavigationCommand()
    }
}
