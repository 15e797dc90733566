/*
 * Holds the paged list of places around a coordinate and turns the paging source's callbacks into
 * screen state. The paged list is built lazily on its first read from latitude and longitude, so
 * the coordinates must be set before then. Loading and error callbacks go out with postValue,
 * either to presentation, a single state object copied field by field, or to events, one-shot
 * messages for the fragment. A location change updates the stored factory and invalidates the
 * current source so that the list loads again.
 */
package app.mechanical.places

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.base.PlacesDataSource
import app.events.SingleEventLiveData
import app.paging.MechanicalPlacePagingSource
import app.paging.MechanicalPlaceSourceFactory
import app.resources.ResourceProvider
import app.usecase.MechanicalUseCase
import br.com.dalderia.R
import br.com.dalderia.domain.model.mechanical.Place
import com.google.android.gms.maps.model.LatLng

class PlaceListViewModel(
    private val mechanicalUseCase: MechanicalUseCase,
    private val resourceManager: ResourceProvider,
    private val analytics: AnalyticsTracker
) : BaseViewModel(), PlacesDataSource.PlacesNetworkStateListener {

    /**
     * These are zero until a caller sets them. Only the values present when pagedList is first
     * read reach the factory's constructor.
     */
    var latitude = 0.0
    var longitude = 0.0
    private var dataSourceFactory: MechanicalPlaceSourceFactory? = null
    val pagedList: LiveData<PagedList<Place>> by lazy {
        val factory = MechanicalPlaceSourceFactory(
            mechanicalUseCase,
            latitude,
            longitude,
            disposables, this)
        // Pages and the initial load hold 21 items. The prefetch distance is 21 raised to at least
        // 30, which gives 30.
        val config = PagedList.Config.Builder()
            .setPageSize(DEFAULT_PAGE_SIZE)
            .setInitialLoadSizeHint(DEFAULT_PAGE_SIZE)
            .setPrefetchDistance(DEFAULT_PAGE_SIZE.coerceAtLeast(DEFAULT_PAGINATION_THRESHOLD))
            .setEnablePlaceholders(false)
            .build()
        // Kept so that updateLocation can change the coordinates of the live factory.
        dataSourceFactory = factory
        LivePagedListBuilder(factory, config).build()
    }
    val events = SingleEventLiveData<PlaceListEvent>()

    val presentation = MutableLiveData<Presentation>()

    data class Presentation(
        val isLoading: Boolean = false,
        val isEmpty: Boolean = false,
        val isPageFinal: Boolean = false,
        val initialLoadingError: String? = null
    )

    sealed class PlaceListEvent {
        data class ShowListLoading(val show: Boolean) : PlaceListEvent()
        object ErrorEvent : PlaceListEvent()
        object ChangeLocationEvent : PlaceListEvent()
    }

    private fun currentPresentation() : Presentation {
        // Before the first post the defaults are used, so a copy always starts from a complete
        // object.
        return presentation.value ?: Presentation()
    }

    // Invalidates the current data source so the list is loaded again
    fun retryLoad() {
        (pagedList.value?.dataSource as MechanicalPlacePagingSource?)?.invalidate()
    }

    override fun setInitialLoading(isLoading: Boolean) {
        // Copies the current state so that only isLoading changes.
        presentation.postValue(
            currentPresentation().copy(isLoading = isLoading)
        )
    }

    override fun onInitialError(throwable: Throwable) {
        events.postValue(PlaceListEvent.ErrorEvent)
    }

    override fun setAppendLoading(isLoading: Boolean) {
        presentation.postValue(
            Presentation(isEmpty = isLoading)
        )
    }

    override fun onAppendError(throwable: Throwable) {
        // Clears loading and stores the default error message, keeping the other fields.
        presentation.postValue(
            currentPresentation().copy(
                isLoading = false,
                initialLoadingError = resourceManager.getString(R.string.default_error_message)
            )
        )
    }

    override fun setLoadFinished(isFirstPage: Boolean) {
        events.postValue(PlaceListEvent.ShowListLoading(isFirstPage))
    }

    fun onChangeLocation() {
        analytics.trackEvent(AnalyticsEvent.REPAIRSHOP_LISTCHANGELOC_SELECT_CLICK)
        // Assigned with value rather than postValue, so this must run on the main thread, as it
        // does from the footer click.
        events.value = PlaceListEvent.ChangeLocationEvent
    }

    fun updateLocation(latLng: LatLng) {
        latitude = latLng.latitude
        longitude = latLng.longitude
        // Null until pagedList has been read; in that case the new coordinates live only in the
        // fields above, which the lazy initializer will use later.
        dataSourceFactory?.let {
            it.latitude = latitude
            it.longitude = longitude
        }
        // Runs after the factory has the new coordinates. If no list has been emitted yet, nothing
        // is invalidated.
        retryLoad()
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 21
        private const val DEFAULT_PAGINATION_THRESHOLD = 30
    }
}
