/*
 * Holds the state of a multi-step registration flow. There is one injected controller per step
 * (CPF, name, phone, truck, password), plus the use cases and three single-event streams for
 * navigation, registration events and UI effects. The reset method puts the step controllers'
 * presentations and the cached inputs back to their defaults. The toRegisterForm method gathers
 * what the CPF, name and phone steps hold into a RegisterForm, and register passes that form to
 * RegisterSubmitCoroutine. Because the controllers are constructor fields, any screen sharing this
 * view model sees the same step state.
 */
package app.onboarding

import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.LoginUseCase
import app.usecase.TruckRegistrationUseCase
import br.com.dalderia.domain.model.RegisterForm
import br.com.dalderia.domain.model.Truck
import onboarding.CpfViewModel
import onboarding.NameViewModel
import onboarding.PasswordViewModel
import onboarding.PhoneViewModel
import onboarding.TruckPlateViewModel

class RegisterViewModel(
    val registerUseCase: TruckRegistrationUseCase,
    val loginUseCase: LoginUseCase,
    val analytics: AnalyticsTracker,
    val registerCpfControl: CpfViewModel,
    val registerNameControl: NameViewModel,
    val phoneNumberControl: PhoneViewModel,
    val registerTruckInfoControl: TruckPlateViewModel,
    val registerPasswordControl: PasswordViewModel,
) : BaseViewModel() {

    /**
     * Screen values match the type that ScreenChangeHandler accepts, and Effect values match the
     * type that ViewEventHandler accepts.
     */
    val screenEvents = SingleEventLiveData<Screen>()
    val registerEvents = SingleEventLiveData<RegisterEvent>()
    val effects = SingleEventLiveData<Effect>()

    /**
     * Cleared to empty by reset along with the step controllers.
     */
    var lastPhoneInput: String = ""
    var lastNameInput: String = ""

    /**
     * With the defaults, reset() clears CPF, phone, truck and password state but posts no
     * HideLoading. reset(dismissLoading = true, dismissCpf = false) posts HideLoading and keeps
     * currentCpf and its presentation.
     */
    fun reset(
        dismissLoading: Boolean = false,
        dismissCpf: Boolean = true,
    ) {
        if (dismissLoading) {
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
            // Clears the retrieval flag, the picked number and the presentation together, so the
            // phone step starts from an empty state.
            retrieveRequested.set(false)
            pickedPhone = null
            presentation.setValue(
                PhoneViewModel.Presentation()
            )
        }

        with(registerTruckInfoControl){
            // Both truck presentations go back to their no-argument defaults.
            truckPlateState.setValue(TruckPlateViewModel.TruckPlatePresentation())
            truckTypeState.setValue(TruckPlateViewModel.TruckTypePresentation())
        }

        this.registerPasswordControl.state.setValue(
            PasswordViewModel.Presentation()
        )
        this.lastPhoneInput = ""
        this.lastNameInput = ""
    }

    /**
     * Builds a new form on every call from the controllers' current values. Only cpf, name and
     * phoneNumber are set; other RegisterForm fields keep their defaults.
     */
    fun toRegisterForm(): RegisterForm {
          return  RegisterForm().apply {
              cpf = registerCpfControl.getPresentation().cpf
              name = registerNameControl.getPresentation().name
              phoneNumber = phoneNumberControl.phoneNumber
          }
    }

    /** The form of the steps so far, read at each access. */
    val registerForm: RegisterForm
        get() = toRegisterForm()

    /** Sends the registration with a one-truck composition of the chosen type, then logs in. */
    suspend fun register(form: RegisterForm, compositionTypeId: String, truck: Truck) =
        RegisterSubmitCoroutine(this, form, compositionTypeId, truck).run()

    /**
     * ScreenChangeHandler answers OpenCpfScreen by showing NameFragment.
     */
    fun requestCpfScreen() {
        screenEvents.setValue(
            Screen.OpenCpfScreen
        )
    }

    fun setSubmitEnabled(enabled: Boolean) {
        registerPasswordControl.state.setValue(
            registerPasswordControl.lastState.copy(
                loading = enabled
            )
        )
    }


    /**
     * Started is the only registration event defined.
     */
    sealed class RegisterEvent {
        object Started : RegisterEvent()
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
         * ScreenChangeHandler forwards registerSuccess to the success screen under
         * LOGIN_SUCCESS_KEY.
         */
        data class GoToRegisterSuccess(val registerSuccess: Boolean) : Screen()
    }
}
