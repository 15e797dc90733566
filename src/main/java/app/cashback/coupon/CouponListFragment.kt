package app.cashback.coupon

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.ui.binding.TicketCouponBinding
import app.ui.util.BarcodeRenderer
import app.util2.observeValues
import br.com.dalderia.R
import br.com.dalderia.cashback.presentation.balance.redeem.coupon.RedeemCouponSuccessDialog
import br.com.dalderia.domain.model.BarcodeFormat
import cashback.ui.lambdas.CashBackViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The coupon redeemed at a gas station: its value, code and barcode, the time left, and a check
 * every ten seconds that ends in the redeemed dialog once the station has taken it.
 */
class CouponListFragment : BaseFragment<TicketCouponBinding>() {

    private val cashBackViewModel: CashBackViewModel by sharedViewModel()
    val viewModel: CouponRedeemViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_redeem_coupon

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cashBackViewModel.couponValue.observeValues(this) { coupon ->
            binding.redeemValueText.text = coupon.valueCurrency()
            binding.ticketText.text = coupon.code
            // The barcode takes the image's size, so it is drawn once the image is laid out.
            binding.barcodeImage.post(BarcodeRenderer(binding.barcodeImage, coupon.code, BarcodeFormat.CODE_128))
            viewModel.runOnce { viewModel.start(coupon) }
        }

        viewModel.remainingTime.observeValues(this) { binding.timerText.text = it }

        viewModel.uiState.observeValues(this) { state ->
            when (state) {
                is CouponRedeemViewModel.UiState.CouponValidatedSuccess -> RedeemCouponSuccessDialog()
                    // The dialog's one bound text line (the view model's primaryText) shows the value.
                    .setPositiveText(state.couponValue)
                    .setListenerPositive { cashBackViewModel.uiEvents.send(CashBackViewModel.UiEvent.DismissUi) }
                    .show(parentFragmentManager)
                is CouponRedeemViewModel.UiState.Expired -> binding.timerText.text = getString(R.string.coupon_expired)
                else -> Unit
            }
        }
    }
}
