/*
 * Runs the optional callback when the SMS retriever starts, then logs the success at warn level.
 */
package app.auth

import com.google.android.gms.tasks.OnSuccessListener

class SmsSuccessListener(private val onSuccess: (() -> Unit)?, private val owner: SmsRetriever) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        onSuccess?.invoke()
        owner.log.warn("SmsRetrieverListener", "startSmsRetriever SUCCESS")
    }
}
