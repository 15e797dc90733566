/*
 * Loads the user's wait-list status and handles the continue actions of the mother-name,
 * address-complement, main-address and postal-code steps. Each continue handler validates through
 * one of the injected field view models. Results are reported by setting LiveData: pageState for
 * the load result, uiEvents for loading indicators and dialogs, and navigation for the next step.
 * Each continue handler records one analytics action at its end, whether or not validation passed.
 * The postal-code step sets its success and error callbacks on zipCodeControl before it launches
 * the lookup.
 */
package app.waitlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.AddressFieldViewModel
import app.address.NumberFieldViewModel
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import birthdate.BirthDateViewModel
import org.greenrobot.eventbus.EventBus
import app.di.IdTable
import app.events.SingleEventLiveData
import app.lookup.LookupState
import app.usecase.DigitalAccountUseCases
import app.usecase.LoadSuspendLambda
import app.util2.AppUtils2
import app.validation.Validator
import app.zipcode.ZipCodeLookupCoroutine
import app.zipcode.ZipCodeViewModel
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Gender
import br.com.dalderia.domain.model.digitalaccount.UserInTheList
import errors.ErrorCode
import ralrabex.RalraBexViewModel
import kotlinx.coroutines.launch
import motherName.MotherNameViewModel
import java.io.File

class WaitListViewModel(
    val analytics: AnalyticsTracker,
    val digitalAccountUseCase: DigitalAccountUseCases,
    val jobControl: RalraBexViewModel,
    val birthDateControl: BirthDateViewModel,
    val genderControl: LookupState,
    val maritalStatusControl: LookupState,
    val motherNameControl: MotherNameViewModel,
    val zipCodeControl: ZipCodeViewModel,
    val streetNeighborhoodControl: AddressFieldViewModel,
    val numberComplementControl: NumberFieldViewModel,
    val bus: EventBus
) : BaseViewModel() {

    val genders = Gender.values()
    val ids = IdTable.ids()
    val pageState = MutableLiveData<ViewState>()
    val screenState = MutableLiveData<ViewState>()
    val navigation = SingleEventLiveData<NavigationEvent>()
    val uiEvents = SingleEventLiveData<UiEvent>()
    val toastMessage = MutableLiveData<String>()
    val validated = MutableLiveData<Boolean>()

    fun loadData() {
        // LOADING is set before launching, so observers see it until one of the two result
        // handlers replaces it.
        pageState.value = ViewState.LOADING

        viewModelScope.launch {
            // First callback handles the error, second one the loaded user
            executeSuspend { LoadSuspendLambda(digitalAccountUseCase).invoke() }
                .fold(::onUserInTheListError, ::onUserInTheListSuccess)
        }
    }

    private fun onUserInTheListError(error: DefaultException) {
        // ERROR is a single enum constant, so the message is written onto shared state and stays
        // there until the next error overwrites it.
        pageState.value = ViewState.ERROR.apply {
            errorMessage = error.message
        }
    }

    private fun onUserInTheListSuccess(userInTheList: UserInTheList) {
        // A user already in the queue skips the data page. Otherwise the page shows DATA carrying
        // the image URL from the response.
        if (userInTheList.inQueue) {
            navigation.value = NavigationEvent.UserInWaitList
        } else {
            pageState.value = ViewState.DATA.apply { imageUrl = userInTheList.imgUrl }
        }
    }

    fun onMotherNameContinue() {
        uiEvents.value = UiEvent.ShowLoading
        motherNameControl.validate {
            navigation.value = NavigationEvent.MotherNameContinue
        }
        analytics.trackAction(AnalyticsEvent.BANKWAITLIST_MOTHERNAME_CONTINUE_CLICK)
    }

    fun onComplementContinue() {
        // ShowLoading is emitted before validation, whatever the outcome.
        uiEvents.value = UiEvent.ShowLoading
        fun onValid() {
            validated.value = false
            navigation.value = NavigationEvent.AddressValidated
        }

        val validator = numberComplementControl.emptyFieldValidatorUseCase
        val valid =
            validator.validate(numberComplementControl.currentState().numberFieldValue)
        // Clears any earlier number error first, so an old message does not remain when validation
        // now passes.
        numberComplementControl.showNumberError("")

        // Only EMPTY_FIELD blocks progress. Every other result type falls through to onValid,
        // which sets validated to false and then navigates.
        when (valid.type) {
            Validator.ValidationError.EMPTY_FIELD -> {
                numberComplementControl.showNumberError(valid.message)
            }
            else -> {
                onValid()
            }
        }
        analytics.trackAction(AnalyticsEvent.BANKWAITLIST_ADDRESSCOMP_CONTINUE_CLICK)
    }

    fun onMainAddressContinue() {
        fun onValid() {
            uiEvents.value = UiEvent.ShowLoading
            navigation.value = NavigationEvent.MainAddressContinue
        }

        val street: String = streetNeighborhoodControl.currentState().streetFieldValue
        val neighborhood: String = streetNeighborhoodControl.currentState().neighborhoodFieldValue
        // Both fields are validated before the check, with no short-circuit, so each field's error
        // callback runs and both errors can appear together.
        val streetValid = streetNeighborhoodControl.validateField(
            street,
            streetNeighborhoodControl::showStreetFieldError
        )
        val neighborhoodValid = streetNeighborhoodControl.validateField(
            neighborhood,
            streetNeighborhoodControl::showNeighborhoodFieldError
        )

        // Loading and navigation happen only when both results are VALID. For example, a valid
        // street with an empty neighborhood leaves the screen in place.
        if(streetValid == Validator.ValidationError.VALID && neighborhoodValid == Validator.ValidationError.VALID){
            onValid()
        }
        analytics.trackAction(AnalyticsEvent.BANKWAITLIST_MAINADDRESS_CONTINUE_CLICK)
    }

    var pictureFile: File? = null

    fun onPostalCodeContinue() {
        uiEvents.value = UiEvent.ShowLoading
        val validator = zipCodeControl.zipCodeValidatorUseCase
        val zipCode = zipCodeControl.currentState().fieldValue
        // Assigned on every call, replacing the handlers from any earlier attempt, and set before
        // the lookup below is launched.
        zipCodeControl.onSuccess = {
            navigation.value = NavigationEvent.PostalCodeContinue
        }
        zipCodeControl.onError = ::onZipCodeRequestError

        val valid = validator.validate(zipCode)
        // Clears the shown zip-code message first. INVALID_CEP and EMPTY_CEP then write the
        // validator's message back through the same call.
        zipCodeControl.updateZipCode("")

        when (valid.type) {
            Validator.ValidationError.INVALID_CEP,
            Validator.ValidationError.EMPTY_CEP -> {
                zipCodeControl.updateZipCode(valid.message)
            }
            else -> {
                // The lookup uses the field value with formatting stripped by the AppUtils2
                // extension, not the raw masked text.
                val removedMask = with(AppUtils2) { zipCodeControl.currentState().fieldValue.stripFormatting() }

                // Marks the zip-code state as loading by copying the current state, which keeps
                // its other fields.
                zipCodeControl.state.value = zipCodeControl.currentState().copy(loading = true)

                // Launched in zipCodeControl's own scope, so the lookup's lifetime follows that
                // view model rather than this one.
                zipCodeControl.viewModelScope.launch(
                    block = { ZipCodeLookupCoroutine(zipCodeControl, removedMask).run() }
                )
            }
        }
        analytics.trackAction(AnalyticsEvent.BANKWAITLIST_POSTALCODE_CONTINUE_CLICK)
    }

    private fun onZipCodeRequestError(e: DefaultException) {
        // An UNKNOW error code clears the entered zip code and raises ZipCodeUnknownError. Any
        // other code shows a dialog with the exception message.
        val uiEvent = if (e.resolveErrorType() == ErrorCode.UNKNOW) {
            zipCodeControl.clearZipCode()
            UiEvent.ZipCodeUnknownError
        } else {
            UiEvent.DisplayZipCodeErrorDialog(e.message)
        }
        uiEvents.value = uiEvent
    }

    enum class ViewState {
        /** View is loading **/
        LOADING,

        /** View has data displayed in screen **/
        DATA,

        /** Shows an error message **/
        ERROR;

        /**
         * These properties live on the enum constants themselves, so every use of a constant
         * shares them and each keeps its last value.
         */
        var errorMessage: String? = null
        var imageUrl: String? = null
    }

    sealed class NavigationEvent {
        object UserInWaitList : NavigationEvent()

        object Retry : NavigationEvent()

        object Cancel : NavigationEvent()

        object Finish : NavigationEvent()

        object Back : NavigationEvent()

        object OpenLink : NavigationEvent()

        /**
         * Validated additional information
         **/
        object AddressValidated : NavigationEvent()

        object ShowError : NavigationEvent()

        object Close : NavigationEvent()

        object DismissDialog : NavigationEvent()

        object MainAddressContinue : NavigationEvent()

        object OpenSupport : NavigationEvent()

        object MotherNameContinue : NavigationEvent()

        object PostalCodeContinue : NavigationEvent()
    }

    sealed class UiEvent {
        object ShowLoading : UiEvent()

        object ClearError : UiEvent()

        data class DisplayDefaultErrorDialog(val message: String) : UiEvent()

        object Dismiss : UiEvent()

        object ZipCodeUnknownError: UiEvent()

        data class DisplayZipCodeErrorDialog(val message: String) : UiEvent()

        object Idle : UiEvent()

        object Hidden : UiEvent()

        data class OpenDocumentPicture(val fileName: String) : UiEvent()

        object ShowSuccess : UiEvent()

        object ShowRetry : UiEvent()
    }

}
