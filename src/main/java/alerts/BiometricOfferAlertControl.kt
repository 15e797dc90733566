package alerts

import app.analytics.AnalyticsTracker
import app.usecase.BiometricUseCase

/**
 * The chain's offerBiometric step posts the offer; ShowBiometricOfferAction posts the confirmation once it is taken.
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

    /** Offers biometrics once, on a device that has them, while no answer is stored (its two buttons store one); else runs [onFinished]. */
    fun offerBiometric(onFinished: (() -> Unit)?) {
        if (biometricUseCase.biometric.isAvailable() && biometricUseCase.appConfigRepository.getBiometricStatus() == null) {
            state.pending(BiometricOfferState.BiometricOfferIdle())
        } else {
            onFinished?.invoke()
        }
    }
}
