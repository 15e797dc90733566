package motherName

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ProgressFormBinding3
import app.format.MoneyFormatter
import app.freight.ocr.SyriRioRegisterViewModel
import app.ui.util.EditTextExtensions
import app.util2.AppUtils
import app.viewmodel.viewModel
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import kotlin.TypeCastException

/**
 * Registration step asking for the mother's name.
 */
class MotherNameFragment :
  BaseFragment<ProgressFormBinding3>() {

  /**
   * Lazy, so the cast runs on first use, when the fragment is attached.
   */
  private val registerActivity by lazy { activity() as SyriRioRegisterActivity }

  /**
   * Scoped to the activity, so this step shares it with the rest of the registration flow; throws
   * if the fragment is detached.
   */
  private val freightViewModel by lazy {
    viewModel(
      frag = this,
      viewModelClass = SyriRioRegisterViewModel::class,
      qualifier = null,
      activityOwner = { activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner") },
      parameters = null
    )
  }

  /**
   * Taken from the shared control, so the entered name lives as long as the activity-scoped view
   * model.
   */
  val motherNameViewModel by lazy {
    freightViewModel.syriRioUserControl.motherNameViewModel
  }

  override fun onResume() {
    freightViewModel.updateTitle(getString(R.string.title_freight_contract_user))
    super.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupBinding()

    // Each text change rechecks validity to enable or disable the button.
    disposables.a(EditTextExtensions.observeTextInput(binding.etMotherName) {
      motherNameViewModel.updateValidity()
    })

    disposables.a(AppUtils.subscribeWith(MoneyFormatter.observeKeyboardState(registerActivity, binding.clRoot)) { status ->
      motherNameViewModel.onKeyboardStatusChanged(status)
    })

    AppUtils.observeValues(motherNameViewModel.state, this) { formOptions ->
      binding.formOptions = formOptions
    }
    // Re-posted so the observer fires at once, with a default form when nothing was posted yet.
    motherNameViewModel.state.l(motherNameViewModel.currentState())
    sendScreenName(ScreenName.IDENTITY_MOTHERNAME)
  }

  private fun setupBinding() {
    binding.formState = freightViewModel.syriRioUserControl
  }

  override val layoutRes = R.layout.fragment_user_mother_name

  private companion object {
    const val DEFAULT_VALUE = 0
  }
}
