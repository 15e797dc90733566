/*
 * Shows a resend-token dialog whose layout is bound to the host activity's
 * DigitalAccountHomeViewModel, while a separate DialogViewModel controls dismissal. A
 * primary-button click logs the confirm event and asks the dialog view model to dismiss. The
 * dialog closes only when that view model emits DialogConfirm.
 */
package br.com.dalderia.digitalaccount.presentation.account.open.password

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.AnalyticsEvent
import app.base.BaseDialogFragment
import br.com.dalderia.R
import app.binding.DialogBindingBase
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.util2.observeValues
import app.navigation2.DigitalAccountHomeViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.dialogs.DialogViewModel

class ResendTokenDialog : BaseDialogFragment<DialogBindingBase>() {

    private val viewModel: DigitalAccountHomeViewModel by lazy {
        // Taken from the host activity's ViewModelStore, so this is the same instance
        // DigitalAccountHomeActivity holds. The cast runs on first access, which requires the
        // dialog to be attached.
        getSharedViewModel(DigitalAccountHomeViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val defaultDialogViewModel: DialogViewModel by lazy {
        getViewModel(DialogViewModel::class, null, null)
    }

    override fun getLayoutRes(): Int = R.layout.view_resend_token_dialog

    private fun observeData() {
        defaultDialogViewModel.events.observeValues(this) {
            when (it) {
                is DialogViewModel.DialogEvent.DialogConfirm -> dismissAllowingStateLoss()
                else -> Unit }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // State is restored before observation starts, so the observer sees the restored view
        // model.
        defaultDialogViewModel.restoreState(savedInstanceState)
        observeData()
        binding.primaryButton.setOnClickListener {
            viewModel.analytics.trackEvent(AnalyticsEvent.BANK_REMANDTOKEN_CONFIRM_CLICK)
            defaultDialogViewModel.dismiss()
        }
    }

    companion object
}
