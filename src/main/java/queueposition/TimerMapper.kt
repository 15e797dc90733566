/*
 * Maps a value in one of two modes, chosen by kind. Mode 0 turns a countdown tick index into the
 * milliseconds remaining. Any other kind reads the last metrics upload time and builds a
 * TimeWindow that ends at timeMs.
 */
package queueposition

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import io.reactivex.functions.Function

class TimerMapper(
    val timeMs: Long,
    val kind: Int
) : Function<Any, Any?> {
    override fun apply(o: Any): Any? {
        when (kind) {
            0 -> {
                val timeInSeconds = o as Long
                // Example: timeMs 10000 and tick 2 gives 10000 - 3000 = 7000.
                return timeMs - ((timeInSeconds + 1) * 1000)
            }

            else -> {
                val timeMs = timeMs
                val database: SQLiteDatabase = o as SQLiteDatabase
                val s: Encoding = Encoding.of("proto")
                val cursor: Cursor = database.rawQuery(
                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    arrayOf<String>()
                )
                try {
                    val s2: Encoding = Encoding.of("proto")
                    // Reads only the first row, because the query is limited to one row.
                    cursor.moveToNext()
                    val lastMetricsUploadMs = cursor.getLong(0)
                    return TimeWindow.newBuilder().setStartMs(lastMetricsUploadMs).setEndMs(timeMs).build()
                } finally {
                    // The cursor closes even when reading or building the window throws.
                    cursor.close()
                }
            }
        }
    }

}
