/*
 * Shows a full-screen dialog with an optional drawable, bound to an IconDialogViewModel and closed
 * by its events. It follows the same order as the success dialog: the theme is set in onCreate,
 * then binding, status bar styling, observing, state restore and configuration happen in
 * onViewCreated. Unlike that dialog, it passes a drawable, sends no button texts and always tells
 * the model it is cancelable. The drawable and close-icon flag are read only in onViewCreated, so
 * they must be set before the view exists.
 */
package br.com.dalderia.presentation.ui.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import app.databinding.IconItemBinding
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar
import br.com.dalderia.R
import ui.dialogs.DialogViewModel
import ui.dialogs.IconDialogViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FullScreenWhatsAppDialog : BaseDialogFragment<IconItemBinding>() {
  // Dialog view model
  private val viewModel: IconDialogViewModel by lazy { getViewModel(IconDialogViewModel::class, null, null) }

  private var showCloseIcon: Boolean? = null
  private var drawable: Drawable? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Binding
    binding.item = viewModel

    makeDialogStatusBarBlack()
    setDialogLightStatusBar(true)

    observeData()

    viewModel.onStateRestored(savedInstanceState)

    val currentDrawable = drawable

    // isCancelable is fixed to true here, whatever the fragment's own isCancelable holds.
    viewModel.updateWithDefaults(
      onPrimary = listenerPositive,
      onSecondary = listenerNegative,
      onDismiss = listenerCancel,
      showCloseIcon = showCloseIcon,
      drawable = currentDrawable,

      description = description,
      hint = hint,
      isCancelable = true,
    )
  }

  fun setDrawable(drawable: Drawable?) = this.apply { this.drawable = drawable }

  /** Configura observadores de dados */
  private fun observeData() {
    // Dialog options
    viewModel.events.observeValues(this) { event ->
      when (event) {
        is DialogViewModel.DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
        else -> viewModel.onDismissAction?.invoke()
      }
      // Only DialogDismiss runs the primary callback and every other event runs the dismiss
      // callback, so this observer never runs the onSecondary callback passed above.
      dismissAllowingStateLoss()
    }
  }

  override fun getLayoutRes() = R.layout.view_full_screen_whatsapp_dialog

  companion object {

  }
}
