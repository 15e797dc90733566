/*
 * Holds three untyped values whose casts depend on the method called. c passes the second and
 * third to scheduler.d.k, then the second with 1 to scheduler.a.b, and returns null. e reports a
 * failed geotag sync.
 */
package torbera

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import logging.Logger

class GeoTagSyncCallback(val owner: Any?, val target: Any?, val logger: Any?) : rk.e_2<Any?>, ed.a_2.a_3 {

    override fun c(): Any? {
        val scheduler = this.owner as bd.b_2
        val transportContext = this.target as wc.q_2
        val logEvent = this.logger as wc.m_2
        scheduler.d.k(transportContext, logEvent)
        scheduler.a.b(transportContext, 1)
        return null
    }

    override fun e(`object`: Any?) {
        val analyticsTracker = this.target as AnalyticsTracker
        val logger2: Logger = this.logger as Logger;
        analyticsTracker.trackEvent(AnalyticsEvent.GEOTAG_SYNC, mapOf(EventParam.STATUS to "error"))
        logger2.info("SendTorbeRaWorker", "Sync ERROR")
    }
}
