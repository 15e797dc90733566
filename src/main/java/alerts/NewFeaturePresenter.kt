/*
 * Decides what happens when the feature alert is dismissed, based on the biometric flag from the
 * app config repository: the feature info is opened after the cache is reset, or control passes
 * back to the caller.
 */
package alerts

import app.analytics.AnalyticsTracker
import app.events.SingleEventLiveData
import app.usecase.AppConfigUseCase

class NewFeaturePresenter(
    private val newFeatureInfoUseCase: AppConfigUseCase,
    val analytics: AnalyticsTracker
) : BaseAlertControl<NewFeaturePresenter.FeatureState>() {

    sealed class FeatureEvent {
        object Dismissed : FeatureEvent()
    }

    sealed class FeatureState {
        object OpenFeatureInfo : FeatureState()
    }

    val events = SingleEventLiveData<FeatureEvent>()

    fun dismiss(onDismiss: (() -> Unit)?) {
        val shouldInformUserWasShown = newFeatureInfoUseCase.appConfigRepository.isBiometricEnabled()

        if (!shouldInformUserWasShown) {
            newFeatureInfoUseCase.appConfigRepository.resetCache()
        }

        when {
            // Only the first true branch runs, so when the flag is false onDismiss is not called
            // even if given.
            !shouldInformUserWasShown -> state.setValue(FeatureState.OpenFeatureInfo)
            onDismiss != null -> onDismiss.invoke()
        }
    }
}
