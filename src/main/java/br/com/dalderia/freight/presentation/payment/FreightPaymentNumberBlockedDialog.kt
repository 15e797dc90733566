/*
 * Shows a blocked payment-number notice bound to the activity-shared PaymentNumberViewModel, so it
 * reads the same payment data as its host. The button logs an analytics event and hands closing to
 * a dialog-scoped DialogViewModel. The dialog actually closes only when that view model's events
 * stream delivers DialogConfirm. Every other event is ignored.
 */
package br.com.dalderia.freight.presentation.payment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.AnalyticsEvent
import app.base.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.freight.paymentnumber.PaymentNumberViewModel
import app.ui.binding2.PaymentDialogBinding
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import br.com.dalderia.R
import ui.dialogs.DialogViewModel

class FreightPaymentNumberBlockedDialog : BaseDialogFragment<PaymentDialogBinding>() {

    override fun getLayoutRes(): Int = R.layout.view_freight_payment_number_blocked

    // Shared with the hosting activity
    private val viewModel: PaymentNumberViewModel by lazy {
        // Lazy, so the activity cast runs on first use in onViewCreated while attached; it fails
        // if activity is null.
        getSharedViewModel(PaymentNumberViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val defaultDialogViewModel: DialogViewModel by lazy {
        // Scoped to this fragment, so its events and restored state are separate from the
        // activity's.
        getViewModel(DialogViewModel::class, null, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPayment(viewModel)
        defaultDialogViewModel.restoreState(savedInstanceState)

        observeData()

        binding.callButton.setOnClickListener {
            // Logged before the dismiss request, so the event is recorded even if closing is
            // deferred.
            viewModel.analytics.trackEvent(AnalyticsEvent.FREIGHT_PAYMENTEDITCARDERROR_BACK_CLICK)
            defaultDialogViewModel.dismiss()
        }
    }

    private fun observeData() {
        defaultDialogViewModel.events.observeValues(this) {
            when (it) {
                is DialogViewModel.DialogEvent.DialogConfirm -> {
                    // Allows state loss so the close still works if the event arrives after the
                    // host saved its state.
                    dismissAllowingStateLoss()
                }

                else -> {
                    // nothing
                }
            }
        }
    }

    companion object
}
