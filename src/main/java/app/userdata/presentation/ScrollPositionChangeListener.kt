/*
 * Smoothly scrolls the activity's scroll view vertically to the given position, keeping x at zero.
 */
package app.userdata.presentation

import br.com.dalderia.presentation.menu.user.data.UserDataActivity

class ScrollPositionChangeListener(private val activity: UserDataActivity) : (Int) -> Unit {
    override fun invoke(scrollPosition: Int) {
        activity.binding.scrollView.smoothScrollTo(0, scrollPosition)
    }
}
