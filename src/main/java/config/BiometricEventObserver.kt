/*
 * Turns each biometric event into a yes/no dialog on the configuration activity and works entirely
 * through activity.biometricViewModel, which must already exist when an event arrives. For
 * enabling, "yes" subscribes to the use case's enableBiometric observable and sets the state from
 * its outcome. For disabling, "yes" calls disableBiometric and turns the state off at once. Every
 * button records its own analytics event.
 */
package config

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.config.ConfigurationActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import br.com.dalderia.R

class BiometricEventObserver(private val activity: ConfigurationActivity) :
    (BiometricConfigViewModel.BiometricEvent) -> Unit {
    override fun invoke(event: BiometricConfigViewModel.BiometricEvent) {
        when (event) {
            is BiometricConfigViewModel.BiometricEvent.ShowEnableDialogEvent -> {
                DefaultDialogFragment.newInstance()
                    .setDescription(activity.getString(R.string.biometric_config_enable_description))
                    .setHint(activity.getString(R.string.biometric_config_enable_hint))
                    .setPositiveText(activity.getString(R.string.yes))
                    .setListenerPositive {
                        // The switch becomes enabled only when the observable completes; on error
                        // the state is forced to false, so a failed enable shows as off.
                        activity.biometricViewModel.subscribeObservable(
                            activity.biometricViewModel.biometricUseCase.enableBiometric(),
                            onComplete = {
                                activity.biometricViewModel.updateBiometricState(true)
                            },
                            onError = {
                                activity.biometricViewModel.updateBiometricState(false)
                            }
                        )
                        // Tracked right after subscribing, so the confirm click is recorded
                        // whether or not enabling later succeeds.
                        activity.biometricViewModel.analytics.trackEvent(AnalyticsEvent.MENU_ENABLEBIOMETRYCONFIRM_SELECT_CLICK)
                    }
                    .setNegativeText(activity.getString(R.string.no))
                    .setListenerNegative {
                        activity.biometricViewModel.analytics.trackEvent(AnalyticsEvent.MENU_ENABLEBIOMETRYCONFIRM_CANCEL_CLICK)
                    }
                    .show(activity.supportFragmentManager)
            }
            is BiometricConfigViewModel.BiometricEvent.ShowDisableDialogEvent -> {
                DefaultDialogFragment.newInstance()
                    .setDescription(activity.getString(R.string.biometric_config_disable_description))
                    .setHint(activity.getString(R.string.biometric_config_disable_hint))
                    .setPositiveText(activity.getString(R.string.yes))
                    .setListenerPositive {
                        // Unlike the enable path, there is no success or error branch here: the
                        // state is set to false immediately after this call.
                        activity.biometricViewModel.biometricUseCase.disableBiometric()
                        activity.biometricViewModel.updateBiometricState(false)
                        activity.biometricViewModel.analytics.trackEvent(
                            AnalyticsEvent.MENU_DISABLEBIOMETRYCONFIRM_SELECT_CLICK
                        )
                    }
                    .setNegativeText(activity.getString(R.string.no))
                    .setListenerNegative {
                        // Cancelling only records analytics and leaves the view model state
                        // unchanged.
                        activity.biometricViewModel.analytics.trackEvent(
                            AnalyticsEvent.MENU_DISABLEBIOMETRYCONFIRM_CANCEL_CLICK
                        )
                    }
                    .show(activity.supportFragmentManager)
            }
        }
    }
}
