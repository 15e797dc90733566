package app.freight.register

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ProductFormBinding
import app.extensions.observeValue
import app.extensions.subscribeNext
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.keyboard.observeKeyboardState
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.validation.ValidationResult
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Plate step for the trailer form; it shares the register view model with the hosting activity, so
 * plate state survives between steps.
 */
class TruckTrailerPlateFragment : BaseFragment<ProductFormBinding>() {
    override val layoutRes = R.layout.fragment_truck_trailer_plate

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val registerActivity: SyriRioRegisterActivity
            by lazy { activity() as SyriRioRegisterActivity }
    /**
     * Scoped to the activity, so sibling register fragments read and write the same instance.
     */
    private val viewModel: SyriRioRegisterViewModel by sharedViewModel()

    val presenter: TruckTrailerViewModel
            by lazy { viewModel.truckRegisterControl.truckTrailerViewModel }

    override fun onResume() {
        // Set on every resume so the title is restored when the user navigates back to this step.
        viewModel.updateTitle(getString(R.string.title_truck))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.productInfo = presenter

        // Re-validates the typed plate and stores the result in the plate state
        disposables.add(binding.viewTruckPlate.etPlateNumber.observeTextInput {
            val trailerPlate = presenter.trailerPlate
            // Validates the plate held in state, not the raw text of the field.
            val plate = trailerPlate.currentState().plate
            val isValid = trailerPlate.validator.validate(plate).status == ValidationResult.Status.VALID
            // copy keeps the other state fields and only replaces isPlateValid.
            trailerPlate.state.value = trailerPlate.currentState().copy(isPlateValid = isValid)
        })

        disposables.add(registerActivity.observeKeyboardState(binding.clRoot).subscribeNext {
            val trailerPlate = presenter.trailerPlate
            // Only CLOSED counts as closed; any other keyboard state stores false.
            trailerPlate.state.value = trailerPlate.currentState().copy(isKeyboardClosed = it == KeyboardState.CLOSED)
        })

        // Bound to the fragment lifecycle, so updates stop once the fragment is destroyed.
        presenter.trailerPlate.state
                .observeValue(this) {
                    binding.validationResult = it
                }

        sendScreenName(ScreenName.VEHICLE_TRAILER_PLATE)
    }
}
