/*
 * Bundles several small callbacks into one class whose integer kind, fixed at construction, picks
 * the behavior, and the companion object exposes the named instances. apply turns response objects
 * into domain values, e logs or ignores a value, b builds a bh.n from one JSON object, and c
 * returns the app's target SDK version as text, or an empty string when it is unavailable. Each
 * method casts its argument to the type its kind expects, so an argument of another type fails
 * with ClassCastException.
 */
package app.repository2

import android.content.Context
import android.util.Base64
import android.util.JsonReader
import android.util.Log

import br.com.dalderia.data.remote.dto.QuizDto
import br.com.dalderia.data.remote.dto.QuotaResultDto
import br.com.dalderia.data.remote.dto.TravelDto
import br.com.dalderia.data.remote.dto.TruckDto
import br.com.dalderia.data.remote.dto.freight.contract.PaymentNumberDto

import com.google.android.datatransport.runtime.synchronization.SynchronizationException

class BaseBinding4(val kind: Int) :
    rk.f_2<Any?, Any?>,
    rk.e_2<Any?>,
    dd.m_2.b_2<Any?, Any?>,
    ai.g_2.a_2<Any?>,
    ch.a_2.a_3<Any?> {

    // --- rk.e_2 (e) ---
    override fun e(obj: Any?) {
        when (kind) {
            // Kind 1 expects a Throwable and logs its full stack trace at verbose level. Kind 6
            // and every other kind drop the value.
            1 -> run { Log.v("FreightRepo", (obj as Throwable).stackTraceToString()) }
            6 -> run {}
            else -> run {}
        }
    }

    // --- rk.f_2 / dd.m_2.b_2 (apply) ---
    override fun apply(obj: Any?): Any? {
        // Only kinds 0 and 2 to 5 map a value. Any other kind, including 9 and 10, wraps obj as
        // the cause of a thrown SynchronizationException, so obj must then be a Throwable.
        return when (kind) {
            0 -> run { (obj as PaymentNumberDto.Response).cardNumber }
            2 -> run { (obj as QuotaResultDto.Response).toQuotaResult() }
            3 -> run { (obj as QuizDto.Response).toQuiz() }
            4 -> run { (obj as TravelDto.Response).toTravel() }
            5 -> run { (obj as TruckDto.Response).toTruck() }
            else -> throw SynchronizationException(
                "Timed out while trying to acquire the lock.",
                obj as Throwable
            )
        }
    }

    // --- ch.a_2.a_3 (b) ---
    override fun b(reader: JsonReader): Any {
        reader.beginObject()
        var baseAddress: Long? = null
        var size: Long? = null
        var name: String? = null
        var uuid: String? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped, so extra fields in the object don't break parsing.
            when (reader.nextName()) {
                "name" -> name = reader.nextString() ?: throw NullPointerException("Null name")
                "size" -> size = reader.nextLong()
                "uuid" -> {
                    // The uuid arrives Base64-encoded without line wrapping and is decoded to
                    // bytes before being turned into text with bh.a0_2.a.
                    val bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP)
                    uuid = String(bytes, bh.a0_2.a)
                }
                "baseAddress" -> baseAddress = reader.nextLong()
                else -> reader.skipValue()
            }
        }
        reader.endObject()

        // Collect the names of all required properties that were not present
        var missing = if (baseAddress == null) " baseAddress" else ""
        if (size == null) {
            missing += " size"
        }
        if (name == null) {
            missing += " name"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return bh.n(baseAddress, size, name, uuid, null)
    }

    // --- ai.g_2.a_2 (c) ---
    override fun c(args: Any?): String =
        (args as Context).applicationInfo?.targetSdkVersion?.toString().orEmpty()

    /**
     * No constant is declared for kind 8.
     */
    companion object {
        val CARD_NUMBER_MAPPER = BaseBinding4(0)
        val LOG_ERROR_HANDLER = BaseBinding4(1)
        val QUOTA_RESULT_MAPPER = BaseBinding4(2)
        val QUIZ_MAPPER = BaseBinding4(3)
        val TRAVEL_MAPPER = BaseBinding4(4)
        val TRUCK_MAPPER = BaseBinding4(5)
        val IGNORED_ERROR_HANDLER = BaseBinding4(6)
        val NOOP_HANDLER = BaseBinding4(7)
        val BLOCK_ENTRY_MAPPER = BaseBinding4(9)
        val DEFAULT_HANDLER = BaseBinding4(10)
    }
}
