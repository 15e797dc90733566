/*
 * Drives the freight list screen under Robolectric against the backend held by AppRule. The public
 * test grows that backend's freight list and always shrinks it back. The private method opens the
 * list through its route and checks that the rows keep up with scrolling. It then picks an origin
 * in the location picker and checks the filtered search request and its result.
 */
package br.com.dalderia.freight

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.fasterxml.jackson.databind.node.ObjectNode
import br.com.dalderia.AppRule
import br.com.dalderia.assertRowsFollowTheScroll
import br.com.dalderia.clickText
import br.com.dalderia.texts
import br.com.dalderia.freight.presentation.SyriRioActivity
import br.com.dalderia.freight.presentation.locationpicker.LocationPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class FreightListTest {
    @get:Rule
    val rule = AppRule()

    /**
     * A getter, so each use reads whatever backend AppRule holds at that moment instead of one
     * captured when the test class is built.
     */
    private val backend get() = AppRule.backend

    @Test
    fun listShowsTheFreightsAndFiltersByThePickedOrigin() {
        // More freights than the screen holds, so rows are recycled: 22 from Dourados-MS, one more from Sorriso-MT.
        val freights = backend.list("freights")
        // Each freight is a deep copy of the first one, so the original row is left untouched. The
        // ids run from fr-91 to fr-923. Copies 1 to 22 move their origin to Dourados-MS. Copy 23
        // keeps the copied origin and only changes its destination to Rio Grande-RS.
        val added = (1..23).map { n ->
            (freights[0].deepCopy() as ObjectNode).put("id", "fr-9$n").apply {
                if (n < 23) (get("origin") as ObjectNode).put("city", "Dourados").put("state", "MS")
                else (get("destination") as ObjectNode).put("city", "Rio Grande").put("state", "RS")
            }
        }
        freights.addAll(added)
        // The backend list lives on AppRule rather than on this instance. The finally block
        // removes the 23 rows from the end even when an assertion fails, so later tests don't see
        // them.
        try { listShowsTheFreightsAndFilters() } finally { repeat(added.size) { freights.remove(freights.size() - 1) } }
    }

    private fun listShowsTheFreightsAndFilters() {
        signIn()
        val activity = openRoute<SyriRioActivity>("prd.navigate.freight.contract")
        val root = activity.window.decorView
        // The list arrives from a request answered on another thread, so the test polls until the
        // last original origin is drawn.
        settled(Unit) { texts(root).contains("Paranaguá - PR") }
        // 27 is the 4 original freights plus the 23 added ones.
        assertTrue(texts(root).containsAll(listOf("27 fretes encontrados", "Sorriso - MT", "Rio Verde - GO", "Paranaguá - PR")))
        // Scrolled to the end and back, each row shows the origin of the freight at its place (the header first).
        val origins = listOf("Sorriso - MT", "Rio Verde - GO", "Ribeirão Preto - SP", "Lucas do Rio Verde - MT") + List(22) { "Dourados - MS" } + "Sorriso - MT"
        assertRowsFollowTheScroll(root.findViewById(br.com.dalderia.R.id.rv_freight), listOf("27 fretes encontrados") + origins)

        // The origin field opens the picker: a state, then a city of it.
        clickText(root, activity.getString(br.com.dalderia.R.string.freight_aggregator_origin_label))
        // The request is peeked here because openNext then takes it off the queue, and its intent
        // is still needed to deliver the picker's result.
        val request = shadowOf(activity).peekNextStartedActivityForResult()
        val picker = openNext<LocationPickerActivity>(activity)
        settled(Unit) { texts(picker.window.decorView).contains("Mato Grosso") }
        clickText(picker.window.decorView, "Mato Grosso")
        settled(Unit) { texts(picker.window.decorView).contains("Sorriso") }
        clickText(picker.window.decorView, "Sorriso")
        assertTrue(picker.isFinishing)
        // Robolectric does not pass a finished activity's result back by itself. receiveResult
        // hands the picker's result intent to the list for the original request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        settled(Unit) { !texts(root).contains("Rio Verde - GO") }
        // Only the last search request matters, since the unfiltered search was made earlier
        // against the same path.
        val search = backend.requests.last { it.path.endsWith("freight-aggregator/v1/truck-driver/freights") }
        assertEquals("MT", search.query["originUf"])
        assertEquals("Sorriso", search.query["originCity"])
        assertTrue(texts(root).containsAll(listOf("2 fretes encontrados", "Sorriso - MT", "Santos - SP", "Rio Grande - RS")))
        assertFalse(texts(root).any { it in listOf("Paranaguá - PR", "Dourados - MS") })
    }
}
