/*
 * Builds a paged list of notifications for the screen and reports its loading state to observers.
 * The lazily created data source factory gets this view model as its load listener, so the data
 * sources call onLoading and onEmpty, which turn into LoadState values. The events LiveData
 * carries view events, such as marking the row at a given position as read.
 */
package app.notification

import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.base.NotificationDataSource
import org.greenrobot.eventbus.EventBus
import app.usecase.NotificationCountUseCase

class NotificationListViewModel constructor(
        val notificationUseCase: NotificationCountUseCase,
        val notificationRouteControl: NotificationRouter,
        val analytics: AnalyticsTracker,
        val bus: EventBus
) : BaseViewModel(), NotificationDataSource.LoadListener {

    val events = MutableLiveData<ViewEvent>()

    sealed class ViewEvent {
        data class UpdateNotificationToRead(val position: Int) : ViewEvent()

        object Idle : ViewEvent()
    }

    /**
     * The lazy block builds the paging LiveData and its factory on first access and reuses them
     * afterwards.
     */
    val pagedList by lazy {
        val factory = NotificationDataSourceFactory(disposables, this, notificationUseCase)

        val pageSize = 20
        val distance = pageSize
        // With pageSize 20, both distance and prefetch are 20, so the zero check below does not
        // throw with these values.
        val prefetch = if (distance >= 0) distance else pageSize
        if (prefetch == 0) {
            throw IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.")
        }
        // Placeholders are disabled, so prefetch is the only thing that triggers loading further
        // pages, which is why it must be greater than zero.
        LivePagedListBuilder(factory, PagedList.Config.Builder().setPageSize(pageSize).setPrefetchDistance(prefetch)
                .setEnablePlaceholders(false).setInitialLoadSizeHint(pageSize).build()).build()
    }

    val loadState = MutableLiveData<LoadState>()

    enum class LoadState {
        LOADING,
        DATA,
        EMPTY
    }

    override fun onEmpty() {
        // postValue lets data sources report from a background thread.
        loadState.postValue(LoadState.EMPTY)
    }

    override fun onLoading(loading: Boolean) {
        loadState.postValue(if (loading) LoadState.LOADING else LoadState.DATA)
    }
}
