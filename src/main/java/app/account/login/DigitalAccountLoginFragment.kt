/*
 * Runs the password login screen inside the digital account host activity. It binds the login view
 * model to the layout and feeds it keyboard open and close changes and password edits. It redraws
 * the layout from each form state the view model emits. Each one-shot login event becomes a dialog
 * or a call on the activity-scoped home view model. Both Rx subscriptions go into
 * compositeDisposable, so their lifetime is tied to that container.
 */
package app.account.login

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEvent
import app.base.BaseFragment
import app.binding.PasswordLoginBinding
import app.dialog.DialogFactory
import app.util2.observeValues
import app.navigation2.DigitalAccountHomeViewModel
import keyboard.keyboardStatusChanges
import app.ui.util.observeTextInput
import app.ui.util.showErrorDialogForActivity
import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DigitalAccountLoginFragment : BaseFragment<PasswordLoginBinding>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * The lazy cast runs on first use, after the fragment is attached, and throws
     * ClassCastException if any other activity hosts this fragment.
     */
    private val hostActivity: DigitalAccountHomeActivity by lazy {
        activity() as DigitalAccountHomeActivity
    }
    private val loginViewModel: DigitalAccountLoginViewModel by viewModel()
    /**
     * Scoped to the activity, so the home flow observes the events and flags this fragment sets on
     * it.
     */
    private val sharedViewModel: DigitalAccountHomeViewModel by sharedViewModel()

    override fun getLayoutRes() = R.layout.fragment_account_login

    override fun onResume() {
        // The title is set again on every resume, so it comes back when the user returns to this
        // screen within the same activity.
        hostActivity.setTitle(getString(R.string.my_digital_account))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(loginViewModel)

        // Keyboard changes decide in the view model whether the text field is shown.
        keyboardStatusChanges(hostActivity, binding.rootLayout)
            .subscribe {
                loginViewModel.updateKeyboardState(it)
            }
            .also { compositeDisposable.add(it) }

        // The filter callback only signals a change; the view model validates fieldValue from its
        // own current form state.
        binding.passwordInput.observeTextInput(filter = {
            loginViewModel.onPasswordTypingStateChanged()
        }).also { compositeDisposable.add(it) }

        loginViewModel.uiState.observeValues(this) {
            binding.setPasswordData(it)
        }

        loginViewModel.eventChannel.observeValues(this) { event ->
            when (event) {
                is DigitalAccountLoginViewModel.LoginEvent.NavigateBackEvent -> {
                    // Going back is handed to the shared home model, which is asked to show the
                    // card list.
                    sharedViewModel.events.pending(DigitalAccountHomeViewModel.HomeEvent.ShowCardList)
                }
                is DigitalAccountLoginViewModel.LoginEvent.ShowErrorDialog -> {
                    hostActivity.showErrorDialogForActivity(event.message)
                }
                is DigitalAccountLoginViewModel.LoginEvent.ShowInvalidPasswordEvent -> {
                    // A wrong password gets its own dialog, and a tap on its confirm button is
                    // sent to analytics.
                    DialogFactory.create(DefaultDialogFragment)
                        .setDescription(getString(R.string.account_invalid_password_title))
                        .setHint(getString(R.string.account_invalid_password_description))
                        .setPositiveText(getString(R.string.got_it))
                        .setListenerPositive {
                            loginViewModel.analytics.trackEvent(AnalyticsEvent.BANK_LOGIN_ERROR_CONFIRM_CLICK)
                        }
                        .show(hostActivity.supportFragmentManager)
                }
                is DigitalAccountLoginViewModel.LoginEvent.ShowHomeEvent -> {
                    // The flag is set before onAccountSelected, so the shared model already sees
                    // an existing account when it reacts.
                    sharedViewModel.hasDigitalAccount = true
                    sharedViewModel.onAccountSelected()
                }
            }
        }
    }
}
