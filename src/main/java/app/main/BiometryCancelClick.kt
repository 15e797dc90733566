/*
 * Handles the biometric offer's cancel click: it disables biometrics through the offer's use case,
 * then tracks the cancel analytics event.
 */
package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class BiometryCancelClick(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val biometricOffer = activity.formViewModel.biometricOfferAlertControl
        biometricOffer.biometricUseCase.disableBiometric()
        biometricOffer.analytics.trackEvent(AnalyticsEvent.OFFER_ENABLEBIOMETRY_CANCEL_CLICK)
    }
}
