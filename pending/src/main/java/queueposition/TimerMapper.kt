package queueposition

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import dd.m_2
import rk.f_2

class TimerMapper(
    val timeMs: Long,
    val kind: Int
) : f_2<Any?, Any?>, m_2.b_2<Any?, Any?> {
    /**
     * Kind 0 maps the tick count to remaining milliseconds. For example, timeMs 10000 at tick 0
     * gives 9000, and at tick 9 gives 0.
     */
    override fun apply(o: Any?): Any? {
        when (kind) {
            0 -> {
                val timeInSeconds = o as Long
                return timeMs - ((timeInSeconds + 1) * 1000)
            }

            else -> {
                val timeMs = timeMs
                val database: SQLiteDatabase = o as SQLiteDatabase
                val s: tc.b_2 = m_2.s
                val cursor: Cursor = database.rawQuery(
                    "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    arrayOf<String>()
                )
                // The cursor is closed even when reading the row throws.
                try {
                    val s2: tc.b_2 = m_2.s
                    cursor.moveToNext()
                    val lastMetricsUploadMs = cursor.getLong(0)
                    return ad.f_2(lastMetricsUploadMs, timeMs)
                } finally {
                    cursor.close()
                }
            }
        }
    }

}
