/*
 * Shows the register overview's three slots (user, truck, payment) and derives each slot's status
 * and the heading from what is already stored. On view creation it binds the shared view model,
 * starts observing presentation, then computes the statuses and writes them back in one update.
 * onResume separately sets the toolbar title.
 */
package app.freight.ocr

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.StatusDetailBinding
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.util2.observeValues
import br.com.dalderia.R
import widget.SlotStatus

class SyriRioRegisterFragment : BaseFragment<StatusDetailBinding>() {
    // Shared with the hosting activity
    val viewModel: SyriRioRegisterViewModel by lazy {
        getSharedViewModel(SyriRioRegisterViewModel::class)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_freight_contract_register

    override fun onResume() {
        // Runs on every resume, so the toolbar title is rewritten whenever the screen comes back
        // to the front.
        viewModel.updateTitle(getString(R.string.freight_contract_title))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setStatusInfo(viewModel)

        viewModel.apply {
            presentationLiveData.observeValues(viewLifecycleOwner,
                PresentationObserver(fragment = this@SyriRioRegisterFragment))

            // Each step becomes available once the previous one is done
            val statusUserData = when {
                syriRioRegisterUseCase.getUserData() != null -> SlotStatus.DONE
                else -> SlotStatus.AVAILABLE
            }

            val statusTruckData = when {
                // Truck is DONE once a tractor form is stored. With user data but no form it is
                // AVAILABLE; with neither it is UNAVAILABLE.
                syriRioRegisterUseCase.syriRioRepository.getTruckTractorForm() != null -> SlotStatus.DONE
                statusUserData == SlotStatus.DONE -> SlotStatus.AVAILABLE
                else -> SlotStatus.UNAVAILABLE
            }

            val statusPaymentData = when {
                // Payment has no stored check here, so it stays DONE only if the current
                // presentation already says so.
                presentation.statusPaymentData == SlotStatus.DONE -> SlotStatus.DONE
                statusTruckData == SlotStatus.DONE -> SlotStatus.AVAILABLE
                else -> SlotStatus.UNAVAILABLE
            }

            // The heading follows the furthest finished step. Payment DONE picks the send string
            // even when the truck slot is not DONE.
            val registerTitle = when {
                statusPaymentData == SlotStatus.DONE -> R.string.freight_contract_for_send_register
                statusTruckData == SlotStatus.DONE -> R.string.freight_contract_for_register_payment
                statusUserData == SlotStatus.DONE -> R.string.freight_contract_for_register_truck
                else -> R.string.freight_contract_for_register

            }

            // copy keeps toolbarTitle and the other fields, so only the heading and the three slot
            // statuses change.
            presentationLiveData.setValue(presentation.copy(
                registerTitle = resourceManager.getString(registerTitle),
                statusUserData = statusUserData,
                statusTruckData = statusTruckData,
                statusPaymentData = statusPaymentData
            ))
        }
    }
}
