/*
 * Handles one text-entry step of a truck registration flow. Its form state lives in the
 * activity-shared SyriRioRegisterViewModel, under truckRegisterControl.truckAnttNameControl.
 * Text-change and keyboard events each replace that control's LiveData value with a modified
 * PresentationForm copy, and an observer pushes each new form into the binding. A change therefore
 * moves from event to state copy to observer to view.
 */
package app.freight.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.PasswordFormBinding2
import app.util2.observe
import app.util2.subscribeWith
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeKeyboardStatus
import app.ui.util.KeyboardState
import app.ui.util.observeTextInput
import app.validation.Validator.ValidationError.VALID
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TruckAnttNameFragment : BaseFragment<PasswordFormBinding2>() {

  private val activity: SyriRioRegisterActivity by lazy { activity<SyriRioRegisterActivity>() }
  /**
   * Koin's sharedViewModel scopes this instance to the host activity, so the form state outlives
   * this fragment and is shared with the other steps.
   */
  private val viewModel by sharedViewModel<SyriRioRegisterViewModel>()

  override fun getLayoutRes(): Int = R.layout.fragment_truck_antt_name

  override fun onResume() {
    viewModel.updateTitle(getString(R.string.title_truck))
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setUiState(viewModel.truckRegisterControl)
    // The button is enabled only while the current value passes validation
    compositeDisposable.add(binding.inputField.observeTextInput {
      viewModel.truckRegisterControl.truckAnttNameControl.run {
        val fieldValue = this.currentState().fieldValue
        // Validates the fieldValue stored in the form state, not any value passed to the text
        // callback.
        val isButtonValid = validatorNameValidatorUseCase.validate(fieldValue).type == VALID
        state.value = (this.currentState().copy(isValidButton = isButtonValid))

      }
    })

    // The text field is shown only while the keyboard is closed
    compositeDisposable.add(subscribeWith(activity.observeKeyboardStatus(binding.rootLayout), onNext = {
        viewModel.truckRegisterControl.truckAnttNameControl.run {
          state.value = (this.currentState()
            .copy(showTextField = it == KeyboardState.CLOSED))
        }
      }))

    // The observer is bound to viewLifecycleOwner, so binding updates stop when the view is
    // destroyed and start again with the latest form if the view is recreated.
    observe(viewModel.truckRegisterControl.truckAnttNameControl.state, viewLifecycleOwner) { presentationForm ->
      binding.setFormState(presentationForm)
    }

    viewModel.truckRegisterControl.truckAnttNameControl.run {
      // Assigning the current form, or a default PresentationForm while state is still null, makes
      // sure the LiveData holds a value, so the observer above renders the form at once.
      state.value = (this.currentState())
    }

    sendScreenName(ScreenName.VEHICLE_OWNER)

  }

  companion object{
    const val NO_ARG = 0
  }



}
