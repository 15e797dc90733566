/*
 * Turns API and database results into domain values as RxJava Functions. `kind` selects the
 * conversion, and the companion holds one shared instance per kind. Callers use these instances
 * with `map`, and the untyped result must be cast to the type the caller expects.
 */
package app.repository2

import android.database.Cursor
import android.util.JsonReader
import br.com.dalderia.data.remote.dto.BenefitDto
import br.com.dalderia.data.remote.dto.PagingDto
import br.com.dalderia.data.remote.dto.WidgetDto
import br.com.dalderia.data.remote.dto.faq.FaqQuestionDto
import br.com.dalderia.data.remote.dto.freight.contract.FreightAvailableDateDto
import br.com.dalderia.domain.model.mechanical.PagingPlace
import br.com.dalderia.domain.model.mechanical.Place
import br.com.dalderia.domain.model.mechanical.PlaceResponse
import io.reactivex.functions.Function
import java.io.IOException

// One instance per mapping; the companion exposes each of them.
class ResponseMapper(private val kind: Int) :
    Function<Any, Any> {
    override fun apply(t: Any): Any {
        // Each branch casts `t` to the type that kind expects. Any kind other than 0 to 5 falls to
        // the Cursor branch.
        return when (kind) {
            0 -> (t as BenefitDto.Response).toBenefit()
            1 -> (t as FaqQuestionDto.Response).toFaqAnswer()
            // Converts each element of the list, so an empty list maps to an empty list.
            2 -> (t as List<*>).map { (it as FreightAvailableDateDto.Response).toFreightAvailableDate() }
            3 -> (t as WidgetDto.Response).toWidget()
            4 -> (t as PagingDto<*>).content
            // Copies `result` into a new ArrayList and pairs it with `nextPage`.
            5 -> (t as PlaceResponse).let { PagingPlace(ArrayList<Place>(it.result), it.nextPage) }
            else -> (t as Cursor).count > 0
        }
    }

    /**
     * The mappers keep no state beyond `kind`, so one instance per kind can be shared.
     */
    companion object {
        @JvmStatic
        val benefitMapper = ResponseMapper(0)

        @JvmStatic
        val faqAnswerMapper = ResponseMapper(1)

        @JvmStatic
        val freightDatesMapper = ResponseMapper(2)

        @JvmStatic
        val widgetMapper = ResponseMapper(3)

        @JvmStatic
        val pagingContentMapper = ResponseMapper(4)

        @JvmStatic
        val pagingPlaceMapper = ResponseMapper(5)

        @JvmStatic
        val cursorNotEmptyCheck = ResponseMapper(6)
    }
}
