/*
 * Shows the configuration screen, binding a QueuePositionViewModel and a BiometricConfigViewModel
 * to the layout and sending each one's state and events to its own observer classes. On creation
 * it refreshes the queue view model, then decides whether the biometric option is shown: an
 * available sensor leads to a background check that prepares a cipher and resolves the stored
 * status, otherwise the option is hidden at once.
 */
package br.com.dalderia.presentation.config

import android.os.Bundle
import app.base.BasePermissionActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.BiometricStatus
import config.BiometricConfigViewModel
import config.BiometricEventObserver
import config.BiometricStateObserver
import config.BiometricStatusAction
import config.QueuePositionEventObserver
import config.QueuePositionStateObserver
import config.QueuePositionViewModel
import app.databinding.MenuSwitchBinding
import app.util2.observeValues
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.applyImmersiveMode

class ConfigurationActivity : BasePermissionActivity<MenuSwitchBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_configuration

    val primaryViewModel: QueuePositionViewModel by viewModel()
    val biometricViewModel: BiometricConfigViewModel by viewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()

        // Both view models are bound to the layout before the observers are attached and before
        // any refresh or biometric work starts.
        binding.menuItem = primaryViewModel
        binding.menuSwitch = biometricViewModel

        primaryViewModel.state.observeValues(this, QueuePositionStateObserver(this))
        primaryViewModel.events.observeValues(this, QueuePositionEventObserver(this))

        biometricViewModel.state.observeValues(this, BiometricStateObserver(this))
        biometricViewModel.events.observeValues(this, BiometricEventObserver(this))

        primaryViewModel.refresh()
        // Only an available sensor leads to the asynchronous check below.
        if (biometricViewModel.biometricUseCase.biometric.isAvailable()) {
            // A cipher failure first calls disableBiometric through doOnError and is then turned
            // into DISABLED by onErrorReturnItem. A failure inside map skips disableBiometric but
            // still yields DISABLED, as does a null stored status, so the stream always ends with
            // a status. subscribeOn moves cipher creation off the main thread.
            val biometricUseCase = biometricViewModel.biometricUseCase
            // Initialise the cipher and map it to a status, reporting DISABLED on failure
            val availability = biometricUseCase.biometric.createCipher()
                .doOnError { biometricUseCase.disableBiometric() }
                .subscribeOn(Schedulers.io())
                .map { biometricUseCase.appConfigRepository.getBiometricStatus() ?: BiometricStatus.DISABLED }
                .onErrorReturnItem(BiometricStatus.DISABLED)
            biometricViewModel.subscribeSingle(
                availability,
                BiometricStatusAction(biometricViewModel)
            )
        } else {
            // Copies the current state with showConfig set to false, keeping its other fields, and
            // sets it synchronously.
            biometricViewModel.state.setValue(
                biometricViewModel.currentState.copy(showConfig = false)
            )
        }
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs CONFIGURATION again.
        trackScreen(ScreenName.CONFIGURATION)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
