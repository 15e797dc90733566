/*
 * Success callback for the freight register sync: it sends the auto-load analytics event with
 * STATUS set to SUCCESS and writes an info log line. Its failure counterpart is kind 0 of
 * WorkerCallbacks.
 */
package app.sync

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import br.com.dalderia.data.manager.freight.SendFreightRegisterWorker
import br.com.dalderia.domain.model.Status
import logging.Logger
import io.reactivex.functions.Action

class SyncSuccessRunnable(
    private val worker: SendFreightRegisterWorker,
    private val analytics: AnalyticsTracker,
    private val appLog: Logger
) : Action {

    override fun run() {
        val status = Status.SUCCESS
        analytics.trackEvent(AnalyticsEvent.FREIGHT_SIGNUP_LOAD_AUTO, mapOf(Pair(EventParam.STATUS, status.name)))
        appLog.info("SendFreightRegisterWorker", "Sync success")
    }
}
