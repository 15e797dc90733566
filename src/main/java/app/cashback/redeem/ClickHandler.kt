/*
 * Routes clicks from several screens through one View.OnClickListener type, where the integer
 * action picks how target is cast and which call runs on it. The cast happens at click time, so a
 * target that does not match its action fails with a ClassCastException only when the view is
 * clicked, not when the handler is built.
 */
package app.cashback.redeem

import android.view.View
import br.com.dalderia.digitalaccount.presentation.account.open.password.ResendTokenDialog
import br.com.dalderia.presentation.camera.CameraActivity
import br.com.dalderia.presentation.freight.contract.register.truck.tractor.TruckTractorCountyPlateDialog
import br.com.dalderia.presentation.login.LoginActivity
import br.com.dalderia.presentation.menu.truck.TrucksActivity
import br.com.dalderia.presentation.queue.QueuePositionDialogFragment

// Shared click listener; [action] selects which target and behaviour apply.
class ClickHandler(
    val target: Any,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any action outside 0 to 6 treats target as a no-argument lambda and invokes it.
        when (action) {
            0 -> (target as RedeemBalanceFragment).viewModel.redeem()
            // Replays a click on the dialog's own primary button, so that button's existing
            // listener does the work.
            1 -> (target as ResendTokenDialog).binding.primaryButton.performClick()
            2 -> {
                val activity = target as CameraActivity
                // If cameraLifecycle is null, processPhoto still runs and receives null rather
                // than the click being skipped.
                activity.viewModel.processPhoto(activity.cameraLifecycle?.takePicture())
            }
            3 -> (target as TruckTractorCountyPlateDialog).dismissAllowingStateLoss()
            4 -> (target as LoginActivity).onBackPressed()
            5 -> (target as TrucksActivity).onBackPressed()
            6 -> (target as QueuePositionDialogFragment).dismissAllowingStateLoss()
            else -> (target as Function0<Unit>).invoke()
        }
    }
}
