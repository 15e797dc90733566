/*
 * Handles trailer dialog results. A reset only hides the keyboard, while a confirmation brings the
 * activity back to the trailer register screen.
 */
package app.freight.ocr

import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.freight.register.TrailerRegisterFragment
import app.freight.register.TruckTrailerViewModel
import app.ui.util.hideKeyboard

class TruckTrailerBackHandler(val activity: SyriRioRegisterActivity) : Function1<TruckTrailerViewModel.DialogEvent, Unit> {

    override fun invoke(event: TruckTrailerViewModel.DialogEvent) {
        val defaultValue = SyriRioRegisterActivity.defaultValue
        when (event) {

            TruckTrailerViewModel.DialogEvent.DialogReset -> activity.hideKeyboard()

            TruckTrailerViewModel.DialogEvent.DialogConfirmed -> {
                // The register fragment is put in place first, then the stack is popped to the
                // trailer stack name. A TrailerRegisterFragment is then removed and added again,
                // leaving a fresh instance on screen after the pop.
                activity.replaceFragment(TrailerRegisterFragment())
                activity.popBackStackTo("FragmentTruckTrailerStack")
                activity.removeFragment(TrailerRegisterFragment())
                activity.replaceFragment(TrailerRegisterFragment())
            }
        }
    }
}
