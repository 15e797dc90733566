/*
 * Drives the CPF step of registration by binding the activity-scoped RegisterViewModel to the
 * layout and showing the valid button only while the CPF in the presentation passes validation. It
 * reacts to each register state the CPF control emits by hiding the keyboard, asking in a dialog,
 * resetting the form, leaving the flow or advancing to the next screen. The text and keyboard
 * subscriptions are kept in compositeDisposable, while events and state are observed with this
 * fragment as owner.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.login.LoginActivity
import br.com.dalderia.presentation.register.RegisterActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import onboarding.CpfViewModel.RegisterState.AlreadyRegistered
import onboarding.CpfViewModel.RegisterState.CpfAlreadyChecked
import onboarding.CpfViewModel.RegisterState.PreRegisterFound
import onboarding.CpfViewModel.RegisterState.RegisterEmpty
import onboarding.CpfViewModel.RegisterState.RegisterGenericError
import onboarding.CpfViewModel.RegisterState.RegisterIdle
import onboarding.CpfViewModel.RegisterState.RegisterLoading
import onboarding.CpfViewModel.RegisterState.RegisterNotAllowed
import app.databinding.SignInFormBinding
import app.ui.dialog.builder
import app.util2.observeValues
import app.util2.subscribeWith
import app.ui.util.observeKeyboardStatus
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.ui.util.hideKeyboardForFragment
import app.ui.util.observeTextInput
import app.validation.Validator.ValidationError

class CpfFragment : BaseFragment<SignInFormBinding>() {

    /**
     * The cast runs on first access, so it fails if the host activity is not a RegisterActivity.
     */
    private val activityLazy = lazy {
        requireActivity() as RegisterActivity
    }
    val registerActivity: RegisterActivity by activityLazy

    /**
     * Koin resolves the view model against the activity as ViewModelStoreOwner, so fragments of
     * the same activity that look it up this way get the same instance and see the same form data.
     */
    private val viewModelLazy = lazy {
        getSharedViewModel(RegisterViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    val viewModel by viewModelLazy

    override fun getLayoutRes(): Int = R.layout.fragment_cpf

    override fun onResume() {
        // The title is set on every resume, so it comes back whenever this step returns to the
        // foreground.
        registerActivity.setToolbarTitle(getString(R.string.register_title_toolbar_cpf))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.userModel = viewModel

        // The emitted text is ignored; each change validates the CPF already held in the current
        // presentation state.
        compositeDisposable.add(
            binding.emailField.observeTextInput { _ ->

                with(viewModel.registerCpfControl) {

                    // Any result other than VALID counts as invalid, so the button shows only for
                    // a fully valid CPF.
                    val invalidCpf = cpfValidatorUseCase.validate(
                        getPresentation().cpf
                    ).type != ValidationError.VALID

                    // copy keeps every other presentation field and changes only showValidButton.
                    state.value = getPresentation().copy(
                        showValidButton = !invalidCpf
                    )
                }
            }
        )

        // KeyboardStatusAction receives show and hide updates for the root view, and the
        // subscription is kept in compositeDisposable beside the text subscription.
        compositeDisposable.add(
            subscribeWith(registerActivity.observeKeyboardStatus(binding.root), KeyboardStatusAction(this))
        )

        viewModel.registerCpfControl
            .events
            .observeValues(this) {

                // Each state has one reaction; states not listed here fall into the blank else
                // branch.
                when (it) {
                    is RegisterLoading -> {
                        hideKeyboardForFragment()
                    }
                    is AlreadyRegistered -> {

                        // User already registered
                        hideKeyboardForFragment()

                        // The dialog cannot be cancelled, so the user must answer: yes runs
                        // OnboardingSelectAction and no runs OnboardingCancelAction.
                        DefaultDialogFragment
                            .builder()
                            .setDescription(
                                getString(R.string.register_user_already_registered)
                            )

                            .setPositiveText(getString(R.string.yes))
                            .setListenerPositive(OnboardingSelectAction(this))

                            .setNegativeText(getString(R.string.no))
                            .setListenerNegative(OnboardingCancelAction(this))

                            .setDialogCancelable(false)
                            .show(childFragmentManager)
                    }
                    is RegisterIdle -> {

                        with(registerActivity) {

                            // A missing EXTRA_FROM_LOGIN counts as true, so LoginActivity is
                            // opened only when the extra is explicitly false; the activity is
                            // finished in both cases.
                            if (!this.intent.getBooleanExtra(
                                    "EXTRA_FROM_LOGIN", true
                                )
                            ) {

                                Intent(this, LoginActivity::class.java).apply {
                                    putExtra(
                                        "NAVIGATION_BACK_GONE_EXTRA", false
                                    ).also {
                                        // The intent carries NAVIGATION_BACK_GONE_EXTRA set to
                                        // false and starts with no options bundle.
                                        startActivity(this, null)
                                    }
                                }
                            }
                            finish()
                        }
                    }
                    is RegisterEmpty -> {
                        // An empty result resets the form with dismissLoading set to false.
                        viewModel
                            .reset(dismissLoading = false)
                    }
                    is PreRegisterFound -> {
                        with(viewModel) {

                            // The pre-register form is read from the state before anything is
                            // reset.
                            val registerForm = it.registerForm

                            reset(dismissCpf = false)
                            // setName runs after reset, so reset cannot overwrite the name taken
                            // from the pre-register.
                            with(registerNameControl) {
                                setName(registerForm.name)
                            }
                            requestCpfScreen()
                        }
                    }
                    is RegisterNotAllowed -> {
                        with(viewModel) {

                            // The message is taken first and then shown through the effects
                            // channel as an error dialog after the reset.
                            val message = it.message

                            reset(dismissLoading = true)
                            effects.setValue(RegisterViewModel.Effect.ShowErrorDialog(message))
                        }
                    }
                    is RegisterGenericError -> {
                        with(viewModel) {

                            // A generic error continues like PreRegisterFound but sets an empty
                            // name, so the user types it by hand.
                            reset(dismissCpf = false)
                            with(registerNameControl) {
                                setName("")
                            }
                            requestCpfScreen()
                        }
                    }
                    is CpfAlreadyChecked -> {
                        // An already checked CPF skips the reset and only requests the CPF screen.
                        viewModel
                            .requestCpfScreen()
                    }
                    else -> {
                        // Intentionally blank
                    }
                }
            }

        // ActivityBindingAction receives every presentation emitted by the CPF control.
        viewModel.registerCpfControl
            .state
            .observeValues(this, ActivityBindingAction(this))

        // The screen name is sent once all observers have been set up.
        sendScreenName(ScreenName.ONBOARDING_CPF)
    }
}
