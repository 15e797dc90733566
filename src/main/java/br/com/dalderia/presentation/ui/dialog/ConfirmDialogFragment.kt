/*
 * Confirmation dialog driven by DialogViewModel. On view creation it binds the view model,
 * subscribes to its events, restores saved state and then copies the base dialog's listeners and
 * texts into it. Each event runs at most one stored callback, and then the dialog dismisses
 * itself.
 */
package br.com.dalderia.presentation.ui.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.ButtonTitleBinding
import app.util2.observeValues
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialogs.DialogViewModel

class ConfirmDialogFragment : BaseDialogFragment<ButtonTitleBinding>() {

    companion object;

    private val viewModel: DialogViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.model = viewModel
        observeData()
        viewModel.init(savedInstanceState)
        // Passes the base dialog's fields as they stand at view creation, so they must be set
        // before the view is created; later changes do not reach the view model.
        viewModel.updateState(
            onPrimaryAction = listenerPositive,
            onDismissAction = listenerCancel,
            title = description,
            primaryText = hint,
            shown = isCancelable
        )
    }

    private fun observeData() {
        viewModel.events.observeValues(this) { onEvent(it) }
    }

    private fun onEvent(event: DialogViewModel.DialogEvent) {
        when (event) {
            is DialogViewModel.DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
            is DialogViewModel.DialogEvent.DialogClose -> viewModel.onDismissAction?.invoke()
            is DialogViewModel.DialogEvent.DialogConfirm -> viewModel.onDismissAction?.invoke()
            else -> Unit
        }

        // Runs for every event, including unmatched ones. The state-loss variant allows dismissing
        // after the host has saved its state.
        this.dismissAllowingStateLoss()
    }

    override fun getLayoutRes() = R.layout.view_default_confirm_dialog
}
