/*
 * Loads the widgets of one notification for its details screen and reports progress through a
 * LoadState LiveData. The widgets go into a separate LiveData, and one-shot WhatsApp or website
 * events are emitted for the deep-link handler. notificationId must be set before loadNotification
 * or trackNotificationEvent runs, or reading it throws UninitializedPropertyAccessException.
 */
package app.notification

import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.NotificationCountUseCase
import br.com.dalderia.domain.model.serverui.Widget

class NotificationViewModel(
    val notificationUseCase: NotificationCountUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    lateinit var notificationId: String

    val state = MutableLiveData<LoadState>()

    val events = SingleEventLiveData<NotificationEvent>()

    val widgets = MutableLiveData<List<Widget>>()

    fun loadNotification() {
        state.value = LoadState.LOADING

        subscribeSingle(notificationUseCase.notificationRepository.getWidgets(notificationId)
            .subscribeOn(Schedulers.io()), {
                state.value =
                    if (it.isEmpty()) {
                        LoadState.EMPTY
                    } else {
                        // widgets is set before state turns DATA, so observers reacting to DATA
                        // find the list already in place.
                        widgets.value = it
                        LoadState.DATA
                    }
            }, {
                // LoadState constants are singletons, so errorMessage is shared: ERROR keeps the
                // last failure's message until another failure overwrites it.
                state.value = LoadState.ERROR.apply { errorMessage = it.message }
            })
    }

    enum class LoadState {
        LOADING,
        ERROR,
        EMPTY,
        DATA;

        var errorMessage: String? = null
    }

    sealed class NotificationEvent {
        data class OpenWhatsApp(val url: String) : NotificationEvent()
        data class OpenWebSite(val url: String) : NotificationEvent()
    }

    fun trackNotificationEvent(event: AnalyticsEvent) {
        analytics.trackEvent(
            event = event,
            params = mapOf(EventParam.ID to notificationId)
        )
    }
}
