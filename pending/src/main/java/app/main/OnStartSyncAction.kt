package app.main

import androidx.lifecycle.viewModelScope

import app.globalcontext.GlobalContextKey
import kotlinx.coroutines.launch

class OnStartSyncAction(
    private val journeyViewModel: SyroVexViewModel
) : () -> Unit {

    override fun invoke() {
        journeyViewModel.apply {

            pushNotificationMainControl.apply {
                val n = pushNotificationUseCase.pushNotificationRepository.readLastNotification()
                // Cleared right after reading, so a stored notification is routed and deleted at
                // most once, even if start runs again.
                pushNotificationUseCase.pushNotificationRepository.clearLastNotification()
                if (n != null) {
                    notificationRouteControl.navigate(n)
                    notificationUseCase.notificationRepository.pushItemDeleteAsync(n.id)
                }
                // The count goes to both the live data and the NOTIFICATION_COUNT global context
                // key, keeping the two in step.
                val nCount = notificationUseCase.getNotificationCount()
                notificationLiveData.l(nCount)
                beagleGlobalContext.write(GlobalContextKey.NOTIFICATION_COUNT, nCount)
                pushNotificationUseCase.registerFirebaseToken()
            }

            // sync the stored geo tags in the background
            val torbeRaSync = wk.d_2(
                geoTagUseCase.locationRepository.syncTorbeRa().o(hl.a_2.c)
            ).c(q2.h_2(geoTagUseCase, 4)).d(k3.s_2(geoTagUseCase, 6))
            c.c_2.w(torbeRaSync)

            viewModelScope.launch {
                freightAggregatorMktUseCases.run {
                    // The dialog needs three things: it is enabled remotely, it has been seen
                    // fewer times than the remote limit, and its link was never clicked.
                    val hasntSeenDialog = getMktPreferences().numTimesSeenDialog <
                            remoteConfig.c("freight_aggregator_home_dialog_num_times")
                    val hasntClickedLink = !getMktPreferences().clickedAlreadySeenFreightAggregator
                    if (remoteConfig.b("freight_aggregator_home_dialog_enabled") &&
                        hasntSeenDialog && hasntClickedLink
                    ) {
                        events.l(SyroVexViewModel.Event.FreightAggregatorDialogEvent)
                    }
                }

            }
        }
    }

}
