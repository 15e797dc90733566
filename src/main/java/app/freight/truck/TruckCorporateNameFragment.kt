/*
 * Handles another step of the truck registration flow in the same way as its sibling fragment. The
 * activity-shared SyriRioRegisterViewModel holds a PresentationForm in
 * truckRegisterControl.truckCorporateNameControl. Input and keyboard events replace that form with
 * modified copies, and a LiveData observer binds each new copy to the layout. The binding also
 * receives the whole truckRegisterControl as its form model.
 */
package app.freight.truck

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.FormProgressBinding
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

class TruckCorporateNameFragment : BaseFragment<FormProgressBinding>() {

  /**
   * Throws if the host is not a SyriRioRegisterActivity.
   */
  private val activity: SyriRioRegisterActivity by lazy { activity<SyriRioRegisterActivity>() }
  private val viewModel by sharedViewModel<SyriRioRegisterViewModel>()

  override fun getLayoutRes(): Int = R.layout.fragment_truck_corporate_name

  override fun onResume() {
    // Sets the title on the shared view model before super.onResume on every resume, so returning
    // to this step restores its title.
    viewModel.updateTitle(getString(R.string.title_truck))
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setFormModel(viewModel.truckRegisterControl)

    // The button is enabled only while the current value passes validation
    compositeDisposable.add(binding.inputField.observeTextInput {
      viewModel.truckRegisterControl.truckCorporateNameControl.run {
        val fieldValue = this.currentState().fieldValue
        val isButtonValid = corporateNameValidatorUseCase.validate(fieldValue).type == VALID
        // The copy changes only isValidButton; the typed value, the error and the visibility flag
        // carry over unchanged.
        state.value = (this.currentState().copy(isValidButton = isButtonValid))

      }
    })

    // The text field is shown only while the keyboard is closed
    compositeDisposable.add(subscribeWith(activity.observeKeyboardStatus(binding.rootLayout), onNext = {
        viewModel.truckRegisterControl.truckCorporateNameControl.run {
          // Runs on every keyboard status emission; any state other than CLOSED hides the text
          // field.
          state.value = (this.currentState()
            .copy(showTextField = it == KeyboardState.CLOSED))
        }
      }))

    observe(viewModel.truckRegisterControl.truckCorporateNameControl.state, viewLifecycleOwner) { presentationForm ->
      binding.setFormState(presentationForm)
    }

    // Emits the existing form again, or a default PresentationForm on the first visit, so the
    // observer registered just above binds the view right away.
    viewModel.truckRegisterControl.truckCorporateNameControl.run {
      state.value = (this.currentState())
    }

    // Sends the analytics screen name once per view creation, not once per resume.
    sendScreenName(ScreenName.VEHICLE_ANTT_DUE_DATE)
  }

  companion object{
    const val NO_ARG = 0
  }



}
