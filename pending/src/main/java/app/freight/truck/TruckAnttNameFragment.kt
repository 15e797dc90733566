package app.freight.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.PasswordFormBinding2
import app.extensions.observeValues
import app.extensions.subscribeWith
import app.freight.ocr.SyriRioRegisterViewModel
import app.keyboard.observeKeyboard
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.validation.ValidationResult.Status.VALID
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckAnttNameFragment : BaseFragment<PasswordFormBinding2>() {

  /**
   * The cast throws if this fragment is hosted by any other activity.
   */
  private val activity: SyriRioRegisterActivity by lazy { activity() as SyriRioRegisterActivity }
  /**
   * Shared with the host activity, so the form state outlives this fragment's view.
   */
  private val viewModel by sharedViewModel<SyriRioRegisterViewModel>()

  override fun getLayoutRes(): Int = R.layout.fragment_truck_antt_name

  override fun onResume() {
    // Set on every resume so the shared title matches this screen when the user returns to it.
    viewModel.updateTitle(getString(R.string.title_truck))
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.progressState = viewModel.truckRegisterControl
    // The button is enabled only while the current value passes validation
    compositeDisposable.add(binding.etNameAntt.observeTextInput {
      viewModel.truckRegisterControl.anttNameViewModel.run {
        // Validates the fieldValue held in state, not the text carried by this event.
        val fieldValue = this.currentState().fieldValue
        val isButtonValid = validatorNameValidatorUseCase.validate(fieldValue).result == VALID
        state.value = (this.currentState().copy(isValidButton = isButtonValid))

      }
    })

    // The text field is shown only while the keyboard is closed
    compositeDisposable.add(activity.observeKeyboard(binding.clRoot)
      .subscribeWith {
        viewModel.truckRegisterControl.anttNameViewModel.run {
          state.value = (this.currentState()
            .copy(showTextField = it == KeyboardState.CLOSED))
        }
      })

    observeValues(viewModel.truckRegisterControl.anttNameViewModel.state, this) { presentationForm ->
      binding.validationState = presentationForm
    }

    viewModel.truckRegisterControl.anttNameViewModel.run {
      // Reassigns the current state after the observer is attached, so the binding gets a form
      // even when none was set yet.
      state.value = (this.currentState())
    }

    sendScreenName(ScreenName.VEHICLE_OWNER)

  }

  companion object{
    const val NO_ARG = 0
  }



}
