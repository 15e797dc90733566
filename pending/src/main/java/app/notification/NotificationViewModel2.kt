package app.notification

import androidx.lifecycle.e0_2
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.base.NotificationDataSource
import app.bus.EventBus
import app.helper.ContractViewHelper
import app.usecase.NotificationCountUseCase
import k.a_2

class NotificationViewModel2 constructor(
        private val notificationUseCase: NotificationCountUseCase,
        private val notificationRouteControl: NotificationRouter,
        private val analytics: AnalyticsTracker,
        private val bus: EventBus
) : BaseViewModel(), NotificationDataSource.LoadListener {

    val events = e0_2<ViewEvent>()

    sealed class ViewEvent {
        data class UpdateNotificationToRead(val position: Int) : ViewEvent()

        object Idle : ViewEvent()
    }

    val pagedList by lazy {
        // The factory gets this view model as its listener, so its load callbacks drive loadState.
        val factory = NotificationDataSourceFactory(disposables, this, notificationUseCase)

        val pageSize = 20
        val distance = ContractViewHelper.prefetchDistance(pageSize, pageSize + 10)
        // A negative distance falls back to the page size. With pageSize 20 the fallback is 20.
        val prefetch = if (distance >= 0) distance else pageSize
        // A prefetch of zero is rejected here because, as the message says, nothing else would
        // load further pages.
        if (prefetch == 0) {
            throw IllegalArgumentException("Placeholders and prefetch are the only ways to trigger loading of more data in the PagedList, so either placeholders must be enabled, or prefetch distance must be > 0.")
        }
        x0.f_2(
                a_2.r, null, factory,
                x0.i_2.b_2(pageSize, prefetch, false, pageSize, Int.MAX_VALUE), a_2.d, a_2.r
        ).b
    }

    val loadState = e0_2<LoadState>()

    enum class LoadState {
        LOADING,
        DATA,
        EMPTY
    }

    override fun onEmpty() {
        loadState.j(LoadState.EMPTY)
    }

    /**
     * Any end of loading reports DATA. An empty result is reported only through onEmpty.
     */
    override fun onLoading(loading: Boolean) {
        loadState.j(if (loading) LoadState.LOADING else LoadState.DATA)
    }
}
