/*
 * Shows the trailer plate input screen and keeps its plate state current. The trailer view model
 * comes from the register view model shared with the host activity, so this screen and the others
 * in the flow edit the same trailerPlateControl. Text changes and keyboard changes each write a
 * new copy of the plate state. One LiveData observer turns every state into a binding update.
 */
package app.freight.register

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ProductFormBinding
import app.util2.observeValues
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeKeyboardStatus
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckTrailerPlateFragment : BaseFragment<ProductFormBinding>() {
    override fun getLayoutRes() = R.layout.fragment_truck_trailer_plate

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val registerActivity: SyriRioRegisterActivity
            by lazy { activity<SyriRioRegisterActivity>() }
    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    /**
     * Resolved lazily because the shared view model can only be looked up once the fragment is
     * attached to its activity.
     */
    val presenter: TruckTrailerViewModel
            by lazy { viewModel.truckRegisterControl.trailerRegisterControl }

    override fun onResume() {
        // Set before super.onResume, so the title is already in place whenever the screen returns
        // to the foreground.
        viewModel.updateTitle(getString(R.string.title_truck))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setProductInfo(presenter)

        // Re-validates the typed plate and stores the result in the plate state
        compositeDisposable.add(binding.infoForm.inputField.observeTextInput {
            // The plate is read from the stored state rather than from the emitted text, so
            // validation sees whatever fieldValue the control currently holds.
            val trailerPlate = presenter.trailerPlateControl
            val plate = trailerPlate.currentState().fieldValue
            // Only a VALID result enables the button; every other validation type, such as an
            // empty plate, leaves it disabled.
            val isValid = trailerPlate.plateValidator.validate(plate).type == Validator.ValidationError.VALID
            trailerPlate.stateLiveData.value = trailerPlate.currentState().copy(isValidButton = isValid)
        })

        compositeDisposable.add(registerActivity.observeKeyboardStatus(binding.rootLayout).subscribe {
            val trailerPlate = presenter.trailerPlateControl
            // The text field is shown only while the keyboard is CLOSED; any other keyboard state
            // hides it.
            trailerPlate.stateLiveData.value = trailerPlate.currentState().copy(showTextField = it == KeyboardState.CLOSED)
        })

        // Observing with this fragment as owner ties updates to its lifecycle, and each new state,
        // including those written above, is rendered through setValidationResult.
        presenter.trailerPlateControl.stateLiveData
                .observeValues(this) {
                    binding.setValidationResult(it)
                }

        sendScreenName(ScreenName.VEHICLE_TRAILER_PLATE)
    }
}
