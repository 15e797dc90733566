/*
 * Wraps two unrelated callback roles in one class: as an event store transaction it runs an
 * update, feeds a query's rows to a mapper and prunes over-retried events; as a result consumer it
 * reports a failure to analytics and the log. The three untyped constructor slots are cast inside
 * each method, so an instance built for one role throws ClassCastException if used in the other.
 * Kind only picks the branch in accept.
 */
package app.sync

import android.database.sqlite.SQLiteDatabase
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.location2.RegisterFormMapper
import br.com.dalderia.data.manager.freight.SendFreightRegisterWorker
import br.com.dalderia.data.manager.tracking.FetchUserLocationService
import br.com.dalderia.domain.model.Status
import logging.Logger
import persistence.EventStore
import reactive.ResultConsumer

// Shared callback: kind 0 reports a failed freight register sync, any other kind a failed
// location fetch; apply runs the event store's attempt cleanup on the given database.
class WorkerCallbacks(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : ResultConsumer<Any?>, EventStore.Transaction<Any?, Any?> {

    /**
     * The update runs before the select, so the mapped rows reflect it. Pruning comes last. The
     * transaction result is always null.
     */
    override fun apply(input: Any?): Any? {
        val eventStore = owner as EventStore
        val updateStatement = first as String
        val selectStatement = second as String
        val database = input as SQLiteDatabase
        database.compileStatement(updateStatement).execute()
        EventStore.useCursor(database.rawQuery(selectStatement, null), RegisterFormMapper(eventStore, 8))
        // Removes events whose num_attempts has reached 16, so a row at 15 stays and one at 16
        // goes.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val worker = owner as SendFreightRegisterWorker
                val analytics = first as AnalyticsTracker
                val appLog = second as Logger
                val error = value as Throwable
                val status = Status.ERROR
                // Failure is reported under the same event as the success action, told apart only
                // by STATUS being ERROR.
                analytics.trackEvent(AnalyticsEvent.FREIGHT_SIGNUP_LOAD_AUTO, mapOf(Pair(EventParam.STATUS, status.name)))
                // A Throwable with no message logs as "Sync error null", because Kotlin string
                // concatenation renders null that way.
                appLog.error("SendFreightRegisterWorker", "Sync error " + error.message)
            }
            else -> {
                val service = owner as FetchUserLocationService
                val analytics = first as AnalyticsTracker
                val log = second as Logger
                val error = value as Throwable
                // errorMessage is called again for the log line, so it runs twice per failure.
                val message = service.errorMessage(error)
                analytics.trackEventParam(AnalyticsEvent.LOCATION_FETCH_RUN, "error", message)
                log.info("FetchLocationService", "Error " + service.errorMessage(error))
            }
        }
    }
}
