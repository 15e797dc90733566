/*
 * Shows a full-screen dialog whose state and button callbacks live in a DialogViewModel. The view
 * model is bound to the layout and its events are observed, then saved state and the fragment's
 * listeners are pushed into it. Each event it emits runs at most one stored callback and then
 * closes the dialog. A cancel is reported to the view model before the base class handles it.
 */
package br.com.dalderia.presentation.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.databinding.TruckDialogBinding
import ui.dialogs.DialogViewModel
import ui.dialogs.DialogViewModel.DialogEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.setDialogLightStatusBar
import app.util2.observeValues

internal class RequestPermissionDialogFragment : BaseDialogFragment<TruckDialogBinding>() {

    private val viewModel: DialogViewModel by viewModel()

    private fun observeData() {
        viewModel.events.observeValues(this) {

            // Each listed event maps to one nullable callback and a null callback is skipped; an
            // unlisted event still reaches the dismiss below.
            when (it) {
                is DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
                is DialogEvent.DialogRetry -> viewModel.onSecondaryAction?.invoke()
                is DialogEvent.DialogConfirm -> viewModel.onDismissAction?.invoke()
                else -> Unit
            }
            dismissAllowingStateLoss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        viewModel.onCancel()
        super.onCancel(dialog)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_request_gps_permission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it sits in onCreate and not in
        // onViewCreated.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDialogLightStatusBar(true)

        // LiveData
        binding.truckInfo = viewModel
        observeData()

        // ViewModel
        viewModel.restoreState(savedInstanceState)
        viewModel.updateWithDefaults(
                listenerPositive, listenerNegative, listenerCancel, isCancelable = isCancelable
        )

        // Analytics
        sendScreenName(ScreenName.GPS_ALLTHETIME)
    }

    companion object
}
