/*
 * Runs a bottom sheet whose texts and buttons live in a DialogViewModel. The sheet hands the base
 * dialog's listeners and texts to the view model, and the view model's events decide which stored
 * action runs before the sheet closes. The cancel listener is run here in onCancel, outside the
 * view model.
 */
package br.com.dalderia.freight.presentation.detail.newfreight

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.ui.binding2.OnboardingButtonsBinding
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialogs.DialogViewModel

/**
 * The freight detail's bottom sheet offering the register (or its revalidation): the description
 * and hint, a positive and a negative button; back or an outside touch runs the cancel listener.
 */
class FreightRegisterOptionDialog : BaseBottomSheetDialog<OnboardingButtonsBinding>() {

    private val viewModel: DialogViewModel by viewModel()

    override fun getLayoutRes() = R.layout.fragment_freight_register_dialog

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listenerCancel?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // Every event closes the sheet after its action: DialogDismiss runs the primary action,
        // DialogRetry the secondary one, and any other event only closes the sheet.
        viewModel.events.observeValues(this) { event ->
            when (event) {
                is DialogViewModel.DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
                is DialogViewModel.DialogEvent.DialogRetry -> viewModel.onSecondaryAction?.invoke()
                else -> Unit
            }
            dismissAllowingStateLoss()
        }
        viewModel.init(savedInstanceState)
        // The base dialog's listeners and texts are handed over only after init has read the saved
        // state.
        viewModel.updateWithDefaults(listenerPositive, listenerNegative, listenerCancel, description, hint, positiveText, negativeText, isCancelable)
    }
}
