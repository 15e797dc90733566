package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.beagle.action.navigate.putBackGone
import br.com.dalderia.presentation.login.LoginActivity
import br.com.dalderia.presentation.register.RegisterActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment
import control.RegisterCpfControl.Event.AlreadyRegistered
import control.RegisterCpfControl.Event.CpfAlreadyChecked
import control.RegisterCpfControl.Event.PreRegisterFound
import control.RegisterCpfControl.Event.RegisterEmpty
import control.RegisterCpfControl.Event.RegisterGenericError
import control.RegisterCpfControl.Event.RegisterIdle
import control.RegisterCpfControl.Event.RegisterLoading
import control.RegisterCpfControl.Event.RegisterNotAllowed
import app.databinding.SignInFormBinding
import dialog.create
import extensions.observeValues
import extensions.subscribeWith
import keyboard.keyboardVisibility
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import ui.hideKeyboardForFragment
import ui.observeTextInput
import validation.ValidationResult.ValidationError

class CpfFragment : BaseFragment<SignInFormBinding>() {

    /**
     * The cast fails unless the host is RegisterActivity. Being lazy, it is resolved on first use.
     */
    private val activityLazy = lazy {
        activity() as RegisterActivity
    }
    val registerActivity: RegisterActivity by activityLazy

    /**
     * Scoped to the host activity's ViewModelStore, so every fragment of that activity shares one
     * RegisterViewModel.
     */
    private val viewModelLazy = lazy {
        getSharedViewModel(RegisterViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    val viewModel by viewModelLazy

    override val layoutRes: Int
        get() = R.layout.fragment_cpf

    /**
     * The title is set on every resume, so it is correct again when this screen returns to the
     * front.
     */
    override fun onResume() {
        registerActivity.setToolbarTitle(getString(R.string.register_title_toolbar_cpf))
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.userModel = viewModel

        // The typed text argument is ignored. Validity comes from the presentation's cpf, and the
        // button shows only for VALID.
        disposables.add(
            binding.etCpf.observeTextInput { _ ->

                with(viewModel.registerCpfControl) {

                    val invalidCpf = cpfValidatorUseCase.validate(
                        cpfInput = getPresentation().cpf
                    ).status != ValidationError.VALID

                    state.value = getPresentation().copy(
                        showValidButton = !invalidCpf
                    )
                }
            }
        )

        // Added to disposables like the text watcher, so both subscriptions end together.
        disposables.add(
            registerActivity.keyboardVisibility(binding.clRoot).subscribeWith(KeyboardVisibilityAction(this))
        )

        viewModel.registerCpfControl
            .events
            .observeValues(
                lifecycleOwner = this
            ) {

                when (it) {
                    is RegisterLoading -> {
                        hideKeyboardForFragment()
                    }
                    is AlreadyRegistered -> {

                        // User already registered
                        hideKeyboardForFragment()

                        // The dialog cannot be cancelled, so the user must answer yes or no.
                        DefaultDialogFragment
                            .create()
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

                            // The extra defaults to true, so a missing extra means finish only.
                            // LoginActivity is started only when the extra is explicitly false.
                            if (!this.intent.getBooleanExtra(
                                    "EXTRA_FROM_LOGIN", true
                                )
                            ) {

                                Intent(this, LoginActivity::class.java).apply {
                                    putBackGone(
                                        "NAVIGATION_BACK_GONE_EXTRA", false, this
                                    ).also {
                                        startActivity(this, null)
                                    }
                                }
                            }
                            // The activity finishes in both cases.
                            finish()
                        }
                    }
                    is RegisterEmpty -> {
                        viewModel
                            .reset(force = false)
                    }
                    is PreRegisterFound -> {
                        with(viewModel) {

                            val registerForm = it.registerForm

                            // The name is set after the reset, so the reset cannot overwrite the
                            // pre-registered value.
                            reset(clearFields = false)
                            with(registerNameControl) {
                                setText(registerForm.name)
                            }
                            requestCpfScreen()
                        }
                    }
                    is RegisterNotAllowed -> {
                        with(viewModel) {

                            val message = it.message

                            // A forced reset comes first, then the dialog shows the event's
                            // message.
                            reset(force = true)
                            effects.value = RegisterViewModel.Effect.ShowErrorDialog(message)
                        }
                    }
                    is RegisterGenericError -> {
                        with(viewModel) {

                            // Same flow as PreRegisterFound, but the name is cleared because no
                            // pre-registration data exists.
                            reset(clearFields = false)
                            with(registerNameControl) {
                                setText("")
                            }
                            requestCpfScreen()
                        }
                    }
                    is CpfAlreadyChecked -> {
                        // The cpf was already checked, so the screen advances without any reset.
                        viewModel
                            .requestCpfScreen()
                    }
                    else -> {
                        // Intentionally blank
                    }
                }
            }

        // Each state change is rendered through ActivityBindingAction.
        viewModel.registerCpfControl
            .state
            .observeValues(
                lifecycleOwner = this,
                action = ActivityBindingAction(this)
            )

        sendScreenName(ScreenName.ONBOARDING_CPF)
    }
}
