/*
 * Turns tutorial view-model events into activity navigation, and is itself a function of the event
 * type so it can be passed as a plain callback.
 */
package app.quotas.tutorial

import android.content.Intent
import android.os.Bundle

import br.com.dalderia.presentation.quotas.QuotasActivity
import br.com.dalderia.presentation.quotas.tutorial.QuotasTutorialActivity

class QuotasTutorialEventHandler(
    private val activity: QuotasTutorialActivity
) : (QuotasTutorialViewModel.QuotasTutorialEvent) -> Unit {

    override fun invoke(event: QuotasTutorialViewModel.QuotasTutorialEvent) {
        when (event) {
            is QuotasTutorialViewModel.QuotasTutorialEvent.NavigateToQuotas -> navigateToQuotas()
            is QuotasTutorialViewModel.QuotasTutorialEvent.CloseTutorial -> activity.finish()
        }
    }

    private fun navigateToQuotas() {
        val intent = Intent(activity, QuotasActivity::class.java)
        intent.putExtras(Bundle())
        activity.startActivity(intent, null)
        // Finishing after the start takes the tutorial off the back stack, so pressing Back on the
        // quotas screen does not return here.
        activity.finish()
    }
}
