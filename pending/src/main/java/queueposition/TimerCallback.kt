package queueposition

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.util2.formatTimer
import dd.m_2
import rk.e_2
import wc.q_2

/**
 * Each constructor sets source to a different type; apply only works after the first, e only after
 * the second.
 */
class TimerCallback : e_2<Any?>, m_2.b_2<Any?, Any?> {

    val nextRequestMs: Long
    val source: Any

    constructor(nextRequestMs: Long, transportContext: q_2) {
        this.nextRequestMs = nextRequestMs
        source = transportContext
    }

    constructor(viewModel: QueuePositionViewModel, nextRequestMs: Long) {
        source = viewModel
        this.nextRequestMs = nextRequestMs
    }

    /**
     * Upsert keyed on backend name and priority. If no existing row is updated, a new row is
     * inserted with the key columns added to the same values.
     */
    override fun apply(o: Any?): Any? {
        val nextRequestMs = nextRequestMs
        val transportContext: q_2 = source as q_2
        val database: SQLiteDatabase = o as SQLiteDatabase
        val s: tc.b_2 = m_2.s
        val values = ContentValues()
        values.put("next_request_ms", nextRequestMs)
        val updatedRows = database.update(
            "transport_contexts",
            values,
            "backend_name = ? and priority = ?",
            arrayOf(transportContext.b(), gd.a_2.a(transportContext.d()).toString())
        )
        if (updatedRows < 1) {
            values.put("backend_name", transportContext.b())
            values.put("priority", gd.a_2.a(transportContext.d()))
            database.insert("transport_contexts", null, values)
        }
        return null
    }

    /**
     * Shows the full nextRequestMs value, not the countdown's current value.
     */
    override fun e(o: Any?) {
        val viewModel: QueuePositionViewModel = source as QueuePositionViewModel
        val nextRequestMs = nextRequestMs
        viewModel.timerText.set(formatTimer(nextRequestMs))
    }

}
