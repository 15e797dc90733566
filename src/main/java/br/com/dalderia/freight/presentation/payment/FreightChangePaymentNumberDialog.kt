package br.com.dalderia.freight.presentation.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseDialogFragment
import app.freight.paymentnumber.PaymentNumberViewModel
import app.ui.binding2.PaymentNumberBinding
import app.util2.observeValues
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * The full-screen form changing the freight payment card number. It shares the payment step's view
 * model: a submitted valid number (PaymentNumberController) becomes the step's number and closes the
 * form (the step's LoadingEvent); the close icon runs the cancel listener.
 */
class FreightChangePaymentNumberDialog : BaseDialogFragment<PaymentNumberBinding>() {

    private val viewModel: PaymentNumberViewModel by lazy {
        getSharedViewModel(PaymentNumberViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override fun getLayoutRes() = R.layout.fragment_freight_change_payment_number

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val control = viewModel.paymentNumberRegisterControl
        binding.setViewModel(viewModel)
        control.state.observeValues(viewLifecycleOwner) { binding.setUiState(it) }
        control.state.value = control.currentState()
        binding.executePendingBindings()
        binding.toolbarBinding.toolbar.setNavigationOnClickListener {
            listenerCancel?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
