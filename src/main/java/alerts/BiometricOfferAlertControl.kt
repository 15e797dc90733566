package alerts

import app.analytics.AnalyticsTracker
import app.usecase.BiometricUseCase

/**
 * The offer is pushed from outside by ShowBiometricOfferAction, not by a check here.
 */
class BiometricOfferAlertControl(
    val biometricUseCase: BiometricUseCase,
    val analytics: AnalyticsTracker
) : BaseAlertControl<BiometricOfferAlertControl.BiometricOfferState>() {

    sealed class BiometricOfferState {
        /**
         * A class, not an object, so each idle value is a separate instance.
         */
        class BiometricOfferIdle : BiometricOfferState()
        object ShowBiometricOffer : BiometricOfferState()
    }
}
