package birthdate

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.freight.contract.register.SyriRioRegisterActivity
import app.databinding.AccountFormBinding
import extensions.observeValues
import extensions.subscribeWith
import app.util5.r_2
import keyboard.observeKeyboard
import app.freight.ocr.SyriRioRegisterViewModel
import util.observeTextInput

class BirthDateFragment : BaseFragment<AccountFormBinding>() {

    /**
     * Taken from the activity-scoped register view model, so its state outlives this fragment's
     * view.
     */
    private val birthDateViewModel by lazy {
        getViewModel().syriRioUserControl.birthDateViewModel
    }

    val registerActivity by lazy {
        // Throws ClassCastException on first access if the host is not a
        // SyriRioRegisterActivity.
        activity() as SyriRioRegisterActivity
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    // Resolved with the host activity as the view model store owner
    private val viewModel: SyriRioRegisterViewModel by lazy {
        r_2.k(this, SyriRioRegisterViewModel::class, null, {
            // Throws if the fragment is not attached, so first access must happen while attached.
            activity ?: throw TypeCastException("null cannot be cast to non-null type androidx.lifecycle.ViewModelStoreOwner")
        }, null) as SyriRioRegisterViewModel
    }

    override fun onResume() {
        getViewModel().updateTitle(
            getString(br.com.dalderia.R.string.freight_contract_your_data
            )
        )
        super.onResume()
    }

    override fun getLayoutRes(): Int = br.com.dalderia.R.layout.fragment_freight_user_birthdate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.formData = getViewModel().syriRioUserControl
        binding.etBirthdate.apply {
            // Every text change revalidates and updates isValidButton. The subscription is held in
            // disposables.
            disposables.add(
                observeTextInput(afterTextChanged = { birthDateViewModel.validateBirthDate() })
            )
        }
        registerActivity.let {
            disposables.add(
                it.observeKeyboard(binding.clRoot).subscribeWith { status ->
                    birthDateViewModel.onKeyboardStatusChanged(status)
                }
            )
        }
        birthDateViewModel.state.observeValues(this) { binding.errorState = it }

        // Re-posts the current state so the observer from the line above binds at once. If nothing
        // was posted yet, a default form is posted. This must stay after that observer.
        getViewModel().syriRioUserControl.birthDateViewModel.apply { state.l(currentState()) }

        sendScreenName(ScreenName.IDENTITY_BIRTHDATE)
    }

    fun getViewModel() = viewModel
}
