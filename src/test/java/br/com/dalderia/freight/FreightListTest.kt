package br.com.dalderia.freight

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import br.com.dalderia.AppRule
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

    private val backend get() = AppRule.backend

    @Test
    fun listShowsTheFreightsAndFiltersByThePickedOrigin() {
        signIn()
        val activity = openRoute<SyriRioActivity>("prd.navigate.freight.contract")
        val root = activity.window.decorView
        settled(Unit) { texts(root).contains("Paranaguá - PR") }
        assertTrue(texts(root).containsAll(listOf("4 fretes encontrados", "Sorriso - MT", "Rio Verde - GO", "Paranaguá - PR")))

        // The origin field opens the picker: a state, then a city of it.
        clickText(root, activity.getString(br.com.dalderia.R.string.freight_aggregator_origin_label))
        val request = shadowOf(activity).peekNextStartedActivityForResult()
        val picker = openNext<LocationPickerActivity>(activity)
        settled(Unit) { texts(picker.window.decorView).contains("Mato Grosso") }
        clickText(picker.window.decorView, "Mato Grosso")
        settled(Unit) { texts(picker.window.decorView).contains("Sorriso") }
        clickText(picker.window.decorView, "Sorriso")
        assertTrue(picker.isFinishing)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        settled(Unit) { !texts(root).contains("Rio Verde - GO") }
        val search = backend.requests.last { it.path.endsWith("freight-aggregator/v1/truck-driver/freights") }
        assertEquals("MT", search.query["originUf"])
        assertEquals("Sorriso", search.query["originCity"])
        assertTrue(texts(root).containsAll(listOf("1 fretes encontrados", "Sorriso - MT", "Santos - SP")))
        assertFalse(texts(root).contains("Paranaguá - PR"))
    }
}
