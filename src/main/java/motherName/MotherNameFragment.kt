/*
 * Drives the mother's-name step of the SyriRioRegisterActivity flow. Text and keyboard changes go
 * to the name control held by the activity-shared SyriRioRegisterViewModel, and each state it
 * emits is pushed into the layout binding.
 */
package motherName

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ProgressFormBinding3
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.observeKeyboardStatus
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity

class MotherNameFragment :
  BaseFragment<ProgressFormBinding3>() {

  private val registerActivity by lazy { activity<SyriRioRegisterActivity>() }

  /**
   * Koin shares this instance with the host activity, so the name control and its state outlive
   * this fragment's view.
   */
  private val freightViewModel: SyriRioRegisterViewModel by sharedViewModel()

  val motherNameViewModel by lazy {
    freightViewModel.syriRioUserControl.userMotherNameControl
  }

  override fun onResume() {
    freightViewModel.updateTitle(getString(R.string.title_freight_contract_user))
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupBinding()

    compositeDisposable.add(binding.inputField.observeTextInput {
      motherNameViewModel.updateValidity()
    })

    compositeDisposable.add(subscribeWith(registerActivity.observeKeyboardStatus(binding.formContainer), onNext = { status ->
      motherNameViewModel.onKeyboardStatusChanged(status)
    }))

    motherNameViewModel.state.observeValues(viewLifecycleOwner) { formOptions ->
      binding.formOptions = formOptions
    }
    // This emits the current state, or a default PresentationForm when none exists yet, so the
    // form is bound before any input or keyboard change.
    motherNameViewModel.state.setValue(motherNameViewModel.currentState())
    sendScreenName(ScreenName.IDENTITY_MOTHERNAME)
  }

  private fun setupBinding() {
    binding.formState = freightViewModel.syriRioUserControl
  }

  override fun getLayoutRes() = R.layout.fragment_user_mother_name

  private companion object {
    const val DEFAULT_VALUE = 0
  }
}
