package startup

import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.remoteconfig.RemoteConfigSource
import app.usecase.SplashUseCase
import app.usecase.PushNotificationHandler
import app.usecase.QueuePositionUseCase
import cryptography.LifecycleObserver
import freight.view.FreightListCallbacks

/**
 * The splash screen's view model: ScreenStartAction runs the start work on its collaborators and
 * sends in [launchEvents] the screen the app goes to.
 */
class ScreenViewModelD(
    val appConfigUseCase: SplashUseCase,
    val pushNotificationHandler: PushNotificationHandler,
    val terminalUseCase: QueuePositionUseCase,
    val sessionRecorder: FreightListCallbacks,
    val remoteConfig: RemoteConfigSource,
    val cryptoMigration: LifecycleObserver
) : BaseViewModel() {

    /** Where the app goes from the splash. */
    sealed class LaunchEvent {
        /** First launch: the walkthrough, seen once. */
        object Walkthrough : LaunchEvent()

        /** No logged user: the login, told whether the session was ended by force. */
        data class Login(val forcedLogout: Boolean) : LaunchEvent()

        /** A logged user: the main screen. */
        object Main : LaunchEvent()
    }

    val launchEvents = SingleEventLiveData<LaunchEvent>()
}
