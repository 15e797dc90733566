package app.notification

import androidx.lifecycle.e0_2
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.NotificationCountUseCase
import br.com.dalderia.domain.model.serverui.Widget

internal class NotificationViewModel(
    val notificationUseCase: NotificationCountUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Must be set before loadNotification or trackNotificationEvent, or the lateinit access
     * throws.
     */
    lateinit var notificationId: String

    val state = e0_2<LoadState>()

    val events = SingleEventLiveData<NotificationEvent>()

    val widgets = e0_2<List<Widget>>()

    fun loadNotification() {
        state.l(LoadState.LOADING)

        notificationUseCase.notificationRepository.fetchNotification(notificationId)
            .o(hl.a_2.c)
            .subscribeSingle({
                // An empty result gives EMPTY and leaves widgets untouched. Otherwise widgets are
                // published before the state becomes DATA.
                state.l(
                    if (it.isEmpty()) {
                        LoadState.EMPTY
                    } else {
                        widgets.l(it)
                        LoadState.DATA
                    }
                )
            }, {
                state.l(LoadState.ERROR.apply { errorMessage = it.message })
            })
    }

    enum class LoadState {
        LOADING,
        ERROR,
        EMPTY,
        DATA;

        /**
         * Enum entries are singletons, so ERROR's message is shared by every holder and stays
         * until the next failure overwrites it.
         */
        var errorMessage: String? = null
    }

    sealed class NotificationEvent {
        data class OpenWhatsApp(val url: String) : NotificationEvent()
        data class OpenWebSite(val url: String) : NotificationEvent()
    }

    fun trackNotificationEvent(event: AnalyticsEvent) {
        analytics.trackEvent(
            eventName = event,
            eventParams = mapOf(EventParam.ID to notificationId)
        )
    }
}
