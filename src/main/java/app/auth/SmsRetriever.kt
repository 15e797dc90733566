/*
 * Starts the Play services SMS retriever and routes the task's success and failure to the given
 * callbacks through listeners that also log via log.
 */
package app.auth

import android.content.Context
import app.contact.CallbackRunner
import logging.Logger

class SmsRetriever(private val context: Context, val log: Logger) : CallbackRunner {
    override fun execute(onSuccess: () -> Unit, onFailure: (Exception) -> Unit) {
            com.google.android.gms.auth.api.phone.SmsRetriever.getClient(context)
                .startSmsRetriever()
                .addOnSuccessListener(
                    SmsSuccessListener(onSuccess, this)
                )
                .run {
                    // this@SmsRetriever is needed because inside run, this refers to the task.
                    addOnFailureListener(SmsFailureListener(onFailure, this@SmsRetriever))
                }
    }
}
