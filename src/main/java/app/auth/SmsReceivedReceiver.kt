/*
 * Only a successful SMS retriever broadcast is passed on: the message text is posted on the
 * EventBus, which is looked up from Koin on each delivery. A different action, missing extras, a
 * status other than success or a missing message text is dropped with no further signal.
 */
package app.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.event.SmsReceivedEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.get

/** Hands the SMS that the SMS retriever caught to the screens, as a SmsReceivedEvent on the event bus. */
class SmsReceivedReceiver : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
        // A missing extra, or one that is not a Status, leaves status null, and null never equals
        // SUCCESS, so nothing is posted.
        if (status?.statusCode == CommonStatusCodes.SUCCESS) {
            extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { get<EventBus>().post(SmsReceivedEvent(it)) }
        }
    }
}
