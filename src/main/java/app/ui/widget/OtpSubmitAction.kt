/*
 * Hands the OTP view's current text to its done listener, if one is set.
 */
package app.ui.widget

import br.com.dalderia.presentation.ui.custom.view.OtpView

class OtpSubmitAction(private val view: OtpView) : () -> Unit {

    override fun invoke() {
        view.doneListener?.onActionDone(view.getOtpText())
    }
}
