/*
 * Shows a yes/no dialog for ShowPositionDialogEvent and routes the answer to the activity's
 * primaryViewModel. DismissEvent, or any other event, reaches the empty else branch and does
 * nothing.
 */
package config

import br.com.dalderia.presentation.config.ConfigurationActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import br.com.dalderia.R

class QueuePositionEventObserver(private val activity: ConfigurationActivity) :
    (QueuePositionViewModel.QueuePositionEvent) -> Unit {
    override fun invoke(event: QueuePositionViewModel.QueuePositionEvent) {
        when (event) {
            is QueuePositionViewModel.QueuePositionEvent.ShowPositionDialogEvent -> {
                DefaultDialogFragment.newInstance()
                    .setDescription(activity.getString(R.string.alarm_queue_position_title))
                    .setHint(activity.getString(R.string.alarm_queue_position_description))
                    .setPositiveText(activity.getString(R.string.yes))
                    .setListenerPositive {
                        // Confirming is what finally turns the switch off and stores the value,
                        // because the switch was kept on while the dialog was open.
                        activity.primaryViewModel.confirmDisable()
                    }
                    .setNegativeText(activity.getString(R.string.no))
                    .setListenerNegative {
                        // The switch already shows enabled, so cancelling only needs to record
                        // analytics.
                        activity.primaryViewModel.trackDisableCancel()
                    }
                    .show(activity.supportFragmentManager)
            }
            else -> {}
        }
    }
}
