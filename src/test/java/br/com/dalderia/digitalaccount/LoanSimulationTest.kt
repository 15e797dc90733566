/*
 * Checks the loan simulation screen opened by its intent action: an amount in range yields the
 * instalment and total, moving the slider to 4 changes the shown instalment, the help dialog opens
 * and closes, and an amount below the minimum shows an error with no confirm button. typeValue
 * types cents into the form's input and sends the done action, which triggers the simulation.
 */
package br.com.dalderia.digitalaccount

import android.content.Intent
import android.view.inputmethod.EditorInfo
import br.com.dalderia.AppRule
import br.com.dalderia.R
import br.com.dalderia.places.clickText
import br.com.dalderia.places.dialogRoot
import br.com.dalderia.places.idle
import br.com.dalderia.places.open
import br.com.dalderia.places.texts
import br.com.dalderia.presentation.loan.DraveRenActivity
import br.com.dalderia.presentation.loan.FullLoanHelperDialog
import app.databinding.SliderFormBinding
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoanSimulationTest {
    @get:Rule
    val rule = AppRule()

    private fun typeValue(activity: DraveRenActivity, digits: String) {
        // The activity's binding is cast to the slider form's binding, which holds for this
        // screen's layout.
        val field = (activity.binding as SliderFormBinding).inputField
        field.setText(digits)
        // The done action commits the value as the keyboard's done key would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
    }

    @Test
    fun aValueInRangeIsSimulatedAtTheDefaultRateAndTheHelpOpens() {
        val activity = open<DraveRenActivity>(Intent("prd.navigate.loan.simulate"))
        val root = activity.window.decorView
        // Digits are cents: 150000 is R$ 1.500,00.
        typeValue(activity, "150000")
        // R$ 1.500,00 in 3 fixed instalments at 4.49 % a month
        assertTrue(texts(root).toString(), "R$ 545,56" in texts(root))
        // The total comes from the unrounded instalment: 3 × 545.556 gives 1,636.67, while 3 ×
        // 545.56 would give 1,636.68.
        assertTrue("Total a pagar: R$ 1.636,67" in texts(root))
        (activity.binding as SliderFormBinding).slider.value = 4f
        // idle lets the slider's change be handled and the simulation redone.
        idle()
        assertTrue(texts(root).toString(), "R$ 164,41" in texts(root))
        clickText(root, activity.getString(R.string.loan_simulation_reduce_interest))
        assertTrue(activity.getString(R.string.loan_helper_title) in texts(dialogRoot(activity)))
    }

    @Test
    fun theHelpClosesWithItsButton() {
        val activity = open<DraveRenActivity>(Intent("prd.navigate.loan.simulate"))
        typeValue(activity, "150000")
        clickText(activity.window.decorView, activity.getString(R.string.loan_simulation_reduce_interest))
        clickText(dialogRoot(activity), activity.getString(R.string.got_it))
        assertTrue(activity.supportFragmentManager.fragments.none { it is FullLoanHelperDialog })
    }

    @Test
    fun aValueBelowTheMinimumShowsItsMessageAndNoSimulation() {
        val activity = open<DraveRenActivity>(Intent("prd.navigate.loan.simulate"))
        val root = activity.window.decorView
        // 40000 cents is R$ 400,00, below the minimum.
        typeValue(activity, "40000")
        val binding = activity.binding as SliderFormBinding
        // The layout's error holds a message only when the amount failed validation.
        assertTrue(binding.inputLayout.error?.isNotEmpty() == true)
        assertTrue(activity.getString(R.string.loan_simulation_confirm) !in texts(root))
    }
}
