/*
 * Maps each JourneyAction from SyroVexViewModel to one navigation step on SyroVexActivity. The
 * steps are: replacing the current fragment, resetting the root fragment, adding the delay
 * fragment under a named back-stack tag, popping back to that tag, returning to MainActivity,
 * finishing, or showing the delay info dialog. It implements (JourneyAction) -> Unit, so an
 * instance can be passed wherever such a callback is expected.
 */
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
) : (SyroVexViewModel.JourneyAction) -> Unit {

    override fun invoke(action: SyroVexViewModel.JourneyAction) {
        when (action) {
            is SyroVexViewModel.JourneyAction.LoadData ->
                activity.replaceFragment(JourneyConfirmFragment())
            is SyroVexViewModel.JourneyAction.PermissionDenied ->
                activity.setRootFragment(JourneyAetPermissionFragment())
            is SyroVexViewModel.JourneyAction.ReceivedInvoice ->
                activity.replaceFragment(EtaChangeFragment())
            is SyroVexViewModel.JourneyAction.Delayed -> activity.replaceFragment(JourneyAetPermissionFragment())
            is SyroVexViewModel.JourneyAction.JourneyCancelled -> activity.setRootFragment(
                SylaFenSchedulingFragment()
            )

            is SyroVexViewModel.JourneyAction.ConfirmJourney ->
                activity.setRootFragment(JourneyEtaSchedulingFragment())

            is SyroVexViewModel.JourneyAction.Start ->
                activity.popBackStackTo("FragmentDelayStack")

            is SyroVexViewModel.JourneyAction.ShowError -> {
                // ShowError pushes JourneyDelayFragment under "FragmentDelayStack", the same tag
                // Start pops back to, so the two strings must stay equal.
                activity.addFragment(JourneyDelayFragment(), stackTag = "FragmentDelayStack")
            }

            is SyroVexViewModel.JourneyAction.BackPressed -> {
                // If getRoute returns null, the intent is started with no action set.
                val route = ScreenRoute.MAIN_SCHEDULING.getRoute(activity.getBuildConfig().value)
                val intent = Intent(activity, MainActivity::class.java).apply {
                    putExtras(Bundle())
                    route?.let { setAction(it) }
                }
                activity.startActivity(intent, null)

                // Finishing right after starting MainActivity takes SyroVexActivity off the task,
                // so Back from MainActivity does not come back here.
                activity.finish()
            }

            is SyroVexViewModel.JourneyAction.Retry -> {
                activity.finish()
            }

            is SyroVexViewModel.JourneyAction.Close -> JourneyDelayInfoDialog().apply {
                // The qualifier is needed because inside apply, this refers to the dialog.
                show(this@JourneyActionHandler.activity.supportFragmentManager)
            }
        }
    }

}
