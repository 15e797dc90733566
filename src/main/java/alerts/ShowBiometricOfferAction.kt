/*
 * When invoked, posts ShowBiometricOffer on the given biometric control's state and does nothing
 * else.
 */
package alerts

class ShowBiometricOfferAction(private val alertControls: BiometricOfferAlertControl) : () -> Unit {

    override fun invoke() {
        alertControls.state.pending(BiometricOfferAlertControl.BiometricOfferState.ShowBiometricOffer)
    }
}
