/*
 * Forwards each QueuePositionState to the activity's binding via setMenuItemState; the cast throws
 * if the binding is not a MenuSwitchBinding.
 */
package config

import app.databinding.MenuSwitchBinding
import br.com.dalderia.presentation.config.ConfigurationActivity

class QueuePositionStateObserver(private val activity: ConfigurationActivity) :
    (QueuePositionViewModel.QueuePositionState) -> Unit {
    override fun invoke(state: QueuePositionViewModel.QueuePositionState) {
        (activity.binding as MenuSwitchBinding).setMenuItemState(state)
    }
}
