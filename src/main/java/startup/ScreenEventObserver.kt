/*
 * Turns each launch event from the splash into a screen change. Every event starts one activity,
 * and the splash is finished afterwards whichever branch ran. The login branch also carries the
 * forced-logout flag from the event.
 */
package startup

import android.app.Activity
import android.content.Intent
import br.com.dalderia.presentation.walkthrough.WalkthroughActivity
import br.com.dalderia.presentation.login.LoginActivity
import br.com.dalderia.presentation.main.MainActivity

/** Opens the screen the splash's launch event names, then closes the splash. */
class ScreenEventObserver(private val activity: Activity) : (ScreenViewModelD.LaunchEvent) -> Unit {

    override fun invoke(event: ScreenViewModelD.LaunchEvent) {
        // The when covers all three LaunchEvent kinds, so each event starts exactly one screen
        // before the finish below.
        when (event) {
            is ScreenViewModelD.LaunchEvent.Walkthrough -> activity.startActivity(Intent(activity, WalkthroughActivity::class.java))
            is ScreenViewModelD.LaunchEvent.Login -> {
                activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                    // The Login event's own flag goes to the login screen unchanged, so a forced
                    // logout reaches it as true.
                    putExtra("FORCED_USER_LOGOUT_EXTRA", event.forcedLogout)
                    // Always true from here, whatever the event says.
                    putExtra("NAVIGATION_BACK_GONE_EXTRA", true)
                })
            }
            is ScreenViewModelD.LaunchEvent.Main -> {
                activity.startActivity(Intent(activity, MainActivity::class.java))
            }
        }
        // Finishing after startActivity takes the splash off the back stack, so back from the new
        // screen does not return to it.
        activity.finish()
    }
}
