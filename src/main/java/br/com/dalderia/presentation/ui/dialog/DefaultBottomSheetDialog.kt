/*
 * Bottom sheet with primary and secondary actions, driven by DialogViewModel. View creation binds
 * the view model, subscribes to its events, restores saved state and passes the base sheet's
 * listeners and texts on. A primary or retry event runs the matching callback, and every event
 * closes the sheet.
 */
package br.com.dalderia.presentation.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.databinding.DialogActionsBinding
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialogs.DialogViewModel

class DefaultBottomSheetDialog : BaseBottomSheetDialog<DialogActionsBinding>() {

    private val viewModel: DialogViewModel by viewModel()

    /**
     * Cancelling, such as by back press or an outside touch, runs listenerCancel here directly, in
     * addition to handing it to the view model as onDismissAction.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listenerCancel?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionState = viewModel
        observeData()
        viewModel.init(savedInstanceState)
        viewModel.updateState(
            onPrimaryAction = listenerPositive,
            onSecondaryAction = listenerNegative,
            onDismissAction = listenerCancel,
            title = description,
            primaryText = positiveText,
            secondaryText = negativeText,
            message = hint,
            shown = isCancelable
        )
    }

    private fun observeData() {
        viewModel.events.observeValues(this) { onEvent(it) }
    }

    private fun onEvent(event: DialogViewModel.DialogEvent) {
        when (event) {
            is DialogViewModel.DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
            is DialogViewModel.DialogEvent.DialogRetry -> viewModel.onSecondaryAction?.invoke()
            else -> Unit
        }

        // Closes after any event, including ones no branch handles.
        this.dismissAllowingStateLoss()
    }

    override fun getLayoutRes() = R.layout.view_default_bottomsheet_dialog
}
