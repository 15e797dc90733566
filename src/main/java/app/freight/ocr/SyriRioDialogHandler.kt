/*
 * Turns each navigation command from the register view model into an activity step: a back press,
 * a pop of the back stack, finishing the activity, or a dialog shown on the activity's support
 * fragment manager. Dialog buttons do not navigate by themselves. They log analytics, change
 * trailer and tractor register control state, or post new commands and events to the view model's
 * streams, so a tap can come back to this handler as a later command. Because it implements
 * Function1, an instance can be passed wherever a (NavigationCommand) -> Unit callback is
 * expected.
 */
package app.freight.ocr

import app.analytics.AnalyticsEvent
import br.com.dalderia.R
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import br.com.dalderia.presentation.freight.contract.warehouse.WarehouseLocationDialog
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import br.com.dalderia.presentation.ui.dialog.FullScreenDefaultDialog
import app.freight.register.TruckTrailerViewModel
import app.ui.util.getDrawableCompat
import app.ui.util.showDescriptionDialog

class SyriRioDialogHandler(val activity: SyriRioRegisterActivity) : Function1<SyriRioRegisterViewModel.NavigationCommand, Unit> {

    /**
     * Branches match on the command's type. A new dialog object is built each time a command
     * arrives, and nothing here checks whether one is already on screen.
     */
    override fun invoke(command: SyriRioRegisterViewModel.NavigationCommand) {
        val defaultValue = SyriRioRegisterActivity.defaultValue
        when (command) {

            is SyriRioRegisterViewModel.NavigationCommand.PopBackAction -> activity.invokeSuperOnBackPressed()
            is SyriRioRegisterViewModel.NavigationCommand.CloseScreen -> activity.popBackStackTo()
            is SyriRioRegisterViewModel.NavigationCommand.CancelAction -> activity.finish()
            is SyriRioRegisterViewModel.NavigationCommand.ExitScreen ->
                DefaultDialogFragment()
                    .setDescription(activity.getString(R.string.freight_contract_exit_title))
                    .setHint(activity.getString(R.string.freight_contract_exit_description))
                    .setPositiveText(activity.getString(R.string.leave))
                    .setListenerPositive {
                        // The view model is read from the activity when the button is tapped, not
                        // when the dialog is built.
                        val viewModel = activity.viewModel
                        viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_SIGNUPCANCEL_YES_CLICK)
                        // Analytics is tracked before the command is posted. CancelAction is the
                        // branch above that calls activity.finish(), so once this command reaches
                        // this handler the leave button ends the activity.
                        viewModel.navigation.post(SyriRioRegisterViewModel.NavigationCommand.CancelAction)
                    }
                    .setNegativeText(activity.getString(R.string.no))
                    .setListenerNegative {
                        // Only records the refusal. No command is posted, so the register flow
                        // stays where it was.
                        activity.viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_SIGNUPCANCEL_NO_CLICK)
                    }
                    .show(activity.supportFragmentManager)

            is SyriRioRegisterViewModel.NavigationCommand.NextAction -> {
                // NextAction, PreviousAction and HomeAction all build this same OCR-error screen
                // with the close icon hidden and only a positive button wired. They differ only in
                // what that manual-fill button does.
                FullScreenDefaultDialog()
                    .setDrawable(activity.getDrawableCompat(R.drawable.ic_support_alert))
                    .showCloseIcon(false)
                    .setDescription(activity.getString(R.string.ocr_error_title))
                    .setHint(activity.getString(R.string.ocr_error_description))
                    .setPositiveText(activity.getString(R.string.manual_fill))
                    .setListenerPositive {
                        // Posts to the events stream, not the navigation stream. An Event is not a
                        // NavigationCommand, so this handler never receives it, and opening the
                        // camera is left to whatever observes events.
                        activity.viewModel.events.post(SyriRioRegisterViewModel.Event.OpenCameraEvent)
                    }
                    .show(activity.supportFragmentManager)
            }
            is SyriRioRegisterViewModel.NavigationCommand.PreviousAction -> {
                FullScreenDefaultDialog()
                    .setDrawable(activity.getDrawableCompat(R.drawable.ic_support_alert))
                    .showCloseIcon(false)
                    .setDescription(activity.getString(R.string.ocr_error_title))
                    .setHint(activity.getString(R.string.ocr_error_description))
                    .setPositiveText(activity.getString(R.string.manual_fill))
                    .setListenerPositive {
                        // Register mode on the trailer control is switched off first, so the flag
                        // is already false when the tractor control's state is reset.
                        activity.viewModel.truckRegisterControl.trailerRegisterControl.isRegisterMode = false
                        activity.viewModel.truckRegisterControl.resetState()
                    }
                    .show(activity.supportFragmentManager)
            }

            is SyriRioRegisterViewModel.NavigationCommand.ShowHelp -> {
                // Unlike the error dialogs, this one sets no positive text and is made
                // non-cancelable, with the close icon hidden. That leaves its two listeners as the
                // only ways out wired here.
                FullScreenDefaultDialog()
                    .setDrawable(activity.getDrawableCompat(R.drawable.ic_support_search))
                    .showCloseIcon(false)
                    .setDescription(activity.getString(R.string.freight_contract_title_register_success))
                    .setHint(activity.getString(R.string.freight_contract_description_register))
                    .setListenerPositive(SignupEndClickAction(activity))
                    .setListenerNegative(EmptyAction)
                    .setDialogCancelable(false)
                    .show(activity.supportFragmentManager)
            }
            is SyriRioRegisterViewModel.NavigationCommand.Retry -> {
                // The open-maps callback is a WarehouseSelectedHandler bound to the same activity.
                WarehouseLocationDialog()
                    .setListenerOpenMaps(WarehouseSelectedHandler(activity))
                    .show(activity.supportFragmentManager)
            }
            is SyriRioRegisterViewModel.NavigationCommand.Dismiss -> {
                // Shows the incomplete-register message, with no button listeners wired from here.
                activity.showDescriptionDialog(activity.getString(R.string.freight_contract_no_complete_register))
            }
            is SyriRioRegisterViewModel.NavigationCommand.HomeAction -> {
                FullScreenDefaultDialog()
                    .setDrawable(activity.getDrawableCompat(R.drawable.ic_support_alert))
                    .showCloseIcon(false)
                    .setDescription(activity.getString(R.string.ocr_error_title))
                    .setHint(activity.getString(R.string.ocr_error_description))
                    .setPositiveText(activity.getString(R.string.manual_fill))
                    .setListenerPositive {
                        // Unlike PreviousAction, this branch does not reset the tractor control's
                        // state. It turns register mode off and then posts FieldsLoaded to the
                        // trailer form events.
                        activity.viewModel.truckRegisterControl.trailerRegisterControl.isRegisterMode = false
                        // In TrailerStackEventHandler, FieldsLoaded puts TruckTrailerPlateFragment
                        // on the FragmentTruckTrailerStack back stack. Delivered there, this
                        // restarts trailer entry at the plate step.
                        activity.viewModel.truckRegisterControl.trailerRegisterControl.formEvents.post(TruckTrailerViewModel.FormEvent.FieldsLoaded)
                    }
                    .show(activity.supportFragmentManager)
            }

        }
    }
}
