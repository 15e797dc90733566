package app.onboarding

import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.LoginUseCase
import app.usecase.TruckRegistrationUseCase
import br.com.dalderia.domain.model.RegisterForm
import onboarding.CpfViewModel
import onboarding.NameViewModel
import onboarding.PasswordViewModel
import onboarding.PhoneViewModel
import onboarding.TruckPlateViewModel

/**
 * Holds one control per step so every fragment of the flow shares this state through the activity.
 */
class RegisterViewModel(
    private val registerUseCase: TruckRegistrationUseCase,
    private val loginUseCase: LoginUseCase,
    private val analytics: AnalyticsTracker,
    val registerCpfControl: CpfViewModel,
    val registerNameControl: NameViewModel,
    val phoneNumberControl: PhoneViewModel,
    val registerTruckInfoControl: TruckPlateViewModel,
    val registerPasswordControl: PasswordViewModel,
) : BaseViewModel() {

    val screenEvents = SingleEventLiveData<Screen>()
    val effects = SingleEventLiveData<Effect>()

    private var lastPhone: String = ""
    private var lastText: String = ""

    /**
     * Restores step state to defaults. For example, reset(dismissCpf = false) keeps the entered
     * CPF. registerNameControl is never reset here.
     */
    fun reset(
        dismissLoading: Boolean = false,
        dismissCpf: Boolean = true,
    ) {
        if (dismissLoading) {
            // Sent before any state is cleared, so observers see HideLoading first.
            effects.setValue(Effect.HideLoading)
        }
        with(registerCpfControl) {
            if (dismissCpf) {
                state.setValue(
                    CpfViewModel.CpfPresentation()
                )
                currentCpf = ""
            }
        }

        with(phoneNumberControl) {
            // Cleared together with pickedPhone so the phone control treats the next number
            // retrieval as not yet requested.
            retrieveRequested.set(false)
            pickedPhone = null
            presentation.setValue(
                PhoneViewModel.PhonePresentation()
            )
        }

        with(registerTruckInfoControl){
            truckPlateState.setValue(TruckPlateViewModel.TruckPlateState())
            truckTypeState.setValue(TruckPlateViewModel.TruckTypeState())
        }

        this.registerPasswordControl.state.setValue(
            PasswordViewModel.PasswordState()
        )
        this.lastPhone = ""
        this.lastText = ""
    }

    /**
     * Reads the controls at call time; edits made afterwards are not in the returned form.
     */
    fun toRegisterForm(): RegisterForm {
          return  RegisterForm().apply {
              cpf = registerCpfControl.presentation.cpf
              name = registerNameControl.presentation.name
              phoneNumber = phoneNumberControl.phoneNumber()
          }
    }

    fun requestCpfScreen() {
        screenEvents.setValue(
            Screen.OpenCpfScreen
        )
    }

    fun setSubmitEnabled(enabled: Boolean) {
        registerPasswordControl.state.setValue(
            registerPasswordControl.currentState.copy(
                loading = enabled
            )
        )
    }


    sealed class Effect {
        object DismissKeyboard : Effect()
        data class ShowErrorDialog(val message: String) : Effect()
        object HideLoading : Effect()
    }

    sealed class Screen {
        object OpenCpfScreen : Screen()
        object OpenNameScreen : Screen()
        object OpenTruckInfoScreen : Screen()
        object OpenPasswordScreen : Screen()
        object OpenPhoneScreen : Screen()
        object OpenNextScreen : Screen()
        object OpenTermsScreen : Screen()
        object OpenPrivacyScreen : Screen()
        /**
         * The only Screen carrying data; registerSuccess reaches the success screen as
         * LOGIN_SUCCESS_KEY.
         */
        data class GoToRegisterSuccess(val registerSuccess: Boolean) : Screen()
    }
}
