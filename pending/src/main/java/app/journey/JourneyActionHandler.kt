package app.journey

import android.content.Intent
import android.os.Bundle
import app.sylafen.SylaFenSchedulingFragment
import app.journey.eta.EtaChangeFragment
import syrovex.JourneyConfirmFragment
import br.com.dalderia.presentation.beagle.action.navigate.ScreenRoute
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.scheduling.journey.SyroVexActivity
import br.com.dalderia.presentation.scheduling.journey.delay.JourneyDelayInfoDialog
import scheduling.JourneyAetPermissionFragment
import scheduling.JourneyEtaSchedulingFragment
import scheduling.delay.JourneyDelayFragment

internal class JourneyActionHandler(
    private val activity: SyroVexActivity
) : (JourneyEvents.JourneyAction) -> Unit {

    override fun invoke(action: JourneyEvents.JourneyAction) {
        when (action) {
            is JourneyEvents.JourneyAction.LoadData ->
                activity.replaceFragment(JourneyConfirmFragment())
            is JourneyEvents.JourneyAction.PermissionDenied ->
                activity.setRootFragment(JourneyAetPermissionFragment())
            is JourneyEvents.JourneyAction.ReceivedInvoice ->
                activity.replaceFragment(EtaChangeFragment())
            is JourneyEvents.JourneyAction.Delayed -> activity.replaceFragment(JourneyAetPermissionFragment())
            is JourneyEvents.JourneyAction.JourneyCancelled -> activity.setRootFragment(
                JourneyEtaSchedulingFragment()
            )

            is JourneyEvents.JourneyAction.ConfirmJourney ->
                activity.setRootFragment(SylaFenSchedulingFragment())

            is JourneyEvents.JourneyAction.Start ->
                activity.popBackStackTo("FragmentDelayStack")

            is JourneyEvents.JourneyAction.ShowError -> {
                // Start pops back to this tag, so the two strings must stay identical.
                activity.addFragment(JourneyDelayFragment(), stackTag = "FragmentDelayStack")
            }

            is JourneyEvents.JourneyAction.BackPressed -> {
                // When getRoute returns null, no action is set and the intent only names
                // MainActivity.
                val route = ScreenRoute.MAIN_SCHEDULING.getRoute(activity.getBuildConfig().value)
                val intent = Intent(activity, MainActivity::class.java).apply {
                    putExtras(Bundle())
                    route?.let { setAction(it) }
                }
                activity.startActivity(intent, null)

                // Finishing after the start keeps back from MainActivity from returning to this
                // journey.
                activity.finish()
            }

            is JourneyEvents.JourneyAction.Retry -> {
                // Retry only closes this activity; nothing is restarted here.
                activity.finish()
            }

            is JourneyEvents.JourneyAction.Close -> JourneyDelayInfoDialog().apply {
                // Close shows a dialog rather than finishing the activity.
                show(activity.supportFragmentManager)
            }
        }
    }

}
