/*
 * Opens the benefit details screen through its route, with the benefit id as an extra, and checks
 * a stored benefit's texts and the error view shown for an unknown id.
 */
package br.com.dalderia.presentation.benefit

import android.content.Intent
import br.com.dalderia.AppRule
import br.com.dalderia.presentation.main.logIn
import br.com.dalderia.presentation.main.waitUntil
import br.com.dalderia.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BenefitDetailsTest {
    @get:Rule
    val rule = AppRule()

    private fun open(id: String): BenefitDetailsActivity {
        val context = RuntimeEnvironment.getApplication()
        val route = Intent("prd.navigate.benefit.details").setPackage(context.packageName).putExtra("EXTRA_BENEFIT_DETAILS_ID", id)
        // The resolve check ties the route action to BenefitDetailsActivity in the manifest before
        // the activity is built from that intent.
        assertEquals(BenefitDetailsActivity::class.java.name, context.packageManager.resolveActivity(route, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(BenefitDetailsActivity::class.java, route).setup().get()
    }

    @Test
    fun aBenefitLoadsByItsIdAndAMissingOneShowsTheErrorWithRetry() {
        logIn()
        val details = open("b1")
        // Details load asynchronously, so the test waits for the title before checking the
        // description.
        waitUntil { "Desconto em pneus" in texts(details.binding.root) }
        assertTrue("10% de desconto em pneus de carga." in texts(details.binding.root))

        val missing = open("b404")
        // For an unknown id the retry text shows and none of b1's content appears.
        waitUntil { "Tentar novamente" in texts(missing.binding.root) }
        assertTrue("Desconto em pneus" !in texts(missing.binding.root))
    }
}
