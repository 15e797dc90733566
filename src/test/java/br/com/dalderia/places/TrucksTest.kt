package br.com.dalderia.places

import android.content.Intent
import br.com.dalderia.AppRule
import br.com.dalderia.presentation.menu.truck.TrucksActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrucksTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun myVehiclesListsTheDriversTrucksAndCompositions() {
        loginDriver()
        val activity = open<TrucksActivity>(Intent("prd.navigate.truck.list"))
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), "ABC1234" in shown && "DEF5678" in shown)
    }
}
