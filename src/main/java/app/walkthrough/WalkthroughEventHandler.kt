/*
 * Turns walkthrough view model events into navigation. It either opens the register or login
 * screen, or moves the activity's view pager to a given page.
 */
package app.walkthrough

import android.content.Intent
import br.com.dalderia.presentation.login.LoginActivity
import br.com.dalderia.presentation.register.RegisterActivity
import br.com.dalderia.presentation.walkthrough.WalkthroughActivity

class WalkthroughEventHandler(
    private val activity: WalkthroughActivity
) : Function1<WalkthroughViewModel.WalkthroughEvent, Unit> {
    override fun invoke(it: WalkthroughViewModel.WalkthroughEvent) {
        when (it) {
            is WalkthroughViewModel.WalkthroughEvent.GoToRegister -> {
                // The walkthrough activity is not finished here, so it stays beneath the register
                // screen, which gets EXTRA_FROM_LOGIN set to false.
                activity.startActivity(
                    Intent(
                        activity,
                        RegisterActivity::class.java
                    ).apply { putExtra("EXTRA_FROM_LOGIN", false) }, null)
            }
            is WalkthroughViewModel.WalkthroughEvent.GoToLogin -> {
                activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                    putExtra(
                        "NAVIGATION_BACK_GONE_EXTRA",
                        false
                    )
                }, null)
            }
            is WalkthroughViewModel.WalkthroughEvent.ChangePage -> {
                // Only moves the pager, because the view model has already updated currentStep
                // before emitting this event.
                activity.binding.viewPager.currentItem = it.page
            }
        }
    }
}
