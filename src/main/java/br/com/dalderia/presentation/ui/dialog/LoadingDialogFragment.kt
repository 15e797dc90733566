/*
 * Shows a loading dialog that the user cannot cancel and that closes on any event from its
 * DialogViewModel, whatever the event is. Nothing is bound to the layout and no texts or callbacks
 * are passed to the model; only its saved state is restored.
 */
package br.com.dalderia.presentation.ui.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.ProgressLayoutBinding2
import br.com.dalderia.R
import ui.dialogs.DialogViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LoadingDialogFragment : BaseDialogFragment<ProgressLayoutBinding2>() {
  // Dialog view model
  private val viewModel: DialogViewModel by lazy { getViewModel(DialogViewModel::class, null, null) }



  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Setting this in onViewCreated overrides whatever the caller set, so back presses and outside
    // touches do not close it.
    isCancelable = false

    observeData()

    viewModel.onStateRestored(savedInstanceState)
  }

  /** Configura observadores de dados */
  private fun observeData() {
    // Dialog options
    viewModel.events.observeValues(this) {
      dismissAllowingStateLoss()
    }
  }

  override fun getLayoutRes() = R.layout.view_loading_dialog

  companion object {

  }
}
