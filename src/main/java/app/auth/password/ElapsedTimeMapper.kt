package app.auth.password

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import android.database.Cursor
import io.reactivex.functions.Function

// kind 0 subtracts the emitted value from value; any other kind reads a start time from the cursor
class ElapsedTimeMapper(
    private val value: Long,
    private val kind: Int
) : Function<Any, Any?> {
    override fun apply(cursor: Any): Any {
        return when (kind) {
            0 -> {
                val v = cursor as Long
                // For value 10000 and an emitted 4000, this returns 6000.
                value - v
            }
            else -> {
                val cursor1 = (cursor as Cursor)
                // The cursor is moved onto its first row, and only that row's first column is
                // read.
                cursor1.moveToNext()
                val l = cursor1.getLong(0)
                TimeWindow.newBuilder().setStartMs(l).setEndMs(value).build()
            }
        }
    }
}
