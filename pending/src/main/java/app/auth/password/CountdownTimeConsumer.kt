package app.auth.password

import app.util2.formatDuration
import qk.b_2
import rk.e_2

class CountdownTimeConsumer(
    private val target: ForgotPasswordViewModel,
    private val timeMillis: Long
) : e_2<b_2> {

    /**
     * The emitted item is ignored. The text depends only on timeMillis.
     */
    override fun e(item: b_2) {
        val text = (timeMillis * 1000).formatDuration()
        target.updateResendButtonText(text)
    }
}
