/*
 * Groups small mapping and predicate callbacks in one class keyed by an integer kind. Only apply
 * looks at kind. d, a, b and c behave the same for every instance. d pairs each composition with
 * the full truck list, and a is true only for an OPEN keyboard state. b delegates to ch.a_2.a, and
 * c returns minSdkVersion as text on Android N and later, or an empty string otherwise.
 */
package app.repository2

import android.content.Context
import android.os.Build
import android.util.JsonReader

import br.com.dalderia.data.remote.dto.PagingDto
import br.com.dalderia.data.remote.dto.TraderDto
import br.com.dalderia.data.remote.dto.freight.contract.GarreTroDto
import br.com.dalderia.data.remote.dto.journey.JourneyAetPermissionDto

import app.ui.util.KeyboardState

class FreightFormViewModel(val kind: Int) :
    rk.f_2<Any?, Any?>,
    rk.b_2<Any?, Any?, Any?>,
    rk.a_2,
    rk.g_2<Any?>,
    ai.g_2.a_2<Any?>,
    ch.a_2.a_3<Any?> {

    // --- rk.f_2 (apply) ---
    override fun apply(obj: Any?): Any? {
        // Kinds 0 and 1 map one response each. Every other kind expects a PagingDto and returns a
        // list of traders, one per content item.
        return when (kind) {
            0 -> {
                (obj as GarreTroDto.Response).toGarreTro()
            }

            1 -> run {
                // The bare cast makes obj usable as the response on the next line and throws
                // ClassCastException for any other type.
                obj as JourneyAetPermissionDto.Response
                obj.toSyroVexResult()
            }

            else -> (obj as PagingDto<*>)
                .content
                .map { (it as TraderDto.Response).toTrader() }
        }
    }


    // --- rk.b_2 (d) ---
    override fun d(trucks: Any?, compositions: Any?): Any? {
        // The result keeps the size and order of compositions, and an empty compositions list
        // gives an empty result.
        return (compositions as List<*>).map {
            (it as br.com.dalderia.data.remote.dto.GarreTroDto.Response).toGarreTro(
                trucks as List<*>
            )
        }
    }

    // --- rk.a_2 (run) ---
    override fun run() {}

    // --- rk.g_2 (a) ---
    override fun a(state: Any?): Boolean =
        (state as KeyboardState) == KeyboardState.OPEN

    // --- ch.a_2.a_3 (b) ---
    override fun b(reader: JsonReader): Any? = ch.a_2.a(reader)

    // --- ai.g_2.a_2 (c) ---
    override fun c(args: Any?): String = (args as Context).applicationInfo
        ?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.N }
        ?.minSdkVersion?.toString().orEmpty()

    /**
     * These constants differ only in kind, which changes nothing but apply.
     */
    companion object {
        val TRUCK_COMPOSITION_MAPPER = FreightFormViewModel(0)
        val JOURNEY_SCHEDULING_MAPPER = FreightFormViewModel(1)
        val TRADER_LIST_MAPPER = FreightFormViewModel(2)
        val TRUCK_COMPOSITIONS_MERGER = FreightFormViewModel(3)
        val MIN_SDK_VERSION_READER = FreightFormViewModel(4)
        val TRUCK_LIST_MAPPER = FreightFormViewModel(5)
        val PAYMENT_MAPPER = FreightFormViewModel(6)
        val SCHEDULE_PREDICATE = FreightFormViewModel(7)
    }
}
