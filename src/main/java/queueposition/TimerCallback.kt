/*
 * Serves as a callback that acts in one of two ways, depending on which constructor built it. In
 * one case it saves a next-request time into the transport_contexts table. In the other it writes
 * formatted timer text into a QueuePositionViewModel.
 */
package queueposition

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.util2.formatTimer
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping
import io.reactivex.functions.Consumer

/**
 * Each constructor sets source to a different type; apply only works after the first, accept only after
 * the second.
 */
class TimerCallback : Consumer<Any?> {

    val nextRequestMs: Long
    val source: Any

    constructor(nextRequestMs: Long, transportContext: TransportContext) {
        this.nextRequestMs = nextRequestMs
        source = transportContext
    }

    constructor(viewModel: QueuePositionViewModel, nextRequestMs: Long) {
        source = viewModel
        this.nextRequestMs = nextRequestMs
    }

    fun apply(o: Any?): Any? {
        val nextRequestMs = nextRequestMs
        // Example: a row with the same backend name and priority gets its next_request_ms
        // overwritten. If no row matches, the update changes 0 rows and the insert below adds one.
        val transportContext: TransportContext = source as TransportContext
        val database: SQLiteDatabase = o as SQLiteDatabase
        val s: Encoding = Encoding.of("proto")
        val values = ContentValues()
        values.put("next_request_ms", nextRequestMs)
        val updatedRows = database.update(
            "transport_contexts",
            values,
            "backend_name = ? and priority = ?",
            arrayOf(transportContext.backendName, PriorityMapping.toInt(transportContext.priority).toString())
        )
        // Adds the key columns only on this path, because the update relies on them as its WHERE
        // arguments.
        if (updatedRows < 1) {
            values.put("backend_name", transportContext.backendName)
            values.put("priority", PriorityMapping.toInt(transportContext.priority))
            database.insert("transport_contexts", null, values)
        }
        // Always null. Callers get nothing back beyond the database write.
        return null
    }

    override fun accept(o: Any?) {
        val viewModel: QueuePositionViewModel = source as QueuePositionViewModel
        val nextRequestMs = nextRequestMs
        // Shows the fixed nextRequestMs, not a value passed in through o.
        viewModel.timerText.set(formatTimer(nextRequestMs))
    }

}
