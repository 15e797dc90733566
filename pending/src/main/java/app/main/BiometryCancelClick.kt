package app.main

import app.analytics.AnalyticsEvent
import br.com.dalderia.presentation.main.MainActivity

class BiometryCancelClick(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val biometricOffer = activity.formViewModel.biometricOffer
        // Cancel dismisses the offer without enabling biometry, then logs the cancel click.
        biometricOffer.offerUseCase.dismissOffer()
        biometricOffer.analytics.trackEvent(AnalyticsEvent.OFFER_ENABLEBIOMETRY_CANCEL_CLICK)
    }
}
