/*
 * Forwards an SMS retriever start failure to the optional callback, then logs its message as an
 * error.
 */
package app.auth

import com.google.android.gms.tasks.OnFailureListener

class SmsFailureListener(private val callback: ((Exception) -> Unit)?, private val owner: SmsRetriever) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        callback?.invoke(exception)
        owner.log.error("SmsRetrieverListener", "startSmsRetriever FAIL " + exception.message)
    }
}
