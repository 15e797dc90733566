/*
 * Shows a three-option bottom sheet whose taps arrive as DialogViewModel events, each mapped to
 * one of the base dialog's listeners. onViewCreated binds the view model, starts observing,
 * restores state and then hands over the listeners, description and cancelability through
 * updateState.
 */
package br.com.dalderia.presentation.mechanical.review

import android.os.Bundle
import android.view.View
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.base.BaseBottomSheetDialog
import app.databinding.TruckThreeTextBinding
import ui.dialogs.DialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util2.observeValues

class RatingMechanicalSelectDialogFragment : BaseBottomSheetDialog<TruckThreeTextBinding>() {

    override fun getLayoutRes(): Int = R.layout.view_rating_mechanical_select_dialog

    private val viewModel: DialogViewModel by viewModel()

    private fun observeData() {
        viewModel.events.observeValues(this) {
            when(it) {
                is DialogViewModel.DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
                is DialogViewModel.DialogEvent.DialogRetry -> viewModel.onSecondaryAction?.invoke()
                else -> viewModel.onDismissAction?.invoke()
            }
            // Every event, including any that matches neither named case, closes the sheet after
            // its callback runs; the callbacks are read from the view model when the event
            // arrives, so they are the ones updateState stored.
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setTruckInfo(viewModel)
        observeData()
        viewModel.restoreState(savedInstanceState)
        viewModel.updateState(
            listenerPositive,
            listenerNegative,
            listenerCancel,
            description, shown = isCancelable
        )
    }

    companion object
}
