/*
 * Shows a travel receipt in a dialog with an immersive window. While the dialog is started, the
 * screen is kept on and brightness is forced to full. The keep-on flag is cleared in onDestroy.
 * The travel comes from the shared scheduling view model through travelLiveData, and each value
 * rebinds the layout. Every dismissal, whatever its cause, logs the receipt back event.
 */
package br.com.dalderia.presentation.scheduling.receipt

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import br.com.dalderia.R
import br.com.dalderia.presentation.scheduling.BaseSchedulingDialog
import app.databinding.SchedulingReceiptBindingBase
import app.ui.util.applyImmersiveDialog
import app.ui.util.clearKeepScreenOn
import app.ui.util.keepScreenOn
import app.util2.observeValues

class SchedulingReceiptDialogFragment : BaseSchedulingDialog<SchedulingReceiptBindingBase>() {

    override fun getLayoutRes(): Int = R.layout.fragment_scheduling_receipt

    private fun observeData() {
        observeDismiss()

        // Each emission replaces the travel in the binding.
        viewModel.travelLiveData.observeValues(this) {
            binding.travel = it
        }
    }

    override fun onDestroy() {
        // The dialog may already be gone here, so the null-safe calls make this step a no-op in
        // that case.
        dialog?.window?.clearKeepScreenOn()
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.analytics.trackEvent(AnalyticsEvent.SCHEDULE_RECEIPTDETAILS_BACK_CLICK)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.keepScreenOn()
        dialog?.window?.apply {
            attributes = attributes.apply {
                // 1.0f is the maximum window brightness and overrides the system setting only for
                // this window.
                screenBrightness = 1.0f
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyImmersiveDialog()
        binding.toolbar.toolbar.setNavigationOnClickListener {
            dismissAllowingStateLoss()
        }

        observeData()

        viewModel.apply {
            // The travel is pushed into the LiveData after the observer is attached, so the
            // binding receives it. A null travel leaves the LiveData unchanged.
            travel?.let {
                travelLiveData.value = it
            }
            onStateRestored(savedInstanceState)
        }

    }

    companion object
}
