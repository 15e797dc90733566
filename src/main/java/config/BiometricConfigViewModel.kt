/*
 * Holds the biometric setting's screen state as a Presentation in LiveData, plus a one-shot event
 * stream that other classes use to request confirmation dialogs. updateBiometricState picks the
 * status text from string resources and copies it into the current state, so showConfig keeps
 * whatever value it had.
 */
package config

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.resources.ResourceProvider
import app.usecase.BiometricUseCase
import br.com.dalderia.R

class BiometricConfigViewModel(
    val biometricUseCase: BiometricUseCase,
    val resourceManager: ResourceProvider,
    val analytics: AnalyticsTracker,
) : BaseViewModel() {

    data class Presentation(
        val enabled: Boolean = false,
        val showConfig: Boolean = false,
        val statusDescription: String = "",
    )

    sealed class BiometricEvent {
        object ShowEnableDialogEvent : BiometricEvent()
        object ShowDisableDialogEvent : BiometricEvent()
    }

    val events = SingleEventLiveData<BiometricEvent>()
    val state = MutableLiveData<Presentation>()

    /**
     * Falls back to a default Presentation (disabled, hidden, empty text) before any value is
     * posted, so copy() always has a base.
     */
    val currentState
        get() = state.value ?: Presentation()

    fun updateBiometricState(enabled: Boolean) {
        val status =
            if (enabled) resourceManager.getString(R.string.biometric_config_enabled) else resourceManager.getString(
                R.string.biometric_config_disabled
            )
        // setValue is the main-thread LiveData setter, so callers must run on the main thread.
        state.setValue(
            currentState.copy(
                enabled = enabled,
                statusDescription = status
            )
        )
    }

}
