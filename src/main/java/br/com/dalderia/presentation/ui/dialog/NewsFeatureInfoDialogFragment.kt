/*
 * Shows an information dialog bound to a DialogViewModel, with a primary callback and a dismiss
 * callback but no secondary one. onViewCreated binds the model, starts observing, restores its
 * state and then passes the callbacks, texts and the fragment's cancelable flag. Every event
 * closes the dialog, and the event type decides which callback, if any, runs first.
 */
package br.com.dalderia.presentation.ui.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.TruckActionBinding
import br.com.dalderia.R
import ui.dialogs.DialogViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NewsFeatureInfoDialogFragment : BaseDialogFragment<TruckActionBinding>() {
  // Dialog view model
  private val viewModel: DialogViewModel by lazy { getViewModel(DialogViewModel::class, null, null) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Binding
    binding.truckInfo = viewModel

    observeData()

    viewModel.onStateRestored(savedInstanceState)

    viewModel.updateWithDefaults(
      onPrimary = listenerPositive,
      onDismiss = listenerCancel,

      description = description,
      hint = hint,

      isCancelable = isCancelable
    )
  }



  /** Configura observadores de dados */
  private fun observeData() {
    // Dialog options
    viewModel.events.observeValues(this) { event ->
      when (event) {
        is DialogViewModel.DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
        is DialogViewModel.DialogEvent.DialogClose -> viewModel.onDismissAction?.invoke()
        is DialogViewModel.DialogEvent.DialogConfirm -> viewModel.onDismissAction?.invoke()
        else -> Unit
      }
      // DialogClose and DialogConfirm both run the dismiss callback, so confirming does not reach
      // onPrimary. Unlisted events run nothing before the dialog closes.
      dismissAllowingStateLoss()
    }
  }

  override fun getLayoutRes() = R.layout.view_news_confirm_dialog

  companion object {

  }
}
