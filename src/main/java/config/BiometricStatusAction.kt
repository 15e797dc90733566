/*
 * Applies a loaded BiometricStatus: ENABLED turns the switch on, and any other value turns it off.
 * After that, showConfig is set so the option is shown.
 */
package config

import br.com.dalderia.domain.model.BiometricStatus

class BiometricStatusAction(private val viewModel: BiometricConfigViewModel) :
    (BiometricStatus) -> Unit {
    override fun invoke(device: BiometricStatus) {
        viewModel.updateBiometricState(device == BiometricStatus.ENABLED)
        // This must run after updateBiometricState, because it copies currentState and would
        // otherwise overwrite the new enabled flag and text.
        viewModel.state.setValue(
            viewModel.currentState.copy(
                showConfig = true
            )
        )
    }
}
