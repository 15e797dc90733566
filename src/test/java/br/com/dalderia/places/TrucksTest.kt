/*
 * Drives the vehicle screens against the seeded driver's data in the test backend: the trucks and
 * compositions tabs, adding a truck, and adding or editing a composition. Each test checks both
 * the UI and the requests the backend recorded. The driver's "trucks" and "compositions" JSON
 * nodes are copied before each test and set back after it, because the tests delete, edit or trim
 * them. Tests that change data before loading call loginDriver and open the list through its route
 * action. They then wait on the view model's LiveData or the shown texts before touching a row.
 */
package br.com.dalderia.places

import android.content.Intent
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.presentation.menu.truck.TrucksActivity
import br.com.dalderia.presentation.menu.truck.add.TruckAddActivity
import br.com.dalderia.presentation.menu.truck.composition.TruckAddCompositionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.fasterxml.jackson.databind.JsonNode
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrucksTest {
    @get:Rule
    val rule = AppRule()

    private val backend get() = AppRule.backend
    /**
     * A getter, so each read looks the driver up again; `!!` fails the test if the seeded driver
     * is missing.
     */
    private val driver get() = backend.driverByCpf("52998224725")!!
    private lateinit var seeded: List<JsonNode>

    /** The seeded driver's trucks and compositions are put back after each test. */
    @Before
    fun keep() {
        // deepCopy keeps the snapshot apart from the tests' edits to the live nodes.
        seeded = listOf(driver["trucks"].deepCopy(), driver["compositions"].deepCopy())
    }

    @After
    fun restore() {
        // Index 0 holds the trucks and index 1 the compositions, in the order keep() stored them.
        driver.set<JsonNode>("trucks", seeded[0])
        driver.set<JsonNode>("compositions", seeded[1])
    }

    /** Waits until no row shows [text]; the clock runs on so that a removed row's animation ends. */
    private fun untilGone(activity: TrucksActivity, text: String) = until {
        // Each poll moves the looper clock 100 ms on top of the plain idle() that `until` runs.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        text !in texts(activity.window.decorView)
    }

    /** A truck row's label: its plate in view_truck's format. */
    private fun plate(number: String) = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.view_truck_plate_number, number)

    private fun openMyVehicles(): TrucksActivity {
        loginDriver()
        return open<TrucksActivity>(Intent("prd.navigate.truck.list")).also { a ->
            // both lists loaded, as the user sees them before touching a row
            until { plate("ABC1234") in texts(a.window.decorView) && a.viewModel.truckCompositions.value != null }
        }
    }

    @Test
    fun deletingATruckAsksThenRemovesItOnTheBackend() {
        val activity = openMyVehicles()
        assertTrue(plate("DEF5678") in texts(activity.window.decorView))
        // the row's close button, on the truck card holding this plate
        var card = viewWithText(activity.window.decorView, plate("GHI9012"))!!
        // Walks up the parents from the plate's text view to the enclosing CardView that holds the
        // row's buttons.
        while (card !is androidx.cardview.widget.CardView) card = card.parent as android.view.View
        card.findViewById<android.view.View>(R.id.close_button).performClick()
        idle()
        clickText(dialogRoot(activity), activity.getString(R.string.yes))
        // The test expects the GHI9012 card to delete truck 3 on the backend.
        until { backend.requests.any { it.method == "DELETE" && it.path.endsWith("/trucks/3") } }
        untilGone(activity, plate("GHI9012"))
        // the composition that held it went with it, and stays gone when the list is loaded again
        val again = open<TrucksActivity>(Intent("prd.navigate.truck.list"))
        until { again.viewModel.truckCompositions.value != null }
        // Reopening loads the list from the backend again. An empty composition list shows the
        // truck's composition was removed with it.
        assertEquals(emptyList<Any>(), again.viewModel.truckCompositions.value)
    }

    @Test
    fun compositionsTabListsEditsAndDeletes() {
        val activity = openMyVehicles()
        // Page 1 of the view pager is the compositions tab.
        activity.binding.vpTrucks.currentItem = 1
        until { "Bitrem graneleiro" in texts(activity.window.decorView) }
        var card = viewWithText(activity.window.decorView, "Bitrem graneleiro")!!
        while (card !is androidx.cardview.widget.CardView) card = card.parent as android.view.View
        card.findViewById<android.view.View>(R.id.edit_button).performClick()
        idle()
        val edit = next<TruckAddCompositionActivity>(activity)
        until { "Editar composição" in texts(edit.window.decorView) }
        // The test waits for the prefilled name before overwriting it, so the screen's own load
        // cannot replace the new text.
        until { edit.binding.inputField.text.toString() == "Bitrem graneleiro" }
        edit.binding.inputField.setText("Bitrem novo")
        until { edit.binding.submitButton.visibility == android.view.View.VISIBLE }
        // The click goes to the submit button's first child.
        edit.binding.submitButton.getChildAt(0).performClick()
        idle()
        clickText(dialogRoot(edit), edit.getString(R.string.yes))
        until { edit.isFinishing }
        val put = backend.requests.last { it.method == "PUT" && it.path.endsWith("/compositions/1") }
        assertTrue(put.body, put.body.contains("Bitrem novo"))
        until { "Bitrem novo" in texts(activity.window.decorView) }
        card = viewWithText(activity.window.decorView, "Bitrem novo")!!
        while (card !is androidx.cardview.widget.CardView) card = card.parent as android.view.View

        card.findViewById<android.view.View>(R.id.delete_button).performClick()
        idle()
        clickText(dialogRoot(activity), activity.getString(R.string.yes))
        until { backend.requests.any { it.method == "DELETE" && it.path.endsWith("/compositions/1") } }
        untilGone(activity, "Bitrem novo")
    }

    @Test
    fun addingACompositionAsksForATractorThenForASemiTrailer() {
        // Trims a copy of the seeded trucks to one type and stores it on the driver, then logs in
        // and opens the list. It taps the add button on the compositions tab and returns the
        // dialog's texts.
        fun addOnCompositionsTab(onlyType: String): List<String> {
            val trucks = seeded[0].deepCopy<com.fasterxml.jackson.databind.node.ArrayNode>()
            (trucks.size() - 1 downTo 0).filter { trucks[it]["type"].asText() != onlyType }.forEach { trucks.remove(it) }
            driver.set<JsonNode>("trucks", trucks)
            loginDriver()
            val activity = open<TrucksActivity>(Intent("prd.navigate.truck.list"))
            // Waits until the view model holds exactly the trimmed count, so the add button acts
            // on the changed list.
            until { activity.viewModel.trucks.value?.size == trucks.size() }
            activity.binding.vpTrucks.currentItem = 1
            idle()
            activity.binding.fab.performClick()
            idle()
            return texts(dialogRoot(activity))
        }
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // With only semi-trailers the dialog reports no tractors; with only tractors it reports no
        // semi-trailers.
        assertTrue(context.getString(R.string.truck_composition_no_tractors_register) in addOnCompositionsTab("SEMI_TRAILER"))
        assertTrue(context.getString(R.string.truck_composition_no_semi_trailers_register) in addOnCompositionsTab("TRUCK_TRACTOR"))
    }

    @Test
    fun withNoVehiclesTheEmptyPageHeadsWithItsTitle() {
        // Empties a copy of the array; restore() puts the seeded trucks back afterwards.
        driver.set<JsonNode>("trucks", driver["trucks"].deepCopy<com.fasterxml.jackson.databind.node.ArrayNode>().removeAll())
        loginDriver()
        val activity = open<TrucksActivity>(Intent("prd.navigate.truck.list"))
        val title = activity.getString(R.string.truck_empty_title)
        until { title in texts(activity.window.decorView) }
        // The title is found by its text and its id is checked, to confirm it is the empty page's
        // own title view.
        assertEquals(R.id.empty_title, viewWithText(activity.window.decorView, title)!!.id)
    }

    @Test
    fun addTruckRejectsABadPlateThenSavesAndTheListShowsIt() {
        val activity = openMyVehicles()
        activity.binding.fab.performClick()
        idle()
        val add = next<TruckAddActivity>(activity)
        add.binding.etPlate.setText("AB12")
        idle()
        // Sends the keyboard's done action, which runs the plate check.
        add.binding.etPlate.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        idle()
        // "AB12" is rejected with the invalid-plate error shown on the input layout.
        assertEquals(add.getString(R.string.field_error_invalid_plate), add.binding.inputLayout.error.toString())

        add.binding.etPlate.setText("BRA2E19")
        until { add.binding.submitButton.isEnabled }
        add.binding.submitButton.getChildAt(0).performClick()
        until { add.isFinishing }
        val posted = backend.requests.last { it.method == "POST" && it.path.endsWith("/trucks") }
        // The saved body carries the plate and MERCOSUL, the type sent with it.
        assertTrue(posted.body, posted.body.contains("BRA2E19") && posted.body.contains("MERCOSUL"))
        until { plate("BRA2E19") in texts(activity.window.decorView) }
    }

    @Test
    fun addCompositionPicksTrucksAndModelThenSaves() {
        val activity = openMyVehicles()
        activity.binding.vpTrucks.currentItem = 1
        idle()
        activity.binding.fab.performClick()
        idle()
        val add = next<TruckAddCompositionActivity>(activity)
        // The wait holds until the first spinner has three entries, so the selections below are
        // not overwritten by a late adapter.
        until { add.binding.includedErrorA.spinner.adapter?.count == 3 }
        // Bitrem: a tractor and two semi-trailers
        add.binding.includedErrorA.spinner.setSelection(1)
        idle()
        add.binding.includedContentA.spinner.setSelection(1)
        add.binding.inputField.setText("Bitrem da safra")
        until { add.binding.submitButton.visibility == android.view.View.VISIBLE }
        add.binding.submitButton.getChildAt(0).performClick()
        until { add.isFinishing }
        val posted = backend.requests.last { it.method == "POST" && it.path.endsWith("/compositions") }
        // The selections send all three truck ids, in order, as the composition's trucks.
        assertTrue(posted.body, posted.body.contains("Bitrem da safra") && posted.body.contains("\"trucks\":[1,2,3]"))
        until { "Bitrem da safra" in texts(activity.window.decorView) }
    }
}
