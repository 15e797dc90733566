/*
 * Looks up the app update status, confirms an available update through a second repository check,
 * and turns the result into an AppUpdateState posted on state. The automatic flexible and
 * immediate requests are also logged as analytics events. The lookup runs on the io scheduler.
 * notifySuccess runs only when the Single succeeds, so an update that is skipped never reaches it
 * and posts no state.
 */
package alerts

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import br.com.dalderia.domain.model.AppUpdateResult
import br.com.dalderia.domain.model.AppUpdateStatus
import app.usecase.AppConfigUseCase
import br.com.dalderia.domain.exception.AppUpdateNotFoundException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AppUpdateAlertControl(
    val appUpdateUseCase: AppConfigUseCase,
    val analytics: AnalyticsTracker
) : BaseAlertControl<AppUpdateAlertControl.AppUpdateState>() {

    sealed class AppUpdateState {
        data class StartAppUpdateFlow(val resultInfo: Any, val type: Int, val requestCode: Int) : AppUpdateState()
        object ReadyToInstall : AppUpdateState()
        object NoUpdate : AppUpdateState()
    }

    fun checkForUpdate(function: (() -> Unit)? = null) {
        val configSingle = appUpdateUseCase.appConfigRepository.getAppUpdate().flatMap { u ->
            // Only an available update is checked with the server; a flexible update the user
            // already dismissed for this version is not offered again.
            if (u.status == AppUpdateStatus.UPDATE_AVAILABLE) {
                appUpdateUseCase.appConfigRepository.checkAppUpdate(u).map {
                    // Throwing inside map ends the Single with an error instead of a value, so
                    // notifySuccess is skipped and no state is posted.
                    if (it.status == AppUpdateStatus.UPDATE_AVAILABLE && appUpdateUseCase.appConfigRepository.hasStoredCredential(appUpdateUseCase.version.toString())) throw AppUpdateNotFoundException()
                    it
                }.subscribeOn(Schedulers.io())
            } else {
                Single.just(u)
            }
        }
        // function is handed to subscribeSingle as the lambda that continues
        // CheckAppUpdateAction's chain; it is null when no continuation is wanted.
        subscribeSingle(configSingle.subscribeOn(Schedulers.io()), ::notifySuccess) { function?.invoke() }
    }

    private fun notifySuccess(result: AppUpdateResult) {
        // Used as an expression, this when must cover every AppUpdateStatus. UPDATE_IN_PROGRESS is
        // sent down the same immediate flow as UPDATE_IMMEDIATE.
        val newState = when (result.status) {
            AppUpdateStatus.UPDATE_AVAILABLE -> {
                // flexible update flow
                AppUpdateState.StartAppUpdateFlow(result.resultInfo, 0, 10010)
            }

            AppUpdateStatus.UPDATE_IMMEDIATE,
            AppUpdateStatus.UPDATE_IN_PROGRESS -> {
                // immediate update flow
                AppUpdateState.StartAppUpdateFlow(result.resultInfo, 1, 10011)
            }

            AppUpdateStatus.READY_TO_INSTALL -> {
                AppUpdateState.ReadyToInstall
            }
        }

        // UPDATE_IN_PROGRESS and READY_TO_INSTALL still post a state but log no analytics event.
        when (result.status) {
            AppUpdateStatus.UPDATE_AVAILABLE -> analytics.trackEvent(AnalyticsEvent.UPDATE_FLEXIBLE_REQUEST_AUTO)
            AppUpdateStatus.UPDATE_IMMEDIATE -> analytics.trackEvent(AnalyticsEvent.UPDATE_IMMEDIATE_REQUEST_AUTO)
            else -> Unit
        }

        state.pending(newState)
    }
}
