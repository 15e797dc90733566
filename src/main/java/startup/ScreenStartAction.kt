package startup

import br.com.dalderia.domain.model.notification.Notification

/**
 * The splash's start: migrates the stored data to the current encryption, fetches the remote
 * config, starts the session recorder and registers the push token; a notification the app was
 * opened from is kept for the main screen, which routes it. Then the launch event: the walkthrough
 * on first launch, the login with no logged user, else the main screen.
 */
class ScreenStartAction(
    private val viewModel: ScreenViewModelD,
    private val notification: Notification?,
    private val forcedLogout: Boolean
) : () -> Unit {

    override fun invoke() {
        viewModel.apply {
            cryptoMigration.migrate()
            remoteConfig.fetch()
            sessionRecorder.showEmpty()
            pushNotificationHandler.registerFirebaseToken()
            notification?.let { pushNotificationHandler.notificationRepository.updateNotification(it) }

            val appConfig = appConfigUseCase.appConfigRepository
            // WALKTHROUGH_SHOWED is the key isNotificationsEnabled reads and clearSession sets.
            val event = when {
                !appConfig.isNotificationsEnabled() -> {
                    appConfig.clearSession()
                    ScreenViewModelD.LaunchEvent.Walkthrough
                }
                appConfigUseCase.loggedUserUseCase.getUser() == null -> ScreenViewModelD.LaunchEvent.Login(forcedLogout)
                else -> ScreenViewModelD.LaunchEvent.Main
            }
            appConfigUseCase.log.info(message = "Splash FINISH")
            launchEvents.pending(event)
        }
    }
}
