/*
 * Scrolls the binding's scroll view smoothly to the given vertical offset, with the horizontal
 * offset fixed at 0.
 */
package app.userdata.presentation

import br.com.dalderia.presentation.menu.user.data.UserDataActivity

class ScrollPositionListener(private val activity: UserDataActivity) : (Int) -> Unit {
    override fun invoke(scrollPosition: Int) {
        activity.binding.scrollView.smoothScrollTo(0, scrollPosition)
    }
}
