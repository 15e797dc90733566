/*
 * Shows a full-screen QR code result dialog driven by two view models. A fragment-scoped
 * IconDialogViewModel holds the button callbacks and emits dialog events. A CashBackViewModel
 * shared with the host activity supplies the currency text. Events run the matching stored
 * callback and then dismiss the dialog, while each emitted currency value rewrites the title,
 * subtitle and body.
 */
package br.com.dalderia.cashback.presentation.qrcode

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import br.com.dalderia.R
import cashback.ui.lambdas.CashBackViewModel
import app.ui.binding.ContentBinding
import ui.dialogs.DialogViewModel.DialogEvent
import ui.dialogs.IconDialogViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar
import app.ui.util.setHtmlText

class FullScreenQrCodeDialog : BaseDialogFragment<ContentBinding>() {

    private val viewModel: IconDialogViewModel by viewModel()

    /**
     * sharedViewModel resolves the instance scoped to the host activity, so values published there
     * reach this dialog.
     */
    private val sharedViewModel by sharedViewModel<CashBackViewModel>()

    override fun getLayoutRes(): Int = R.layout.view_full_screen_qrcode_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)

        observeData()

        viewModel.apply {
            restoreState(savedInstanceState)
            // shown takes the dialog's isCancelable flag, and the secondary listener is stored
            // too, so a DialogRetry event has a callback to reach.
            updateState(
                    onPrimaryAction = listenerPositive,
                    onSecondaryAction = listenerNegative,
                    onDismissAction = listenerCancel,
                    shown = isCancelable
            )
        }
    }

    private fun observeData() {
        viewModel.events.observeValues(this) {
            when (it) {
                is DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
                is DialogEvent.DialogRetry -> viewModel.onSecondaryAction?.invoke()
                else -> viewModel.onDismissAction?.invoke()
            }

            dismissAllowingStateLoss()
        }

        // Each emitted value replaces the title, while the subtitle and body are reset from string
        // resources every time, so their text never depends on the value.
        sharedViewModel.validateQrCodeControl.currency.observeValues(this) {
            binding.subtitleView.text = getString(R.string.you_got_it_back)
            binding.titleView.text = it
            binding.bodyView.setHtmlText(
                    getString(R.string.expiration_date_balance_description)
            )
        }
    }

    companion object
}
