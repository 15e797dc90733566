/*
 * Reacts to session events. A forced logout restarts the app at SplashActivity with a logout flag,
 * and the freight aggregator event shows its marketing dialog.
 */
package app.main

import android.content.Intent
import android.os.Bundle
import br.com.dalderia.presentation.home.freightaggregatormkt.FreightAggregatorMktDialog
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.splash.SplashActivity

/**
 * Handles forced logout and freight aggregator dialog events.
 */
internal class SessionEventHandler(
    private val activity: MainActivity
) : (SyroVexViewModel.Event) -> Unit {

    override fun invoke(event: SyroVexViewModel.Event) {
        when (event) {

            is SyroVexViewModel.Event.ForcedLogoutEvent -> {
                // The forced logout: SplashActivity starts with
                // FORCED_USER_LOGOUT_EXTRA set to true.
                val extras = Bundle().apply { putBoolean("FORCED_USER_LOGOUT_EXTRA", true) }
                // With NEW_TASK combined with CLEAR_TASK, Android finishes every activity in the
                // current task, MainActivity included. The splash screen becomes the new root, so
                // back cannot return to the logged-out screens.
                Intent(activity, SplashActivity::class.java).also {
                    it.putExtras(extras)
                }.let { intent ->
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent, null)
                }
            }
            is SyroVexViewModel.Event.FreightAggregatorDialogEvent -> {
                // A new dialog instance is created and shown for every such event, with no check
                // for one that is already showing.
                FreightAggregatorMktDialog().show(activity.supportFragmentManager)
            }
        }
    }
}
