package app.main

import alerts.AppUpdateAlertControl.AppUpdateState
import app.dialog.newDialog
import app.services.ServiceNavigator
import app.services.ServiceType
import br.com.dalderia.R
import br.com.dalderia.presentation.main.MainActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import org.koin.android.ext.android.get

class UpdateStateHandler(private val activity: MainActivity) : (AppUpdateState) -> Unit {
    override operator fun invoke(state: AppUpdateState) {
        when (state) {
            is AppUpdateState.StartAppUpdateFlow -> {
                // ServiceNavigator is fetched from Koin on each state; the cast throws
                // ClassCastException if serviceType is not a ServiceType.
                activity.get<ServiceNavigator>().navigate(
                    state.serviceType as ServiceType,
                    state.controller,
                    activity,
                    state.version
                )
            }
            is AppUpdateState.ReadyToInstall -> {
                activity.get<ServiceNavigator>().openDefault()
            }
            is AppUpdateState.NoUpdate -> {
                // NoUpdate builds a non-cancelable dialog: description is set first, then positive
                // text, and the positive button runs UpdateImmediateCancelClick.
                InstallationsComponentRegistrar.setPositiveTextFromRes(
                    activity,
                    R.string.right,
                    "getString(R.string.right)",
                    DialogDescriptions.setDescriptionFromRes(
                        activity,
                        R.string.app_update_required_message,
                        "getString(R.string.app_update_required_message)",
                        DefaultDialogFragment.newDialog()
                    )
                ).setListenerPositive(UpdateImmediateCancelClick(activity))
                    .setDialogCancelable(false)
                    .show(activity.supportFragmentManager)
            }
        }
    }
}
