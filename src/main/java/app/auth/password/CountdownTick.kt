/*
 * Turns each countdown tick into resend-button text, formatting one second less than the tick
 * value, in milliseconds.
 */
package app.auth.password

import app.util2.formatTimer

class CountdownTick(private val owner: ForgotPasswordViewModel) : (Long) -> Unit {
    override fun invoke(p1: Long) = run {
        // A tick of 5 formats (5 - 1) * 1000 = 4000 ms, so the label shows the seconds that remain
        // after this tick.
        owner.updateResendButtonText(formatTimer((p1 - 1) * 1000))
    }
}
