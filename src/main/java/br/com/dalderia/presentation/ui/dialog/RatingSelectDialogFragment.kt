/*
 * Shows a rating selection dialog bound to a DialogViewModel through the item variable, with
 * primary, secondary and dismiss callbacks and a description. onViewCreated binds the model,
 * starts observing, restores its state and then passes the callbacks, the description and the
 * fragment's cancelable flag. Each event runs at most one callback before the dialog closes.
 */
package br.com.dalderia.presentation.ui.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.StatusItemBinding
import br.com.dalderia.R
import ui.dialogs.DialogViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getViewModel

class RatingSelectDialogFragment : BaseDialogFragment<StatusItemBinding>() {
  // Dialog view model
  private val viewModel: DialogViewModel by lazy { getViewModel(DialogViewModel::class, null, null) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Binding
    binding.item = viewModel

    observeData()

    viewModel.onStateRestored(savedInstanceState)

    viewModel.updateWithDefaults(
      onPrimary = listenerPositive,
      onSecondary = listenerNegative,
      onDismiss = listenerCancel,

      description = description,

      isCancelable = isCancelable,
    )
  }



  /** Configura observadores de dados */
  private fun observeData() {
    // Dialog options
    viewModel.events.observeValues(this) { event ->
      when (event) {
        is DialogViewModel.DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
        is DialogViewModel.DialogEvent.DialogRetry -> viewModel.onSecondaryAction?.invoke()
        else -> viewModel.onDismissAction?.invoke()
      }
      // DialogDismiss runs the primary callback and DialogRetry the secondary one. Every other
      // event runs the dismiss callback, and a null callback is skipped before the dialog closes.
      dismissAllowingStateLoss()
    }
  }

  override fun getLayoutRes() = R.layout.view_rating_select_dialog

  companion object {

  }
}
