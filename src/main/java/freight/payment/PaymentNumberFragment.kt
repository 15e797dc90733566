/*
 * Shows the payment-number input inside the register activity and connects it to
 * paymentNumberRegisterControl on the view model. Text changes trigger validation, keyboard
 * changes switch the text field, and each new form state is pushed into the binding.
 */
package freight.payment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.base.BaseFragment
import app.databinding.EditTextFormBinding
import app.util2.observeValues
import app.util2.subscribeWith
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeKeyboardStatus
import app.ui.util.observeTextInput
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class PaymentNumberFragment : BaseFragment<EditTextFormBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolved lazily on first use, in onViewCreated.
     */
    private val registerActivity: SyriRioRegisterActivity by lazy {
        activity<SyriRioRegisterActivity>()
    }

    // shared with the host activity
    private val viewModel: SyriRioRegisterViewModel by lazy {
        getSharedViewModel(SyriRioRegisterViewModel::class)
    }

    override fun onResume() {
        // The title is set again on every resume, so coming back to this page restores it in the
        // shared view model.
        viewModel.updateTitle(getString(R.string.title_payment))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.model = viewModel
        compositeDisposable.add(
            binding.inputField.observeTextInput {
                // Validation runs again on each text change, so isValidButton follows what the
                // user types.
                viewModel.paymentNumberRegisterControl.validateNumber()
            }
        )

        compositeDisposable.add(
            subscribeWith(registerActivity
                .observeKeyboardStatus(binding.rootLayout), onNext = {
                    viewModel.paymentNumberRegisterControl
                        .updateKeyboard(it)
                })
        )

        // Observing with viewLifecycleOwner ties the binding updates to this view's lifetime.
        viewModel.paymentNumberRegisterControl.state.observeValues(viewLifecycleOwner) {
            binding.modelListener = it
        }

        with(viewModel.paymentNumberRegisterControl) {
            // Re-posting the current value, or a default form when none exists, makes the observer
            // above fire right away, so the binding starts filled.
            state.value = currentState()
        }

        sendScreenName(ScreenName.VEHICLE_TRUCK_PLATE)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_freight_contract_payment_number
}
