/*
 * Shows a three-option picture dialog backed by a PictureDialogViewModel. Callers set a Listener
 * and a delete-visibility flag through the chained setters before the view exists. onViewCreated
 * binds the model, starts observing, restores state and only then copies any value that was set
 * into the model. The observer reads the listener from the model rather than from this class, so
 * whatever listener the model holds is the one that runs.
 */
package br.com.dalderia.presentation.ui.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.ThreeItemBinding
import br.com.dalderia.R
import ui.dialogs.PictureDialogViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PictureProviderDialogFragment : BaseDialogFragment<ThreeItemBinding>() {
  // Dialog view model
  private val viewModel: PictureDialogViewModel by lazy { getViewModel(PictureDialogViewModel::class, null, null) }

  /**
   * Null leaves the model's current listener untouched, for example when setListener was not
   * called.
   */
  private var listener: Listener? = null
  /**
   * Stored in the model as isOpen; null keeps the restored value.
   */
  private var showDeleteItem: Boolean? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Binding
    binding.item = viewModel

    observeData()

    viewModel.onStateRestored(savedInstanceState)

    // This runs after onStateRestored, so a flag set by the caller wins over the restored one.
    showDeleteItem?.let { viewModel.isOpen = it }
    listener?.let { viewModel.listener = it }
  }

  fun setListener(listener: Listener) = this.apply { this.listener = listener }
  fun showDelete(show: Boolean) = this.apply { this.showDeleteItem = show }

  /** Configura observadores de dados */
  private fun observeData() {
    // Dialog options
    viewModel.events.observeValues(this) { event ->
      when (event) {
        is PictureDialogViewModel.PictureEvent.PictureCaptured -> viewModel.listener?.onOptionOneSelected()
        is PictureDialogViewModel.PictureEvent.PictureRemoved -> viewModel.listener?.onOptionTwoSelected()
        is PictureDialogViewModel.PictureEvent.PictureOpened -> viewModel.listener?.onOptionThreeSelected()
        else -> Unit
      }
      // The camera option (Captured) is option one, delete (Removed) option two and the gallery
      // (Opened) option three. The dialog closes after each event, even with no listener.
      dismissAllowingStateLoss()
    }
  }

  override fun getLayoutRes() = R.layout.dialog_picture_provider_list

  interface Listener {
    fun onOptionOneSelected()
    fun onOptionTwoSelected()
    fun onOptionThreeSelected()
  }

  companion object {

  }
}
