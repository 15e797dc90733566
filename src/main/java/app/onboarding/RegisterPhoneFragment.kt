/*
 * Runs the phone-number step of registration and connects the input layout to the phone controller
 * of a RegisterViewModel shared with the activity. Text edits and keyboard show/hide changes are
 * passed to that controller. Its presentation states are written back into `binding.state`. When
 * the controller emits ShowRetrieveNumberApi, the fragment launches that intent sender through the
 * activity with REQUEST_CODE. The result comes back through onActivityResult and is handed to the
 * same controller.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.InputFieldBinding2
import app.util2.observeValues
import app.util2.subscribeWith
import app.ui.util.observeKeyboardStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ui.util.observeTextInput
import app.ui.util.startIntentSender
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.register.RegisterActivity
import onboarding.PhoneViewModel

class RegisterPhoneFragment : BaseFragment<InputFieldBinding2>() {

    // Shared with the hosting activity
    // Resolved against the activity's store, so phone input state outlives this fragment being
    // replaced.
    private val viewModel: RegisterViewModel by sharedViewModel()
    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached. The cast
     * throws if the host is not a RegisterActivity.
     */
    private val registerActivity by lazy { (requireActivity() as RegisterActivity) }

    override fun getLayoutRes(): Int = R.layout.fragment_phone_number

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's binding expressions read the shared view model directly.
        this.binding.viewModel = viewModel
        // The disposables are kept in compositeDisposable so both stream subscriptions can be
        // cleared together.
        compositeDisposable.add(
            binding.phoneEditText.observeTextInput {
                viewModel.phoneNumberControl.updatePhoneValidation()
            }
        )

        compositeDisposable.add(
            subscribeWith(registerActivity.observeKeyboardStatus(binding.rootLayout), onNext = {
                viewModel.phoneNumberControl.onKeyboardStatusChanged(it)
            })
        )

        // Only ShowRetrieveNumberApi is acted on; any other event is ignored here.
        viewModel.phoneNumberControl.events.observeValues(this) { event ->
            when (event) {
                is PhoneViewModel.PhoneState.ShowRetrieveNumberApi -> {
                    registerActivity.startIntentSender(event.intentSender, REQUEST_CODE)
                }
                else -> {}
            }
        }
        // Offers the device's own numbers through the phone-number hint picker.
        viewModel.phoneNumberControl.requestPhoneNumber()

        viewModel.phoneNumberControl.presentation.observeValues(this) { state ->
            binding.state = state
        }

        sendScreenName(ScreenName.ONBOARDING_PHONE)
    }

    override fun onResume() {
        registerActivity.setToolbarTitle(getString(R.string.register_title_toolbar_phone_number))
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Results with any other request code are not forwarded to the phone controller.
            REQUEST_CODE -> {
                viewModel.phoneNumberControl.onActivityResult(resultCode, data)
            }
        }
    }

    companion object {
        /**
         * Links the launch in the events observer to the matching branch in onActivityResult.
         */
        private const val REQUEST_CODE = 800
    }
}
