/*
 * Drives the queue-position alarm switch. state holds its flag, text and icon, and events request
 * the confirmation dialog. Turning the switch on is applied and stored at once. Turning it off
 * only raises the dialog, and the stored value changes later in confirmDisable. Values are written
 * with setBiometricEnabled and read back through isBiometricAvailable.
 */
package config

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.resources.ResourceProvider
import app.usecase.QueuePositionUseCase
import br.com.dalderia.R

class QueuePositionViewModel(
    val queuePositionUseCase: QueuePositionUseCase,
    val analytics: AnalyticsTracker,
    val resourceManager: ResourceProvider
) : BaseViewModel() {

    data class QueuePositionState(
        val enabled: Boolean = false,
        val statusDescription: String = "",
        val icon: Int? = null
    )

    sealed class QueuePositionEvent {
        object ShowPositionDialogEvent : QueuePositionEvent()
        object DismissEvent : QueuePositionEvent()
    }

    val events = SingleEventLiveData<QueuePositionEvent>()
    val state = MutableLiveData<QueuePositionState>()

    fun trackDisableCancel() {
        analytics.trackEvent(AnalyticsEvent.QUEUE_ALARMDISABLE_CANCEL_SELECT)
    }

    /**
     * Called from the dialog's "yes" button. It records analytics, stores false and then switches
     * the displayed state off.
     */
    fun confirmDisable() {
        analytics.trackEvent(AnalyticsEvent.QUEUE_ALARMDISABLE_CONFIRM_SELECT)
        queuePositionUseCase.appConfigRepository.setBiometricEnabled(false)
        updateState(false)
    }

    fun onSwitchChanged(enabled: Boolean) {
        if (enabled) {
            analytics.trackEvent(AnalyticsEvent.QUEUE_ALARM_ENABLE_SWITCH)
            updateState(true)
            queuePositionUseCase.appConfigRepository.setBiometricEnabled(true)
        } else {
            // Keep the switch on until the user confirms disabling in the dialog
            updateState(true)
            // Queued on the single-event stream, so the dialog is delivered once and not re-shown
            // when an observer re-subscribes.
            events.pending(QueuePositionEvent.ShowPositionDialogEvent)
        }
    }

    fun refresh() {
        // Rebuilds the state from the stored value: true gives the enabled text and on icon, and
        // false gives the off variant.
        updateState(queuePositionUseCase.appConfigRepository.isBiometricAvailable())
    }

    /**
     * Replaces the whole state rather than copying it, so both the text and the icon always match
     * the flag. For example, false yields the disable string and ic_small_midia_off.
     */
    fun updateState(excludeCardsEnabled: Boolean) {
        state.setValue(
            if (excludeCardsEnabled) QueuePositionState(
                true,
                resourceManager.getString(R.string.alarm_queue_position_enabled),
                R.drawable.ic_small_midia_on
            ) else QueuePositionState(
                false,
                resourceManager.getString(R.string.alarm_queue_position_disable),
                R.drawable.ic_small_midia_off
            )
        )
    }

}
