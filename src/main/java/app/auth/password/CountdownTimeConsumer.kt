/*
 * Given a Disposable, ignores it, formats timeMillis times 1000 with formatTimer and passes the
 * text to updateResendButtonText.
 */
package app.auth.password

import app.util2.formatTimer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CountdownTimeConsumer(
    private val target: ForgotPasswordViewModel,
    private val timeMillis: Long
) : Consumer<Disposable> {

    override fun accept(item: Disposable) {
        val text = (timeMillis * 1000).formatTimer()
        target.updateResendButtonText(text)
    }
}
