/*
 * Slides the entering fragment in from the top and back out upward when popped; the other fragment
 * stays still.
 */
package app.base

import androidx.fragment.app.FragmentTransaction
import br.com.dalderia.R

object EnterFromUpAnimation: (FragmentTransaction) -> Unit {

    override operator fun invoke(t: FragmentTransaction) {
        t.setCustomAnimations(
            R.anim.enter_from_up,
            R.anim.no_change,
            R.anim.no_change,
            R.anim.exit_to_up)
    }

}
