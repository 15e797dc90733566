/*
 * Holds the main-screen use cases and controls as public properties so that action classes such as
 * OnStartSyncAction can reach them, and publishes one-off events through events.
 */
package app.main

import androidx.databinding.ObservableBoolean

import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.analytics.AnalyticsTracker
import app.usecase.FreightMktPreferencesUseCase
import app.usecase.LogoutUseCase
import app.usecase.SendTorbeRaUseCase

class SyroVexViewModel(
    val logoutUseCase: LogoutUseCase,
    val geoTagUseCase: SendTorbeRaUseCase,
    val analytics: AnalyticsTracker,
    val freightAggregatorMktUseCases: FreightMktPreferencesUseCase,
    val syroVexMainControl: TravelSchedulingHandler,
    val pushNotificationMainControl: PushNotificationMainControl,
    val screenRouteMainControl: NavigationRouter
) : BaseViewModel() {

    val events: SingleEventLiveData<Event> = SingleEventLiveData()

    /**
     * Starts true; nothing in this class changes it.
     */
    val dialogVisible = ObservableBoolean(true)

    /**
     * Forced logout and the freight aggregator dialog are the two events; OnStartSyncAction posts
     * the latter.
     */
    sealed class Event {
        object ForcedLogoutEvent : Event()
        object FreightAggregatorDialogEvent : Event()
    }
}
