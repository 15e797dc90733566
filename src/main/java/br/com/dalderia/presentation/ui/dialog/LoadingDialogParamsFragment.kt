/*
 * Shows a non-cancelable loading dialog whose text comes from hint, bound to a DialogViewModel
 * through the summary variable. It closes on any event from the model and runs no callback. It is
 * configured only after observing has started and the model's state has been restored.
 */
package br.com.dalderia.presentation.ui.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.SummaryBinding
import br.com.dalderia.R
import ui.dialogs.DialogViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoadingDialogParamsFragment : BaseDialogFragment<SummaryBinding>() {
  // Dialog view model
  private val viewModel: DialogViewModel by lazy { getViewModel(DialogViewModel::class, null, null) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Binding
    binding.summary = viewModel

    // Set here so that it replaces any value the caller gave, keeping the dialog open until an
    // event arrives.
    isCancelable = false

    observeData()

    viewModel.onStateRestored(savedInstanceState)

    // The hint value is what the model receives as its description.
    viewModel.updateWithDefaults(
      description = hint,
      isCancelable = false
    )
  }

  /** Configura observadores de dados */
  private fun observeData() {
    // Dialog options
    viewModel.events.observeValues(this) {
      dismissAllowingStateLoss()
    }
  }

  override fun getLayoutRes() = R.layout.view_loading_dialog_params

  companion object {

  }
}
