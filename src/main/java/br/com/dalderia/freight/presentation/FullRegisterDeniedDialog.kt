/*
 * Shows a full-screen dialog bound to an IconDialogViewModel and closes it when that model emits
 * an event. When the view is created, the binding gets the model, the status bar is styled, events
 * are observed, saved state is restored, and only then are the base class's listeners handed to
 * the model. A dismiss event runs the primary action and any other event runs the dismiss action;
 * both then close the dialog.
 */
package br.com.dalderia.freight.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.base.BaseDialogFragment
import br.com.dalderia.R
import app.databinding.ProgressBindingBase
import ui.dialogs.DialogViewModel
import ui.dialogs.IconDialogViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar

class FullRegisterDeniedDialog : BaseDialogFragment<ProgressBindingBase>() {

    private val viewModel: IconDialogViewModel by viewModel()

    override fun getLayoutRes() = R.layout.view_full_screen_register_denied

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment only applies setStyle before its dialog is built, so the full-screen
        // theme must be set here in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)
        observeData()
        viewModel.restoreState(savedInstanceState)
        viewModel.updateWithDefaults(
            onPrimary = listenerPositive,
            onSecondary = listenerNegative,
            onDismiss = listenerCancel,
            showCloseIcon = null,
            isCancelable = true
        )
    }

    private fun observeData() {
        viewModel.events.observeValues(
            this,
            {
                when (it) {
                    is DialogViewModel.DialogEvent.DialogDismiss -> {
                        viewModel.onPrimaryAction?.invoke()
                        // Allowing state loss keeps the dismiss from throwing if the event arrives
                        // after the host has saved its state.
                        dismissAllowingStateLoss()
                    }
                    else -> {
                        viewModel.onDismissAction?.invoke()
                        dismissAllowingStateLoss()
                    }
                }
            }
        )
    }

    companion object {
    }
}
