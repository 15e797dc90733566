/*
 * Pushes each emitted Presentation into the activity's binding; the cast throws ClassCastException
 * if that binding is not a MenuSwitchBinding.
 */
package config

import app.databinding.MenuSwitchBinding
import br.com.dalderia.presentation.config.ConfigurationActivity

class BiometricStateObserver(private val activity: ConfigurationActivity) :
    (BiometricConfigViewModel.Presentation) -> Unit {
    override fun invoke(state: BiometricConfigViewModel.Presentation) {
        (activity.binding as MenuSwitchBinding).setMenuSwitchState(state)
    }
}
