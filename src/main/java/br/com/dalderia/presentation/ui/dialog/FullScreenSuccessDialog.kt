/*
 * Shows a full-screen dialog bound to an IconDialogViewModel and closed through that model's
 * events. onCreate applies the full-screen theme. onViewCreated binds the model, styles the status
 * bar, starts observing, restores the model's state and then passes it the callbacks, texts,
 * cancelable flag and close-icon flag. The class is open. showCloseIcon has to be called before
 * the view is created, because the flag is read only in onViewCreated.
 */
package br.com.dalderia.presentation.ui.dialog

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.ButtonScrollLayoutBinding
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar
import br.com.dalderia.R
import ui.dialogs.DialogViewModel
import ui.dialogs.IconDialogViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getViewModel

open class FullScreenSuccessDialog : BaseDialogFragment<ButtonScrollLayoutBinding>() {
  // Dialog view model
  private val viewModel: IconDialogViewModel by lazy { getViewModel(IconDialogViewModel::class, null, null) }

  /**
   * Null when showCloseIcon was never called, and it is passed to the model as null rather than
   * false.
   */
  private var showCloseIcon: Boolean? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle has to run before the dialog itself is built, which is why it sits in onCreate.
    setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Binding
    binding.content = viewModel

    makeDialogStatusBarBlack()
    setDialogLightStatusBar(true)

    observeData()

    viewModel.onStateRestored(savedInstanceState)

    viewModel.updateWithDefaults(
      onPrimary = listenerPositive,
      onSecondary = listenerNegative,
      onDismiss = listenerCancel,
      showCloseIcon = showCloseIcon,

      description = description,
      hint = hint,

      positiveText = positiveText,
      negativeText = negativeText,
      isCancelable = isCancelable,
    )
  }

  fun showCloseIcon(showCloseIcon: Boolean) = this.apply { this.showCloseIcon = showCloseIcon }

  /** Configura observadores de dados */
  private fun observeData() {
    // Dialog options
    viewModel.events.observeValues(this) { event ->
      when (event) {
        is DialogViewModel.DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
        is DialogViewModel.DialogEvent.DialogRetry -> viewModel.onSecondaryAction?.invoke()
        else -> viewModel.onDismissAction?.invoke()
      }
      // DialogDismiss runs the primary callback, DialogRetry runs the secondary one and any other
      // event runs the dismiss callback. The dialog closes even when that callback is null.
      dismissAllowingStateLoss()
    }
  }

  override fun getLayoutRes() = R.layout.view_full_screen_success_dialog

  companion object {

  }
}
