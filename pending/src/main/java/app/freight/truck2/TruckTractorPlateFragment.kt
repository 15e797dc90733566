package app.freight.truck2

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ProgressFormBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util.observeValues
import app.util.subscribeWith
import app.validation.ValidationResult.ValidationError
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import me.keyboardStatusStream
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckTractorPlateFragment : BaseFragment<ProgressFormBinding>() {

  /**
   * Holds only while this fragment is hosted by SyriRioRegisterActivity; any other host
   * makes the cast throw.
   */
  private val contractActivity by lazy {
    activity() as SyriRioRegisterActivity
  }
  override val layoutRes: Int
    get() = R.layout.fragment_truck_tractor_plate

  private val truckViewModel: SyriRioRegisterViewModel by sharedViewModel()

  override fun onResume() {
    truckViewModel.updateTitle(getString(R.string.title_truck))
    super.onResume()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    binding.setProgressState(truckViewModel.truckRegisterControl)

    val textWatcherDisposable = binding.viewTruckPlate.etPlateNumber.observeTextInput {
      with(truckViewModel.truckRegisterControl.tractorPlateControl) {
        // The continue button is enabled only when the validator reports VALID for the stored
        // field value.
        stateData.value = state.copy(
            isValidButton = plateValidator.validate(state.fieldValue)
                .status == ValidationError.VALID
        )
      }
    }
    // Both subscriptions go into compositeDisposable, so they are disposed together with it.
    compositeDisposable.add(textWatcherDisposable)

    val shouldShowTextField = contractActivity
        .keyboardStatusStream(binding.clRoot)
        .subscribeWith { status ->
          with(truckViewModel.truckRegisterControl.tractorPlateControl) {
            // The plate text field is shown only while the soft keyboard is closed.
            stateData.value = state.copy(showTextField = status == KeyboardState.CLOSED)
          }
        }

    compositeDisposable.add(shouldShowTextField)

    truckViewModel.truckRegisterControl.tractorPlateControl.stateData.observeValues(
        this
    ) {
      binding.setValidationState(it)
    }

    // Runs after the observer is attached, so the stored plate reaches the binding and the form
    // reopens with it.
    with(truckViewModel.truckRegisterControl) {
      tractorPlateControl.stateData.value = tractorPlateControl.state.copy(
          fieldValue = tractorPlateControl.plate
      )
    }

    sendScreenName(ScreenName.VEHICLE_TRUCK_PLATE)
  }
}
