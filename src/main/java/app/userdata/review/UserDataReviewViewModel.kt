/*
 * Drives a step-by-step review of a driver's personal and license data, using one field view model
 * per input. Each confirm method follows the same order: queue a Reset effect, read the field's
 * current value, run that field's validator, clear the field's message, and log the result type to
 * analytics. It then either writes the validation message back to the field or queues the step's
 * UiState. submitDordeZa also sends a network request unless both dates match the last confirmed
 * pair. submitLicenseSafe gathers every field into a UserDataForm and sends it out as the
 * FinishUserRegister effect.
 */
package app.userdata.review

import app.analytics.AnalyticsEvent
import app.analytics.EventParam
import app.base.BaseViewModel
import birthdate.BirthDateViewModel
import br.com.dalderia.domain.model.freight.UserDataForm
import app.events.SingleEventLiveData
import app.gender2.GenderViewModel
import io.reactivex.schedulers.Schedulers
import license.LicenseViewModel
import app.freight.license2.FreightLicenseCategoryViewModel
import app.licensecode.LicenseCodeViewModel
import dordeza.ConfirmDordeZaAction
import dordeza.ErrorHandler
import dordeza.DordeZaViewModel
import app.freight.license.LicenseStateViewModel
import motherName.MotherNameViewModel
import app.ocr.form.DriverFormViewModel
import app.freight.FreightRgViewModel
import syririo.register.RgStateViewModel
import app.selrivia.SelriViaViewModel

/**
 * Every constructor argument is a field view model, and this class reads each one's current value,
 * validator, analytics or error setter, so these objects hold the review's state.
 */
class UserDataReviewViewModel(
    val userRgControl: FreightRgViewModel,
    val userRgStateControl: RgStateViewModel,
    val userBirthDateControl: BirthDateViewModel,
    val userMotherNameControl: MotherNameViewModel,
    val userGenderControl: GenderViewModel,
    val selriViaControl: SelriViaViewModel,
    val userLicenseControl: LicenseViewModel,
    val userLicenseStateStateControl: LicenseStateViewModel,
    val userLicenseCategoryControl: FreightLicenseCategoryViewModel,
    val userLicenceCodeControl: LicenseCodeViewModel,
    val userDordeZaControl: DordeZaViewModel,
    val ocrUserDataReviewControl: DriverFormViewModel,
) : BaseViewModel() {
    /**
     * Progress events for the screen, queued by the confirm methods here and by the separate
     * emitter classes through owner.uiState.
     */
    val uiState = SingleEventLiveData<UiState>()

    /**
     * One-off actions for the view: clearing validation, taking an OCR photo, or finishing
     * registration with the collected form.
     */
    val effects = SingleEventLiveData<UiEffect>()

    /**
     * The analytics event is sent before the outcome is chosen, so it is logged with the status
     * name for both passing and failing input.
     */
    fun confirmRg() {onResetValidation()
        val onSuccess: () -> Unit = { uiState.pending(UiState.RgConfirmed) }
        val rgText = userRgControl.getCurrentState().fieldValue
        val validation = userRgControl.validatorRGValidatorUseCase.validate(rgText)
        // The previous error is cleared before this validation's result is shown.
        userRgControl.updateFieldError("")
        userRgControl.analytics.trackEvent(
            event = AnalyticsEvent.IDENTITY_RG_CONFIRM_CLICK,
            params = mapOf(EventParam.STATUS to validation.type.name)
        )

        // validation types, by ordinal, that leave an error message on the rg field
        when (validation.type.ordinal) {
            // For example, a result whose type ordinal is 38 puts its message on the field and
            // queues nothing, while any ordinal outside 5 and 38 queues RgConfirmed.
            5, 38 -> {
                userRgControl.updateFieldError(validation.message)
            }

            else -> {
                onSuccess()
            }
        }
    }

    /**
     * Follows the same sequence as confirmRg, but reads the value and sets the message through
     * selriViaControl, using updatePis for both.
     */
    fun confirmPis() {onResetValidation()
        val onSuccess: () -> Unit = { uiState.pending(UiState.PisConfirmed) }
        val pisText = selriViaControl.stateValue.fieldValue
        val validation = selriViaControl.pisValidatorUseCase.validate(pisText)
        selriViaControl.updatePis("")
        selriViaControl.analytics.trackEvent(
            event = AnalyticsEvent.IDENTITY_PIS_CONFIRM_CLICK,
            params = mapOf(EventParam.STATUS to validation.type.name)
        )

        // validation types, by ordinal, that leave an error message on the pis field
        when (validation.type.ordinal) {
            // Only ordinals 27, 63 and 64 keep the user on this step; every other type counts as a
            // pass and queues PisConfirmed.
            27, 63, 64 -> {
                selriViaControl.updatePis(validation.message)
            }

            else -> {
                onSuccess()
            }
        }
    }

    /**
     * On success this queues LicenseStateConfirmed; the number is read from currentState() and its
     * message is set through updateLicenseNumber.
     */
    fun confirmLicenseNumber() {onResetValidation()
        val onSuccess: () -> Unit = { uiState.pending(UiState.LicenseStateConfirmed) }
        val licenseState = userLicenseControl.currentState()
        val validation = userLicenseControl.licenseValidatorUseCase.validate(licenseState.fieldValue)
        userLicenseControl.updateLicenseNumber("")
        userLicenseControl.analytics.trackEvent(
            event = AnalyticsEvent.IDENTITY_LICENSENUMBER_CONFIRM_CLICK,
            params = mapOf(EventParam.STATUS to validation.type.name)
        )

        // validation types, by ordinal, that leave an error message on the license number field
        when (validation.type.ordinal) {
            // With ordinal 7 or 49 the message is written to the field; any other ordinal runs
            // onSuccess.
            7, 49 -> {
                userLicenseControl.updateLicenseNumber(validation.message)
            }

            else -> {
                onSuccess()
            }
        }
    }

    /**
     * Validates the expiration date and the first license date one after the other, sending one
     * analytics click per date. It proceeds only if both pass, and contacts the server only when
     * the pair differs from the last confirmed one.
     */
    fun submitDordeZa() {onResetValidation()
        val onSuccess: () -> Unit = { uiState.pending(UiState.DordeZaConfirmed) }
        val currentPresentation = userDordeZaControl.currentPresentation()
        val expirationResult =
            userDordeZaControl.cnhDateValidatorUseCase.validate(currentPresentation.expirationLicenseDate)

        userDordeZaControl.onExpirationDateChanged(error = "")
        userDordeZaControl.trackConfirmClick(expirationResult.type)

        // validation types, by ordinal, that leave an error message on the expiration date
        val isExpirationValid = when (expirationResult.type.ordinal) {
            // For example, ordinal 65 shows the message and marks expiration invalid; ordinal 0
            // leaves the cleared message and yields true.
            29, 65 -> {
                userDordeZaControl.onExpirationDateChanged(error = expirationResult.message)
                false
            }

            else -> true
        }

        // This runs even when the expiration date already failed, so one confirm can show errors
        // on both dates at once.
        val firstDateResult =
            userDordeZaControl.firstCnhDateValidator.validate(userDordeZaControl.currentPresentation().firstLicenseDate)

        userDordeZaControl.onFirstDateError(error = "")
        userDordeZaControl.trackConfirmClick(firstDateResult.type)

        // validation types, by ordinal, that leave an error message on the first license date
        val isFirstDateValid = when (firstDateResult.type.ordinal) {
            30, 67 -> {
                userDordeZaControl.onFirstDateError(error = firstDateResult.message)
                false
            }

            else -> true
        }

        // Both dates are read again after validation, and these copies are the ones sent to the
        // server and compared with the cached pair.
        val expirationDate = userDordeZaControl.currentPresentation().expirationLicenseDate
        val firstDate = userDordeZaControl.currentPresentation().firstLicenseDate
        // When either date has failed, the method stops here: no request is made and
        // DordeZaConfirmed is not queued.
        if (!isExpirationValid || !isFirstDateValid) return

        // For example, if the last confirmed dates equal the current pair, DordeZaConfirmed is
        // queued straight away, with no loading state and no request.
        if (userDordeZaControl.lastConfirmedExpirationDate == expirationDate
            && userDordeZaControl.lastConfirmedFirstDate == firstDate
        ) {
            onSuccess()
        } else {
            // Loading is switched on before the request is subscribed, so it covers the whole time
            // the request runs.
            userDordeZaControl.setLoading(true)
            // subscribeOn moves the request's subscription work onto RxJava's io scheduler, so the
            // caller's thread is not held while it runs.
            val observable =
                userDordeZaControl.freightLicensesRegisterUseCase.syriRioRepository.sendRegistrationCode(
                    expirationDate,
                    firstDate
                ).subscribeOn(Schedulers.io())

            // onSuccess is handed to ConfirmDordeZaAction instead of being called here, so
            // DordeZaConfirmed depends on how the request ends.
            userDordeZaControl.subscribeObservable(
                observable = observable,
                onError = ErrorHandler(userDordeZaControl),
                onComplete = ConfirmDordeZaAction(
                    userDordeZaControl,
                    expirationDate,
                    firstDate,
                    onSuccess
                )
            )
        }
    }

    /**
     * Every confirm method calls this first, so the view gets Reset before that step's new result
     * is shown.
     */
    fun onResetValidation() {
        effects.pending(UiEffect.Reset)
    }

    /**
     * Queues an OcrTakePhoto effect whose file name is CNH_FRONT when isFront is true and CNH_BACK
     * otherwise.
     */
    fun requestOcrPhoto(isFront: Boolean) {
        if (isFront) {
            effects.pending(UiEffect.OcrTakePhoto("CNH_FRONT"))
        } else {
            effects.pending(UiEffect.OcrTakePhoto("CNH_BACK"))
        }
    }

    /**
     * Validates only the license code and, if it passes, packs the current values of all field
     * controls into one form. The other fields are read as they stand and are not validated again
     * here.
     */
    fun submitLicenseSafe() {
        // Reset is queued only on this path, so a failing license code skips the Reset effect,
        // unlike the confirm methods.
        val onSuccess: () -> Unit = {
            onResetValidation()
            val form = UserDataForm()
            form.birthDate = userBirthDateControl.currentState().fieldValue
            form.motherName = userMotherNameControl.currentState().fieldValue
            form.gender = userGenderControl.getGenderName()
            form.rg = userRgControl.getCurrentState().fieldValue
            form.rgState = userRgStateControl.selectedOption
            form.pis = selriViaControl.stateValue.fieldValue
            form.license = userLicenseControl.currentState().fieldValue
            form.licenseCode = userLicenceCodeControl.getUiState().fieldValue
            form.licenseDueDate = userDordeZaControl.currentPresentation().expirationLicenseDate
            form.firstLicenseDate = userDordeZaControl.currentPresentation().firstLicenseDate
            form.licenseState = userLicenseStateStateControl.getSelectedLicenseName()
            form.licenseType = userLicenseCategoryControl.getSelectedCategory()
            effects.pending(UiEffect.FinishUserRegister(form))
        }
        // The code is read before onLicenseCodeInput("") runs, so the value checked is the one the
        // user entered.
        val licenseCodeState = userLicenceCodeControl.getUiState().fieldValue
        val validation = userLicenceCodeControl.licenseCodeValidatorUseCase.validate(licenseCodeState)
        userLicenceCodeControl.onLicenseCodeInput("")
        userLicenceCodeControl.analytics.trackEvent(
            event = AnalyticsEvent.IDENTITY_LICENSESAFE_SUBMIT_CLICK,
            params = mapOf(EventParam.STATUS to validation.type.name)
        )
        // validation types, by ordinal, that leave an error message on the license code field
        when (validation.type.ordinal) {
            // Ordinal 28 or 68 writes the message back through onLicenseCodeInput; any other
            // ordinal builds the form and queues FinishUserRegister.
            28, 68 -> userLicenceCodeControl.onLicenseCodeInput(validation.message)

            else -> onSuccess()
        }
    }

    /**
     * Sent through effects; FinishUserRegister carries the assembled form, and OcrTakePhoto
     * carries the file name for the photo.
     */
    sealed class UiEffect {
        data class FinishUserRegister(val userDataForm: UserDataForm) : UiEffect()

        object Reset : UiEffect()

        data class OcrTakePhoto(val fileName: String) : UiEffect()
    }

    /**
     * RgConfirmed, PisConfirmed, LicenseStateConfirmed and DordeZaConfirmed are queued by this
     * class's methods, while BirthDateValidated, MotherNameValidated, GenderValidated,
     * LicenseCategoryValidated, LicenseDateValidated and OcrPhotoRequested are queued by the
     * matching emitter classes.
     */
    sealed class UiState {
        object Idle : UiState()

        object RgConfirmed : UiState()

        object BirthDateValidated : UiState()

        object MotherNameValidated : UiState()

        object GenderValidated : UiState()

        object PisConfirmed : UiState()

        object LicenseStateConfirmed : UiState()

        object DordeZaConfirmed : UiState()

        object LicenseCategoryValidated : UiState()

        object LicenseCodeValidated : UiState()

        object LicenseSafeSubmitted : UiState()

        object NavigateBack : UiState()

        object OcrPhotoRequested : UiState()
        object LicenseDateValidated : UiState()
    }
}
