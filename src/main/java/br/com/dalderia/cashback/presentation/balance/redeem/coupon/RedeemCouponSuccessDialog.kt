/*
 * Shows a full-screen success dialog whose text and buttons come from a DialogViewModel bound to
 * the layout. On view creation it binds the model and styles the status bar. It then starts
 * observing dialog events before loading the message, primary text and listeners into the model.
 * Each event runs the matching stored callback and closes the dialog.
 */
package br.com.dalderia.cashback.presentation.balance.redeem.coupon

import android.os.Bundle
import android.view.View
import app.base.BaseDialogFragment
import br.com.dalderia.R
import app.ui.binding.CashbackDetailBinding
import ui.dialogs.DialogViewModel
import ui.dialogs.DialogViewModel.DialogEvent
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar

class RedeemCouponSuccessDialog : BaseDialogFragment<CashbackDetailBinding>() {

    private val viewModel: DialogViewModel by viewModel()

    override fun getLayoutRes() = R.layout.view_redeem_coupon_success_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle is called in onCreate because it only takes effect if set before the dialog
        // window is created.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)

        observeData()

        viewModel.apply {
            // Restoring first means the values passed to updateState are applied after whatever
            // was saved in savedInstanceState.
            restoreState(savedInstanceState)
            updateState(
                    message = description,
                    onPrimaryAction = listenerPositive,
                    onDismissAction = listenerCancel,
                    shown = false,
                    primaryText = positiveText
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

            // Every event closes the dialog, whichever callback ran; the state-loss variant avoids
            // an exception if the state was already saved.
            dismissAllowingStateLoss()
        }
    }

    companion object
}
