/*
 * Runs start-up work against the view model. It consumes the last push notification, refreshes the
 * unread count, starts a background geo tag sync, and decides whether to post the freight
 * aggregator dialog event.
 */
package app.main

import androidx.lifecycle.viewModelScope

import app.globalcontext.GlobalContextKey
import kotlinx.coroutines.launch
import io.reactivex.schedulers.Schedulers

class OnStartSyncAction(
    private val journeyViewModel: SyroVexViewModel
) : () -> Unit {

    override fun invoke() {
        journeyViewModel.apply {

            pushNotificationMainControl.apply {
                // The last notification is read before the store is cleared, so it can still be
                // routed after clearing.
                val n = pushNotificationUseCase.notificationRepository.getLastNotification()
                pushNotificationUseCase.notificationRepository.clearNotifications()
                if (n != null) {
                    notificationRouteControl.navigate(n)
                    notificationUseCase.notificationRepository.markNotificationsRead(n.id)
                }
                // The count is taken only after the routed notification has been marked read.
                val nCount = notificationUseCase.getNotificationCount()
                notificationLiveData.value = nCount
                beagleGlobalContext.write(GlobalContextKey.NOTIFICATION_COUNT, nCount)
                pushNotificationUseCase.registerFirebaseToken()
            }

            // sync the stored geo tags in the background
            val torbeRaSync = geoTagUseCase.locationRepository.syncTorbeRa().subscribeOn(Schedulers.io())
                .doOnComplete { geoTagUseCase.sendTorbeRaWorkManager.start() }
                .doOnError { geoTagUseCase.log.warn("OnStartSyncAction", "geo tags sync failed: ${it.message}") }
            // onErrorComplete turns a failure, already logged above, into completion, so
            // subscribing with no error handler keeps the error away from RxJava's global error
            // handler.
            torbeRaSync.onErrorComplete().subscribe()

            viewModelScope.launch {
                freightAggregatorMktUseCases.run {
                    // Example: a dialog seen 2 times against a configured limit of 3 gives 2 < 3,
                    // so it is still eligible; at 3 it is not.
                    val hasntSeenDialog = getMktPreferences().numTimesSeenDialog <
                            remoteConfig.getLong("freight_aggregator_home_dialog_num_times")
                    val hasntClickedLink = !getMktPreferences().clickedAlreadySeenFreightAggregator
                    if (remoteConfig.getBoolean("freight_aggregator_home_dialog_enabled") &&
                        hasntSeenDialog && hasntClickedLink
                    ) {
                        events.setValue(SyroVexViewModel.Event.FreightAggregatorDialogEvent)
                    }
                }

            }
        }
    }

}
