/*
 * Checks the custom info cards and the menu switch row built the way XML inflation builds them.
 * Attributes come from a Robolectric attribute set and are passed to the two-argument constructor.
 * Views whose bindings run only once attached are set as the content of a lazily created
 * `AppCompatActivity`. `idle()` then drains the main looper before anything is read. Assertions
 * read the views' `binding` children directly, so they depend on which attribute feeds which
 * label.
 */
package br.com.dalderia.presentation.ui.custom

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.info.CustomStatusView
import br.com.dalderia.presentation.ui.custom.view.info.CustomTruckSelectInfoView
import br.com.dalderia.presentation.ui.custom.view.menu.MenuSwitchListItemView
import app.ui.binding3.SwitchListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import widget.SlotStatus

/** The info cards and menu rows of the form-input kit, inflated as a screen's XML gives them. */
@RunWith(RobolectricTestRunner::class)
class InfoViewsTest {
    @get:Rule
    val rule = AppRule()

    /**
     * Lazy, so the activity is built inside a test, after `AppRule` has run, rather than when the
     * test instance is constructed.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Runs every task posted to the main looper, such as the view's binding work and status
     * updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun statusCardShowsItsTextsAndFollowsTheSlotState() {
        // `csv_title` ends up in `secondaryLabel` and `csv_sub_title` in `primaryLabel`, as the
        // assertions below check.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.csv_title, "Dados do caminhão").addAttribute(R.attr.csv_sub_title, "Placa e documento").build()
        val view = CustomStatusView(activity, attrs)
        activity.setContentView(view) // its bindings run once it is on the screen
        idle()
        assertEquals("Dados do caminhão", view.binding.secondaryLabel.text.toString())
        assertEquals("Placa e documento", view.binding.primaryLabel.text.toString())

        // `AVAILABLE` enables the card and gives it a left icon.
        view.setStatus(SlotStatus.AVAILABLE)
        idle()
        assertTrue(view.isEnabled)
        assertNotNull(view.binding.leftImage.drawable)
        // `DONE` replaces the primary label with the `freight_contract_done` text and disables the
        // card.
        view.setStatus(SlotStatus.DONE)
        idle()
        assertEquals(activity.getString(R.string.freight_contract_done), view.binding.primaryLabel.text.toString())
        assertFalse(view.isEnabled)
        // `UNAVAILABLE` removes the left icon and dims the card to 0.4 alpha.
        view.setStatus(SlotStatus.UNAVAILABLE)
        idle()
        assertNull(view.binding.leftImage.drawable)
        assertEquals(0.4f, view.alpha)

        // With `csv_is_enabled` set to false, the card starts disabled and dimmed to 0.4, without
        // being attached or idled.
        val disabled = CustomStatusView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.csv_is_enabled, "false").build())
        assertFalse(disabled.isEnabled)
        assertEquals(0.4f, disabled.alpha)
    }

    @Test
    fun truckCardShowsItsTextsAndDimsWhenInactive() {
        // `ctsTitle` is shown in `subtitleText` and `ctsSubtitle` in `titleText`.
        // `ctsShowIndicator` set to true makes `leftIcon` visible.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.ctsTitle, "ABC1D23")
            .addAttribute(R.attr.ctsSubtitle, "Cavalo mecânico").addAttribute(R.attr.ctsShowIndicator, "true")
            .addAttribute(R.attr.ctsStrokeColor, "#FFF68B1F").build()
        val view = CustomTruckSelectInfoView(activity, attrs)
        assertEquals("ABC1D23", view.binding.subtitleText.text.toString())
        assertEquals("Cavalo mecânico", view.binding.titleText.text.toString())
        assertEquals(View.VISIBLE, view.binding.leftIcon.visibility)

        // A subtitle made only of a space hides `titleText`, so blank text is treated like empty
        // text.
        view.setSubtitle(" ")
        assertEquals(View.GONE, view.binding.titleText.visibility)
        // Inactive disables the view and dims its inner card, not the view itself, to 0.4.
        view.setActive(false)
        assertFalse(view.isEnabled)
        assertEquals(0.4f, view.binding.card.alpha)
    }

    @Test
    fun menuSwitchRowTellsItsListenerTheStateATapLeaves() {
        // With null attributes the row uses its defaults.
        val row = MenuSwitchListItemView(activity, null)
        activity.setContentView(row)
        idle()
        val told = mutableListOf<Boolean>()
        row.setSwitchListener(object : SwitchListener {
            override fun onSwitchListener(value: Boolean) { told += value }
        })
        // Starting unchecked, two taps give true and then false. The listener is told the state
        // each tap leaves, in order.
        row.setSwitchChecked(false)
        row.binding.toggle.performClick()
        row.binding.toggle.performClick()
        assertEquals(listOf(true, false), told)
    }
}
