/*
 * Shows a bottom sheet dialog driven by a shared dialog view model. After the view is created, the
 * view model is bound to the layout, its events are observed, saved state is restored, and the
 * base dialog's callbacks and texts are passed in. Every emitted event closes the sheet, after
 * first running the primary callback for DialogDismiss or the dismiss callback for DialogClose.
 */
package br.com.dalderia.cashback.presentation.terms

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ui.binding.DialogActionsBinding
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog
import ui.dialogs.DialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.observeValues

class TermsBottomSheetFragment : BaseBottomSheetDialog<DialogActionsBinding>() {
    override fun getLayoutRes(): Int = R.layout.fragment_terms_bottom_sheet

    private val viewModel: DialogViewModel by viewModel()

    private fun observerData() {
        viewModel.events.observeValues(this) { value ->
            when (value) {
                is DialogViewModel.DialogEvent.DialogDismiss -> {
                    viewModel.onPrimaryAction?.invoke()
                }

                is DialogViewModel.DialogEvent.DialogClose -> {
                    viewModel.onDismissAction?.invoke()
                }

                else -> Unit
            }
            // This runs for every event, including those caught by else, so any event closes the
            // sheet.
            dismissAllowingStateLoss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Cancelling runs the same dismiss callback as a DialogClose event, so both ways out
        // notify the caller alike.
        viewModel.onDismissAction?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        observerData()

        viewModel.onStateRestored(savedInstanceState)
        viewModel.updateWithDefaults(
            onPrimary = listenerPositive,
            onSecondary = listenerNegative,
            onDismiss = listenerCancel,
            description = description,
            hint = hint,
            positiveText = positiveText,
            negativeText = negativeText,
            isCancelable = isCancelable
        )
    }
}
