/*
 * Converts values between steps of data pipelines, with the int type chosen at construction
 * deciding which conversion apply performs. b hands JSON reading to ch.a_2.d, and d pairs two
 * lists into a TrucksAndSemiTrailersModel. Instances keep no state beyond type, so the shared
 * companion constants can be reused freely.
 */
package app.repository2

import android.database.Cursor
import android.util.JsonReader
import br.com.dalderia.data.remote.dto.PagingDto
import br.com.dalderia.data.remote.dto.SemiTrailerModelDto
import br.com.dalderia.data.remote.dto.faq.FaqQuestionDto
import br.com.dalderia.domain.model.TrucksAndSemiTrailersModel
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import me.w6_2

class MappingFunction(val type: Int)

    : rk.b_2<Any, Any, Any>, rk.f_2<Any, Any>, dd.m_2.b_2<Any, Any>, ch.a_2.a_3<Any> {

    override fun b(reader: JsonReader): Any {
        val jsonReader = reader
        return ch.a_2.d(jsonReader)
    }

    /**
     * Types 3, 7 and 8, like any other value without its own branch, fall to the Cursor case, so
     * CURSOR_ADVANCE and its low and high variants behave the same here.
     */
    override fun apply(it: Any): Any = when (type) {
        0 -> (it as FaqQuestionDto.Response).toFaqAnswer()

        // Casts only, so the list comes back unchanged.
        1 -> it as List<*>

        2 -> (it as PagingDto<*>).content

        4 -> (it as SemiTrailerModelDto.Response).toSemiTrailerModel()

        // Keeps b and replaces a with w6_2.v of a and the negated b as a Float.
        5 ->
            (it as ek.a_2).let { value ->
                ek.a_2(w6_2.v(value.a, -value.b.toFloat()), value.b)
            }

        6 -> {

            val throwable = it as Throwable

            dd.m_2.s
            // This branch never returns. The input throwable becomes the cause of the thrown
            // exception.
            throw SynchronizationException("Timed out while trying to open db.", throwable)


        }

        else -> (it as Cursor).moveToNext()
    }

    /**
     * A non-List argument throws ClassCastException, but element types are not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun d(models: Any?, trucks: Any?): Any {
        return TrucksAndSemiTrailersModel(
            models as List<Nothing>,
            trucks as List<Nothing>
        )
    }

    companion object {
        val FAQ_ANSWER = MappingFunction(0)
        val PAGING_CONTENT = MappingFunction(2)
        val SEMI_TRAILER_MODEL = MappingFunction(4)

        val ROW_SCALE = MappingFunction(5)

        val IDENTITY = MappingFunction(1)
        val CURSOR_ADVANCE = MappingFunction(3)
        val CURSOR_ADVANCE_LOW = MappingFunction(7)
        val CURSOR_ADVANCE_HIGH = MappingFunction(8)
    }
}
