/*
 * Screen for entering the truck tractor plate, driven by the plate control of the shared register
 * view model. Text input and keyboard status each rewrite that control's state, and the state is
 * observed back into the binding. Rx subscriptions go into compositeDisposable, while LiveData
 * observation is tied to the view lifecycle. Last, the field is seeded from the stored plate.
 */
package app.freight.truck2

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ProgressFormBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import app.validation.Validator.ValidationError
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.ui.util.observeKeyboardStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckTractorPlateFragment : BaseFragment<ProgressFormBinding>() {

  /**
   * Holds only while this fragment is hosted by SyriRioRegisterActivity; any other host
   * makes the cast throw.
   */
  private val contractActivity by lazy {
    activity<SyriRioRegisterActivity>()
  }
  override fun getLayoutRes(): Int = R.layout.fragment_truck_tractor_plate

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

    binding.setUiState(truckViewModel.truckRegisterControl)

    // Revalidates getState().fieldValue on each text change. isValidButton is true only when the
    // validator returns VALID.
    val textWatcherDisposable = binding.infoForm.inputField.observeTextInput {
      with(truckViewModel.truckRegisterControl.truckTractorPlateControl) {
        state.value = getState().copy(
            isValidButton = plateValidatorUseCase.validate(getState().fieldValue)
                .type == ValidationError.VALID
        )
      }
    }
    compositeDisposable.add(textWatcherDisposable)

    // The text field shows only when the keyboard status is CLOSED, so any other status hides it.
    val shouldShowTextField = subscribeWith(contractActivity
        .observeKeyboardStatus(binding.rootLayout), onNext = { status ->
          with(truckViewModel.truckRegisterControl.truckTractorPlateControl) {
            state.value = getState().copy(showTextField = status == KeyboardState.CLOSED)
          }
        })

    compositeDisposable.add(shouldShowTextField)

    truckViewModel.truckRegisterControl.truckTractorPlateControl.state.observeValues(
        viewLifecycleOwner
    ) {
      binding.setFormState(it)
    }

    // Puts the stored plate into fieldValue and keeps the state's other fields.
    with(truckViewModel.truckRegisterControl) {
      truckTractorPlateControl.state.value = truckTractorPlateControl.getState().copy(
          fieldValue = truckTractorPlateControl.plate
      )
    }

    sendScreenName(ScreenName.VEHICLE_TRUCK_PLATE)
  }
}
