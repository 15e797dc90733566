/*
 * Turns app update states into actions on the activity. StartAppUpdateFlow starts the Play update
 * flow with the state's info, type and request code. ReadyToInstall calls completeUpdate. NoUpdate
 * shows a dialog with app_update_required_message that cannot be cancelled. That dialog is built
 * by nesting the two static helpers, so its description is set first and its positive text second,
 * and its positive button runs UpdateImmediateCancelClick.
 */
package app.main

import alerts.AppUpdateAlertControl.AppUpdateState
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import br.com.dalderia.R
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import org.koin.android.ext.android.get

class UpdateStateHandler(private val activity: MainActivity) : (AppUpdateState) -> Unit {
    override operator fun invoke(state: AppUpdateState) {
        when (state) {
            is AppUpdateState.StartAppUpdateFlow -> {
                // The update manager is fetched from Koin on each state; the cast throws
                // ClassCastException if resultInfo is not an AppUpdateInfo.
                activity.get<AppUpdateManager>().startUpdateFlowForResult(
                    state.resultInfo as AppUpdateInfo,
                    state.type,
                    activity,
                    state.requestCode
                )
            }
            is AppUpdateState.ReadyToInstall -> {
                activity.get<AppUpdateManager>().completeUpdate()
            }
            is AppUpdateState.NoUpdate -> {
                // The inner call runs first, setting the description on the new
                // DefaultDialogFragment; this call then adds the positive text. Both helpers
                // return the dialog, so the chain can continue.
                InstallationsComponentRegistrar.setPositiveTextFromRes(
                    activity,
                    R.string.right,
                    "getString(R.string.right)",
                    DialogDescriptions.setDescriptionFromRes(
                        activity,
                        R.string.app_update_required_message,
                        "getString(R.string.app_update_required_message)",
                        DefaultDialogFragment.newInstance()
                    )
                ).setListenerPositive(UpdateImmediateCancelClick(activity))
                    .setDialogCancelable(false)
                    .show(activity.supportFragmentManager)
            }
        }
    }
}
