/*
 * Forwards each pager position to the activity's walkthrough view model, which restarts its
 * auto-advance timer.
 */
package app.walkthrough

import br.com.dalderia.presentation.walkthrough.WalkthroughActivity

class PageChangeListener(
    private val activity: WalkthroughActivity
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        activity.walkthroughViewModel.selectPage(position)
    }
}
