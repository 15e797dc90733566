/*
 * Drives the step-by-step truck tractor registration. Each validate or submit method reads one
 * form control's field, runs that control's validator, shows or clears the error on it, and on
 * success stores the value on the control and posts the next navigation action, carrying the
 * current edit mode. getTruckTractorForm gathers the stored values into one TruckTractorForm, and
 * submitTractorTare adds the tare, axle count, composition and trailers before posting the
 * finished form as a state event. Every step first posts ExitTruckTractorAction through
 * resetState, so screens get a state event before the step's result.
 */
package app.registration

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.freight.register.TruckTrailerViewModel
import app.freight.truck.AnttDocStateHolder
import app.freight.truck.AnttNameViewModel
import app.freight.truck.CnpjFormHolder
import app.freight.truck.CnpjViewModel
import app.freight.truck.CorporateNameViewModel
import app.freight.truck.CpfFormController
import app.freight.truck.CpfFormHolder
import app.freight.truck.CrlvDocStateHolder
import app.freight.truck2.ContractRegisterViewModel
import app.freight.truck2.OptionSelectionState
import app.freight.truck2.PlateCountyViewModel
import app.freight.truck2.PlateViewModel
import app.freight.truck2.RenavamFormViewModel
import app.freight.truck2.TareViewModel
import app.freight.truck2.TruckModelViewModel
import app.freight.truck2.TruckRenavamViewModel
import app.freight.truck2.TruckStateViewModel
import app.brirelio.TruckFormViewModel
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.model.OptionDocRegistrated
import br.com.dalderia.domain.model.freight.CompositionType
import br.com.dalderia.domain.model.freight.TruckTractorForm
import br.com.dalderia.domain.model.freight.TruckTrailerType

/**
 * The injected controls hold each field's state, validator and error display. This view model only
 * reads, validates and copies values between them, and the only step state it keeps itself is
 * editMode.
 */
class TruckRegisterViewModel(
    val analytics: AnalyticsTracker,
    val anttDocStateHolder: AnttDocStateHolder,
    val crlvDocStateHolder: CrlvDocStateHolder,
    val truckCrlvCnpjControl: CnpjViewModel,
    val truckCrlvCpfControl: CpfFormHolder,
    val truckAnttNameControl: AnttNameViewModel,
    val truckAnttCpfControl: CpfFormController,
    val truckAnttCnpjControl: CnpjFormHolder,
    val truckCorporateNameControl: CorporateNameViewModel,
    val truckTractorPlateControl: PlateViewModel,
    val truckTractorRenavamControl: RenavamFormViewModel,
    val truckTractorCountyPlateControl: PlateCountyViewModel,
    val truckTractorModelControl: TruckModelViewModel,
    val truckTractorRenavamStateControl: TruckStateViewModel,
    val truckTractorCompositionControl: TruckRenavamViewModel,
    val truckTrailerTypeControl: ContractRegisterViewModel,
    val trailerRegisterControl: TruckTrailerViewModel,
    val truckTractorQuantityHubControl: OptionSelectionState,
    val truckTractorTareControl: TareViewModel,
    val truckTractorOcrControl: TruckFormViewModel
) : BaseViewModel() {

    /**
     * Navigation between steps. Each validate method posts at most one action per call, and only
     * when the input is accepted.
     */
    val actionEvents = SingleEventLiveData<TruckRegisterAction>()
    /**
     * State events, kept apart from navigation. They carry the exit signal from resetState, the
     * return to the tractor page after an edit, and the finished form.
     */
    val stateEvents = SingleEventLiveData<TruckRegisterState>()
    /**
     * When this already holds a form, submitTractorTare builds on it instead of reading the
     * controls again.
     */
    val truckTractorForm = MutableLiveData<TruckTractorForm>()
    var registeredDocOption: OptionDocRegistrated? = null
    var pendingDocOption: OptionDocRegistrated? = null
    /**
     * Copied into every GoTo action's isEdit flag. Only validateTractorModel sets it back to
     * false, so edit mode lasts across steps until the model step is confirmed.
     */
    var editMode: Boolean = false

    /**
     * Confirms the model step. Any result other than EMPTY_TRUCK_MODEL is accepted.
     */
    fun validateTractorModel() {
        resetState()

        val model = truckTractorModelControl.getState().fieldValue
        val result = truckTractorModelControl.truckModelValidatorUseCase.validate(model)
        // Clears an earlier error before this result is applied, so a valid retry leaves no stale
        // message.
        truckTractorModelControl.setError("")
        when (result.type) {
            Validator.ValidationError.EMPTY_TRUCK_MODEL -> truckTractorModelControl.setError(result.message)
            else -> {
                truckTractorModelControl.truckModel = model
                // The navigation action is posted before editMode is cleared, so it still carries
                // the edit flag of this pass.
                actionEvents.pending(TruckRegisterAction.GoToVerifyTruckTractorRegister(editMode))
                if (editMode) {
                    editMode = false
                    // Only in edit mode does the flow also return to the tractor page; a normal
                    // pass simply moves on to verification.
                    stateEvents.pending(TruckRegisterState.TruckTractorPageAction)
                }
            }
        }
    }

    /**
     * Accepts any county except an empty one. The county name is stored before the flow moves to
     * the renavam state step.
     */
    fun validateTractorCounty() {
        resetState()

        val county = truckTractorCountyPlateControl.state.fieldValue
        val result = truckTractorCountyPlateControl.countyPlateValidatorUseCase.validate(county)
        truckTractorCountyPlateControl.setError("")
        when (result.type) {
            Validator.ValidationError.EMPTY_COUNTY_PLATE -> truckTractorCountyPlateControl.setError(result.message)
            else -> {
                truckTractorCountyPlateControl.countyName = county
                actionEvents.pending(TruckRegisterAction.GoToTruckTractorRenavamState(editMode))
            }
        }
    }

    /**
     * Tracks the plate confirm click with the validation status name before branching, so rejected
     * attempts are logged as well.
     */
    fun validateTractorPlate() {
        resetState()

        val plate = truckTractorPlateControl.getState().fieldValue
        val result = truckTractorPlateControl.plateValidatorUseCase.validate(plate)
        truckTractorPlateControl.setError("")
        truckTractorPlateControl.analytics.trackEvent(
            AnalyticsEvent.VEHICLE_TRUCKPLATE_CONFIRM_CLICK,
            mapOf(EventParam.STATUS to result.type.name)
        )
        // Status ordinals: 14 is an empty field, 56 carries its own message
        when (result.type.ordinal) {
            14 -> truckTractorPlateControl.setError(
                truckTractorPlateControl.resourceManager.getString(R.string.validate_empty_field_item)
            )
            56 -> truckTractorPlateControl.setError(result.message)
            else -> {
                // The plate is stored on the control only when accepted; getTruckTractorForm reads
                // this stored plate, not the live field.
                truckTractorPlateControl.plate = plate
                actionEvents.pending(TruckRegisterAction.GoToTruckAnttDoc(editMode))
            }
        }
    }

    /**
     * Same pattern as the plate step: track the status name, reject on the listed ordinals,
     * otherwise store the renavam and go to the plate county step.
     */
    fun validateTractorRenavam() {
        resetState()
        val renavam = truckTractorRenavamControl.state.fieldValue
        val result = truckTractorRenavamControl.renavamValidatorUseCase.validate(renavam)
        truckTractorRenavamControl.setError("")
        truckTractorRenavamControl.analytics.trackEvent(
            AnalyticsEvent.VEHICLE_TRUCKRENAVAM_CONFIRM_CLICK,
            mapOf(EventParam.STATUS to result.type.name)
        )
        // Status ordinals that reject the renavam
        when (result.type.ordinal) {
            20, 60 -> truckTractorRenavamControl.setError(result.message)
            else -> {
                truckTractorRenavamControl.renavam = renavam
                actionEvents.pending(TruckRegisterAction.GoToTruckTractorPlateCounty(editMode))
            }
        }
    }

    /**
     * Called first by every validate and submit method, so screens leave any tractor action state
     * before the step's result arrives.
     */
    fun resetState() {
        stateEvents.pending(TruckRegisterState.ExitTruckTractorAction)
    }

    /**
     * Builds a fresh form. The ANTT and CRLV document fields come from each control's current
     * state. The plate, renavam, county and model come from the values stored on acceptance, so a
     * step never accepted leaves its value as the control's initial one.
     */
    fun getTruckTractorForm(): TruckTractorForm {
        return TruckTractorForm().apply {
            anttCpf = truckAnttCpfControl.currentState().fieldValue
            anttName = truckAnttNameControl.currentState().fieldValue
            crlvCnpj = truckCrlvCnpjControl.currentState().fieldValue
            crlvCpf = truckCrlvCpfControl.currentState().fieldValue
            anttCnpj = truckAnttCnpjControl.currentState().fieldValue
            anttCorporateName = truckCorporateNameControl.currentState().fieldValue
            plateNumber = truckTractorPlateControl.plate
            renavam = truckTractorRenavamControl.renavam
            renavamState = truckTractorRenavamStateControl.getSelectedOption()
            countyPlate = truckTractorCountyPlateControl.countyName
            tractorModel = truckTractorModelControl.truckModel
        }
    }

    /**
     * Shared by both CRLV validators so they continue into the renavam step with the current edit
     * flag.
     */
    fun goToTractorRenavam() {
        actionEvents.pending(TruckRegisterAction.GoToTruckTractorRenavam(editMode))
    }

    /**
     * Tags the event with the trailer composition name, or an empty string when none is selected.
     */
    fun trackEvent(event: AnalyticsEvent) {
        val compositionTypeName = trailerRegisterControl.selectedCompositionType?.name ?: ""
        analytics.trackEvent(event, params =
        mapOf(EventParam.TYPE to compositionTypeName))
    }

    /**
     * Last step. On an accepted tare it puts the whole registration together into one form.
     */
    fun submitTractorTare() {
        resetState()

        val tare = truckTractorTareControl.getState().fieldValue
        val result = truckTractorTareControl.tareValidatorUseCase.validate(tare)
        truckTractorTareControl.setError("")
        truckTractorTareControl.analytics.trackEvent(
            AnalyticsEvent.VEHICLE_TARA_SUBMIT_CLICK,
            mapOf(EventParam.STATUS to result.type.name)
        )
        // Status ordinals that reject the tare
        when (result.type.ordinal) {
            23, 61 -> truckTractorTareControl.setError(result.message)
            else -> {
                // Prefers the form already in truckTractorForm. Only when it is empty are the
                // controls read again.
                val tractorForm = truckTractorForm.value ?: getTruckTractorForm()

                val currentTare = truckTractorTareControl.getState().fieldValue
                val currentQuantity = truckTractorQuantityHubControl.selectedOption
                val compositionTypeIndex = truckTractorCompositionControl.selectedIndex
                // The stored indexes are turned into enum constants by declaration order. A null
                // index gives a null type; for example, index 0 gives the first declared
                // CompositionType.
                val compositionType = compositionTypeIndex?.let { CompositionType.values()[it] }
                val trailerTypeIndex = truckTrailerTypeControl.selectedOption
                val trailerType = trailerTypeIndex?.let { TruckTrailerType.values()[it] }
                val trailerTypeControl = trailerRegisterControl

                // The trailer list is built from trailerRegisterControl's own composition type,
                // not from the index read above: one trailer, two trailers, or two trailers plus
                // the dolly form.
                val trucks = when (trailerTypeControl.compositionType) {
                    CompositionType.TRAILER_1 -> {
                        listOf(trailerTypeControl.getTrailerOneForm().toTruckTrailer())
                    }
                    CompositionType.TRAILER_2 -> {
                        listOf(
                            trailerTypeControl.getTrailerOneForm().toTruckTrailer(),
                            trailerTypeControl.getTrailerTwoForm().toTruckTrailer()
                        )
                    }
                    CompositionType.TRAILER_DOLLY -> {
                        listOf(
                            trailerTypeControl.getTrailerOneForm().toTruckTrailer(),
                            trailerTypeControl.getTrailerTwoForm().toTruckTrailer(),
                            trailerTypeControl.getDollyForm().toTruckTrailer()
                        )
                    }
                }

                // copy keeps every tractor field of the base form and replaces only the trailer
                // type, composition, tare, axle count and trailers.
                val newForm = tractorForm.copy(
                    trailerType = trailerType,
                    compositionType = compositionType,
                    tare = currentTare,
                    axleCount = currentQuantity,
                    truckTrailers = trucks
                )

                // The finished form goes out as a state event, not through truckTractorForm, so
                // that LiveData is not changed here.
                stateEvents.pending(TruckRegisterState.FinishTruckTractorRegister(newForm))
            }
        }
    }

    /**
     * An accepted ANTT CNPJ moves on to step three. The ordinals listed are the statuses that
     * reject it.
     */
    fun validateAnttCnpj() {
        resetState()
        val cnpj = truckAnttCnpjControl.currentState().fieldValue
        val result = truckAnttCnpjControl.cnpjValidator.validate(cnpj)
        truckAnttCnpjControl.setError("")
        when (result.type.ordinal) {
            2, 34 -> truckAnttCnpjControl.setError(result.message)
            else -> actionEvents.pending(TruckRegisterAction.ShowStepThreeEvent)
        }
    }

    /**
     * An accepted corporate name goes straight to the summary.
     */
    fun validateCorporateName() {
        resetState()
        val corporateName = truckCorporateNameControl.currentState().fieldValue
        val result = truckCorporateNameControl.corporateNameValidatorUseCase.validate(corporateName)
        truckCorporateNameControl.setError("")
        when (result.type.ordinal) {
            4, 36, 37 -> truckCorporateNameControl.setError(result.message)
            else -> actionEvents.pending(TruckRegisterAction.ShowSummaryEvent)
        }
    }

    /**
     * An accepted ANTT CPF leads to step one.
     */
    fun validateAnttCpf() {
        resetState()
        val cpf = truckAnttCpfControl.currentState().fieldValue
        val result = truckAnttCpfControl.cpfValidator.validate(cpf)
        truckAnttCpfControl.setError("")
        when (result.type.ordinal) {
            1, 33 -> truckAnttCpfControl.setError(result.message)
            else -> actionEvents.pending(TruckRegisterAction.ShowStepOneEvent)
        }
    }

    /**
     * The ANTT name shares ordinals 4 and 37 with the corporate name check and, like it, leads to
     * the summary.
     */
    fun validateAnttName() {
        resetState()
        val name = truckAnttNameControl.currentState().fieldValue
        val result = truckAnttNameControl.validatorNameValidatorUseCase.validate(name)
        truckAnttNameControl.setError("")
        when (result.type.ordinal) {
            4, 35, 37 -> truckAnttNameControl.setError(result.message)
            else -> actionEvents.pending(TruckRegisterAction.ShowSummaryEvent)
        }
    }

    /**
     * An accepted CRLV CNPJ continues to the tractor renavam step.
     */
    fun validateCrlvCnpj() {
        resetState()
        val cnpj = truckCrlvCnpjControl.currentState().fieldValue
        val result = truckCrlvCnpjControl.cnpjValidatorUseCase.validate(cnpj)
        truckCrlvCnpjControl.setError("")
        when (result.type.ordinal) {
            2, 34 -> truckCrlvCnpjControl.setError(result.message)
            else -> goToTractorRenavam()
        }
    }

    /**
     * Same as the CRLV CNPJ check but with the CPF validator and its rejecting ordinals.
     */
    fun validateCrlvCpf() {
        resetState()
        val cpf = truckCrlvCpfControl.currentState().fieldValue
        val result = truckCrlvCpfControl.cpfValidator.validate(cpf)
        truckCrlvCpfControl.setError("")
        when (result.type.ordinal) {
            1, 33 -> truckCrlvCpfControl.setError(result.message)
            else -> goToTractorRenavam()
        }
    }

    /**
     * Navigation targets. Each GoTo and Show...Event class with isEdit carries editMode from the
     * time it was posted.
     */
    sealed class TruckRegisterAction {
        object ShowStepOneEvent : TruckRegisterAction()
        object FinishedEvent : TruckRegisterAction()
        object ShowStepThreeEvent : TruckRegisterAction()
        object ShowSummaryEvent : TruckRegisterAction()
        data class GoToTruckTractorPlate(val isEdit: Boolean) : TruckRegisterAction()
        data class GoToTruckANTTCpf(val isEdit: Boolean) : TruckRegisterAction()
        data class GoToTruckCrlvCpf(val isEdit: Boolean) : TruckRegisterAction()
        data class GoToTruckCrlvCnpj(val isEdit: Boolean) : TruckRegisterAction()
        data class GoToTruckTractorRenavam(val isEdit: Boolean) : TruckRegisterAction()
        data class GoToTruckAnttDoc(val isEdit: Boolean) : TruckRegisterAction()
        data class GoToTruckTractorPlateCounty(val isEdit: Boolean) : TruckRegisterAction()
        data class GoToTruckTractorRenavamState(val isEdit: Boolean) : TruckRegisterAction()
        data class GoToTruckModel(val isEdit: Boolean) : TruckRegisterAction()
        data class GoToVerifyTruckTractorRegister(val isEdit: Boolean) : TruckRegisterAction()
        object ShowOcrInstructionsEvent : TruckRegisterAction()
        object ShowOcrIntroEvent : TruckRegisterAction()
        object ShowOcrReviewDataEvent : TruckRegisterAction()
        data class ShowOcrCrlvPhotoEvent(val value: String) : TruckRegisterAction()
        object FormStateAction : TruckRegisterAction()
        object ShowTrailerStepEvent : TruckRegisterAction()
        object CompositionTypeUpdatedEvent : TruckRegisterAction()
        object ResetEvent : TruckRegisterAction()
        object DocOptionNotCpfEvent : TruckRegisterAction()
        data class ShowCpfDocEvent(val isEdit: Boolean) : TruckRegisterAction()
        data class OcrTakePhoto(val fileName: String) : TruckRegisterAction()
        data class ShowDocFieldsEvent(val isEdit: Boolean) : TruckRegisterAction()
        object ShowCountyPlateDialogEvent : TruckRegisterAction()
        object ShowVehicleEvent : TruckRegisterAction()
        object ShowTrailerReviewDataEvent : TruckRegisterAction()
    }

    /**
     * TruckTractorPageAction is posted only when the model step finishes in edit mode;
     * FinishTruckTractorRegister carries the form built in submitTractorTare.
     */
    sealed class TruckRegisterState {
        object ExitTruckTractorAction : TruckRegisterState()
        object TruckTractorPageAction : TruckRegisterState()
        data class FinishTruckTractorRegister(val truckTractorForm: TruckTractorForm) : TruckRegisterState()
    }

}
