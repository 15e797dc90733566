/*
 * Shows a full-screen checkout status dialog. It pairs a dialog view model owned by this fragment
 * with a queue view model shared with the host. The base-class dialog settings, such as listeners,
 * texts and the cancelable flag, are passed into the dialog view model. Each dialog event runs its
 * matching optional callback and then closes the dialog. Closing the dialog in any way posts
 * ShowUnauthorized to the shared queue events, so the host can react.
 */
package br.com.dalderia.presentation.queue.v2

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.base.BaseDialogFragment
import app.databinding.QueuePositionBinding5 as FullCheckoutStatusDialogBinding
import app.util2.observeValues
import app.ui.util.makeDialogStatusBarBlack
import app.ui.util.setDialogLightStatusBar
import br.com.dalderia.R
import checkout.QueueViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dialogs.DialogViewModel
import ui.dialogs.IconDialogViewModel

class FullCheckoutStatusDialog : BaseDialogFragment<FullCheckoutStatusDialogBinding>() {

    /**
     * Koin's viewModel is scoped to this fragment, while queueViewModel is shared with the host
     * activity.
     */
    private val viewModel: IconDialogViewModel by viewModel()
    val queueViewModel: QueueViewModel by sharedViewModel()

    override fun getLayoutRes() = R.layout.view_full_checkout_status_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal, including the one after a primary or secondary action.
        queueViewModel.queueEvents.value = QueueViewModel.QueueEvent.ShowUnauthorized
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.queueState = viewModel
        binding.queueInfo = queueViewModel
        makeDialogStatusBarBlack()
        setDialogLightStatusBar(true)
        observeData()
        viewModel.restoreState(savedInstanceState)
        // Saved state is restored first, then the fields inherited from the base dialog are handed
        // over. showCloseIcon is passed as null.
        viewModel.updateWithDefaults(
            onPrimary = listenerPositive,
            onSecondary = listenerNegative,
            onDismiss = listenerCancel,
            showCloseIcon = null,
            description = description,
            hint = hint,
            positiveText = positiveText,
            negativeText = negativeText,
            isCancelable = isCancelable
        )
    }

    private fun observeData() {
        viewModel.events.observeValues(this) { event ->
            when (event) {
                is DialogViewModel.DialogEvent.DialogDismiss -> viewModel.onPrimaryAction?.invoke()
                is DialogViewModel.DialogEvent.DialogRetry -> viewModel.onSecondaryAction?.invoke()
                else -> viewModel.onDismissAction?.invoke()
            }
            // The dialog closes after every event, whichever callback ran, and this leads to
            // onDismiss.
            dismissAllowingStateLoss()
        }

        queueViewModel.loading.observeValues(this) {
            binding.loading = it
        }

        queueViewModel.queuePosition.observeValues(this) {
            binding.queuePosition = it
        }
    }

    companion object {

    }
}
