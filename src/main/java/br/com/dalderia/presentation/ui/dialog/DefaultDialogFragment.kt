/*
 * Two-button dialog driven by DialogViewModel. It binds the view model, observes its events,
 * initialises from saved state, then passes the base dialog's listeners and texts into
 * updateState. Primary, secondary and confirm events each run one stored callback before the
 * dialog dismisses itself.
 */
package br.com.dalderia.presentation.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.ChoiceButtonsBinding
import app.util2.observeValues
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialogs.DialogViewModel

class DefaultDialogFragment : BaseDialogFragment<ChoiceButtonsBinding>() {

    companion object {
        /**
         * Plain constructor call. Listeners and texts must be set through the base class before
         * the view is created, because onViewCreated reads them only once.
         */
        fun newInstance() = DefaultDialogFragment()
    }

    private val viewModel: DialogViewModel by viewModel()

    /**
     * The view model is told of the cancel before the base class handles it.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onCancel()
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.choice = viewModel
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
            is DialogViewModel.DialogEvent.DialogConfirm -> viewModel.onDismissAction?.invoke()
            else -> Unit
        }

        // Any event closes the dialog, even one with no matching branch.
        this.dismissAllowingStateLoss()
    }

    override fun getLayoutRes() = R.layout.view_default_dialog
}
