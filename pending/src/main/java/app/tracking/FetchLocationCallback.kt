package app.tracking

import android.database.sqlite.SQLiteDatabase

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker

import clientmetrics.ClientMetricsReader

import logging.Logger

import metrics.ClientMetrics

import persistence.EventStore

import reactive.ResultConsumer

import app.location.TaskStarter

/**
 * Serves both as the client metrics query run on the event database and as the
 * success handler of a location fetch; the captured values depend on the role.
 */
class FetchLocationCallback(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : ResultConsumer<Any?>, EventStore.Function<Any?, Any?> {

    /**
     * In the query role, owner is the event store, first the SQL text, second the metrics map and
     * third the builder. The cursor is read by ClientMetricsReader and the result is cast to
     * ClientMetrics.
     */
    override fun apply(o: Any?): Any? {
        val store = owner as EventStore
        val query = first as String
        val metrics = second as Map<*, *>
        val builder = third as ClientMetrics.Builder
        val database = o as SQLiteDatabase
        return EventStore.tryWithCursor(
            database.rawQuery(query, arrayOf<String>()),
            ClientMetricsReader(store, metrics, builder)
        ) as ClientMetrics
    }

    /**
     * In the success role, the fields hold the tracker, the task starter and the logger. The
     * success event is logged before the upload work is started.
     */
    override fun accept(o: Any?) {
        val analytics = first as AnalyticsTracker
        val sendUserLocationsWorkManager = second as TaskStarter
        val log = third as Logger
        analytics.logEvent(AnalyticsEvent.LOCATION_FETCH_RUN, "success", "")
        sendUserLocationsWorkManager.start()
        log.write("FetchLocationService", "Success")
    }
}
