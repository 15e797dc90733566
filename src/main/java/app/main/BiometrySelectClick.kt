/*
 * Handles the biometric offer's select click: it subscribes to the enableBiometric observable with
 * ShowBiometricOfferAction as the handler, then tracks the select analytics event.
 */
package app.main

import alerts.ShowBiometricOfferAction
import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class BiometrySelectClick(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val biometricOffer = activity.formViewModel.biometricOfferAlertControl
        biometricOffer.subscribeObservable(biometricOffer.biometricUseCase.enableBiometric(), ShowBiometricOfferAction(biometricOffer))
        biometricOffer.analytics.trackEvent(AnalyticsEvent.OFFER_ENABLEBIOMETRY_SELECT_CLICK)
    }
}
