/*
 * Lets a postponed enter transition be resumed from any no-argument callback.
 */
package app.ui.util

import android.app.Activity

class StartPostponedTransitionAction(private val activity: Activity) : () -> Unit {
    override fun invoke() = activity.startPostponedEnterTransition()
}
