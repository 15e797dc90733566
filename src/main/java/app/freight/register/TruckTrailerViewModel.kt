/*
 * Keeps one TruckTractorForm per unit (trailer one, trailer two and a dolly) in LiveData, and
 * shares a single set of field controls among the three units. loadTrailerFields copies the chosen
 * unit's stored values, titles and hints into those controls and tags each control with that
 * unit's CompositionType. Each confirm method then reads the control's field, runs the control's
 * validator and clears the field. On failure it writes the validator's message back into the
 * field; on success it copies the value into the form picked by the control's tag. Results reach
 * observers through formEvents, dialogEvents and compositionTypeEvents, so fields must be loaded
 * before a confirm method runs.
 */
package app.freight.register

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.events.SingleEventLiveData
import app.presentation.model.PresentationTrailerForm
import app.resources.ResourceProvider
import app.validation.Validator
import br.com.dalderia.R
import br.com.dalderia.domain.model.freight.CompositionType
import br.com.dalderia.domain.model.freight.TruckTractorForm
import ocr.truck.OcrTruckTrailerViewModel

/**
 * Which unit a shared control is editing is carried only by that control's compositionType, which
 * the update* helpers and showCapacityField assign.
 */
class TruckTrailerViewModel(
    analytics: AnalyticsTracker,
    val resourceManager: ResourceProvider,
    val trailerPlateControl: TruckPlateStore,
    val trailerRenavamControl: RenavamState,
    val trailerRenavamStateControl: SyriRioViewModel,
    val trailerModelControl: TruckModelStore,
    val trailerCountyPlateControl: TruckCountyPlateState,
    val trailerCapacityControl: TruckCapacityState,
    val trailerOcrDataReviewControl: OcrTruckTrailerViewModel
) {

    /**
     * Used only by the overview edit and select clicks; the confirm methods track through the
     * analytics object of each control instead.
     */
    private val analytics = analytics

    /**
     * resetDialog emits DialogReset at the start of confirmPlate, confirmRenavam, confirmModel and
     * confirmCapacity. DialogConfirmed follows a valid dolly model or a valid capacity.
     */
    sealed class DialogEvent {
        object DialogConfirmed : DialogEvent()
        object DialogReset : DialogEvent()
    }

    /**
     * Emitted here: FieldsLoaded after every loadTrailerFields, PlateValidated or PlateConfirmed
     * from confirmPlate, RenavamStateValidated from confirmRenavam, ModelValidated for the two
     * trailers, and CountyPlateValidated.
     */
    sealed class FormEvent {
        object PlateValidated : FormEvent()
        object RenavamValidated : FormEvent()
        object ModelValidated : FormEvent()
        object CountyPlateValidated : FormEvent()
        object CapacityValidated : FormEvent()
        object PlateConfirmed : FormEvent()
        object RenavamStateValidated : FormEvent()
        object FieldsLoaded : FormEvent()
    }

    /**
     * This class never writes presentation. copyPresentation only builds a changed copy, and
     * titleTrailerOne is read as trailer one's composition caption when its fields load.
     */
    data class TrailerPresentation(
        val isValidButton: Boolean = false,
        val titleTrailerOne: String = "",
        val showTrailerTwo: Boolean = false,
        val enableTrailerTwo: Boolean = false,
        val showDolly: Boolean = false,
        val enableDolly: Boolean = false,
        val showRegisterTrailerOne: Boolean = false,
        val showRegisterTrailerTwo: Boolean = false,
        val showRegisterDolly: Boolean = false
    )

    val formEvents = SingleEventLiveData<FormEvent>()
    val dialogEvents = SingleEventLiveData<DialogEvent>()
    val presentation = MutableLiveData<TrailerPresentation>()

    /**
     * Set by both overview click handlers before they reload the fields.
     */
    var selectedCompositionType: CompositionType? = null
    /**
     * Only confirmPlate emits here, and only in register mode; it sends the confirmed unit just
     * before PlateConfirmed.
     */
    val compositionTypeEvents = SingleEventLiveData<CompositionType>()
    /**
     * When true, a valid plate emits its unit on compositionTypeEvents and then PlateConfirmed;
     * when false, it emits only PlateValidated.
     */
    var isRegisterMode: Boolean = false
    lateinit var compositionType: CompositionType

    /**
     * Each form stays null until the first successful confirm for that unit; until then the
     * NotNull getters below supply defaults.
     */
    val trailerOneForm = MutableLiveData<TruckTractorForm>()
    val trailerTwoForm = MutableLiveData<TruckTractorForm>()
    val dollyForm = MutableLiveData<TruckTractorForm>()

    /**
     * Each getter builds a new default whenever its LiveData is empty and does not store it, so
     * reading never changes the LiveData; only a confirm's setValue does.
     */
    private val presentationNotNull: TrailerPresentation
        get() = this.presentation.getValue() ?: TrailerPresentation()
    /**
     * The default form already carries the matching CompositionType, so a form built from nothing
     * still names its unit.
     */
    private val dollyFormNotNull: TruckTractorForm
        get() = this.dollyForm.getValue()
            ?: TruckTractorForm(compositionType = CompositionType.TRAILER_DOLLY)
    private val trailerTwoFormNotNull: TruckTractorForm
        get() = this.trailerTwoForm.getValue()
            ?: TruckTractorForm(compositionType = CompositionType.TRAILER_2)
    private val trailerOneFormNotNull: TruckTractorForm
        get() = this.trailerOneForm.getValue()
            ?: TruckTractorForm(compositionType = CompositionType.TRAILER_1)

    /**
     * Public accessors that never return null, backed by the fallbacks above.
     */
    fun getTrailerOneForm() = trailerOneFormNotNull
    fun getTrailerTwoForm() = trailerTwoFormNotNull
    fun getDollyForm() = dollyFormNotNull
    fun getPresentation() = presentationNotNull

    /**
     * Each branch fills the shared controls from the unit's current form, or from a fresh default
     * form when none is stored yet. FieldsLoaded is emitted afterwards in every case, including
     * when the else branch matches.
     */
    fun loadTrailerFields(compositionType: CompositionType) {
        when (compositionType) {
            // Trailer one takes its composition caption from presentation's titleTrailerOne. When
            // presentation holds nothing, that is the TrailerPresentation default.
            CompositionType.TRAILER_1 -> {
                showPlateField(
                    compositionTitle = presentationNotNull.titleTrailerOne,
                    compositionType = compositionType,
                    plateNumber = trailerOneFormNotNull.plateNumber
                )
                showRenavamField(
                    renavam = trailerOneFormNotNull.renavam,
                    compositionType = compositionType
                )
                showRenavamStateField(
                    renavamState = trailerOneFormNotNull.renavamState,
                    compositionType = compositionType
                )
                showModelField(
                    model = trailerOneFormNotNull.tractorModel,
                    compositionType = compositionType
                )
                showCountyPlateField(
                    countyPlate = trailerOneFormNotNull.countyPlate,
                    compositionType = compositionType
                )
                showCapacityField(
                    capacity = trailerOneFormNotNull.capacity,
                    compositionType = compositionType
                )
            }
            // Trailer two keeps the default trailer titles and hints; only its composition caption
            // comes from a string resource.
            CompositionType.TRAILER_2 -> {
                showPlateField(
                    compositionTitle = resourceManager.getString(R.string.truck_trailer_two),
                    compositionType = compositionType,
                    plateNumber = trailerTwoFormNotNull.plateNumber
                )
                showRenavamField(
                    renavam = trailerTwoFormNotNull.renavam,
                    compositionType = compositionType
                )
                showRenavamStateField(
                    renavamState = trailerTwoFormNotNull.renavamState,
                    compositionType = compositionType
                )
                showModelField(
                    model = trailerTwoFormNotNull.tractorModel,
                    compositionType = compositionType
                )
                showCountyPlateField(
                    countyPlate = trailerTwoFormNotNull.countyPlate,
                    compositionType = compositionType
                )
                showCapacityField(
                    capacity = trailerTwoFormNotNull.capacity,
                    compositionType = compositionType
                )

            }

            // The dolly calls the update* helpers directly with its own titles and hints. It loads
            // no capacity field, so the capacity control keeps whatever it last showed and stays
            // tagged with the unit loaded before.
            CompositionType.TRAILER_DOLLY -> {
                updatePlateControl(
                    title = resourceManager.getString(
                        R.string.title_truck_trailer_dolly_plate
                    ),
                    hint = resourceManager.getString(
                        R.string.hint_truck_trailer_dolly_plate
                    ),
                    compositionTitle = resourceManager.getString(
                        R.string.truck_trailer_dolly
                    ),
                    compositionType = compositionType,
                    plateNumber = dollyFormNotNull.plateNumber
                )
                updateRenavamControl(
                    title = resourceManager.getString(
                        R.string.title_truck_trailer_dolly_renavam
                    ),
                    hint = resourceManager.getString(
                        R.string.hint_truck_trailer_dolly_renavam
                    ),
                    renavam = dollyFormNotNull.renavam,
                    compositionType = compositionType
                )
                updateRenavamStateControl(
                    title = resourceManager.getString(
                        R.string.title_truck_trailer_dolly_renavam_state
                    ),
                    hint = resourceManager.getString(
                        R.string.hint_truck_trailer_dolly_renavam_state
                    ),
                    renavamState = dollyFormNotNull.renavamState,
                    compositionType = compositionType
                )
                updateModelControl(
                    title = resourceManager.getString(
                        R.string.title_truck_trailer_dolly_model
                    ),
                    hint = resourceManager.getString(
                        R.string.hint_truck_trailer_dolly_model
                    ),
                    model = dollyFormNotNull.tractorModel,
                    compositionType = compositionType
                )
                updateCountyPlateControl(
                    title = resourceManager.getString(
                        R.string.title_truck_trailer_dolly_count_plate,
                    ),
                    hint = resourceManager.getString(
                        R.string.hint_truck_trailer_dolly_count_plate,
                    ),
                    countyPlate = dollyFormNotNull.countyPlate,
                    compositionType = compositionType
                )
            }

            else -> Unit

        }
        formEvents.pending(FormEvent.FieldsLoaded)

    }

    /**
     * setValue pushes an empty state and then the filled one, so active observers see a blank
     * field before the new title, hint and value. compositionType is assigned only after both
     * updates, so an observer that reads it during those dispatches gets the previous unit.
     */
    private fun updateModelControl(
        title: String,
        hint: String,
        model: String,
        compositionType: CompositionType
    ) {
        trailerModelControl.stateLiveData.setValue(PresentationTrailerForm())
        trailerModelControl.stateLiveData.setValue(
            PresentationTrailerForm(
                title = title, hint = hint, fieldValue = model
            )
        )
        trailerModelControl.compositionType = compositionType
    }

    /**
     * Applies the same blank-then-filled order, with the tag set last, to the renavam control.
     */
    private fun updateRenavamControl(
        title: String,
        hint: String,
        renavam: String,
        compositionType: CompositionType
    ) {
        trailerRenavamControl.state.setValue(PresentationTrailerForm())
        trailerRenavamControl.state.setValue(
            PresentationTrailerForm(
                title = title, hint = hint, fieldValue = renavam
            )
        )
        trailerRenavamControl.compositionType = compositionType
    }

    private fun updateRenavamStateControl(
        title: String,
        hint: String,
        renavamState: String,
        compositionType: CompositionType
    ) {
        // Clearing the state and selectedIndex before any reselection means an empty saved value
        // leaves no option selected.
        trailerRenavamStateControl.state.setValue(PresentationTrailerForm())
        trailerRenavamStateControl.selectedIndex = null

        // The use case is asked for the options only while the list is null, so every later load
        // reuses the first list fetched.
        if (trailerRenavamStateControl.options.getValue() == null) {
            trailerRenavamStateControl.options.setValue(trailerRenavamStateControl.syriRioRegisterUseCase.getStates())

        }
        // Keeps whatever currentState() now holds apart from title and hint, instead of building a
        // fresh PresentationTrailerForm as the other helpers do.
        trailerRenavamStateControl.state.setValue(
            trailerRenavamStateControl.currentState().copy(
                title = title, hint = hint
            )
        )
        // A saved state that is missing from the options falls back to the first option
        val selectedIndex = if (renavamState.isNotEmpty()) {
            // Example with options ["A", "B", "C"]: a saved "C" gives indexOf 2 and
            // selectOption(2); a saved "D" gives -1, then null, then 0. Null options also give 0,
            // and an empty saved value gives null, so selectOption is not called.
            trailerRenavamStateControl.options.getValue()?.let { options ->
                val index = options.indexOf(renavamState)
                if (index >= 0) index else null
            } ?: 0
        } else {
            null
        }
        selectedIndex?.let { ind ->
            trailerRenavamStateControl.selectOption(ind)
        }
        // Assigned after selectOption runs, so during that call the control still carries the
        // previous unit's tag.
        trailerRenavamStateControl.compositionType = compositionType
    }

    /**
     * Besides title, hint and value, the plate state also carries the composition caption for the
     * unit being edited.
     */
    private fun updatePlateControl(
        title: String,
        hint: String,
        compositionTitle: String,
        compositionType: CompositionType,
        plateNumber: String
    ) {
        trailerPlateControl.stateLiveData.setValue(PresentationTrailerForm())
        trailerPlateControl.stateLiveData.setValue(
            PresentationTrailerForm(
                title = title,
                hint = hint,
                composition = compositionTitle,
                fieldValue = plateNumber
            )
        )
        trailerPlateControl.compositionType = compositionType
    }

    /**
     * Applies the same blank-then-filled order, with the tag set last, to the county plate
     * control.
     */
    private fun updateCountyPlateControl(
        title: String,
        hint: String,
        countyPlate: String,
        compositionType: CompositionType
    ) {
        trailerCountyPlateControl.state.setValue(PresentationTrailerForm())
        trailerCountyPlateControl.state.setValue(
            PresentationTrailerForm(
                title = title, hint = hint, fieldValue = countyPlate
            )
        )
        trailerCountyPlateControl.compositionType = compositionType
    }

    /**
     * Defaults are the trailer plate title and hint. The dolly bypasses this method and passes its
     * own title and hint straight to updatePlateControl.
     */
    fun showPlateField(
        title: String = resourceManager.getString(R.string.title_truck_trailer_plate),
        hint: String = resourceManager.getString(R.string.hint_truck_trailer_plate),
        compositionTitle: String,
        compositionType: CompositionType,
        plateNumber: String
    ) {
        updatePlateControl(
            title = title,
            hint = hint,
            compositionTitle = compositionTitle,
            compositionType = compositionType,
            plateNumber = plateNumber
        )
    }

    /**
     * Public entry over updateModelControl; callers pass title or hint only to replace the trailer
     * defaults.
     */
    fun showModelField(
        title: String = resourceManager.getString(
            R.string.title_truck_trailer_model
        ),
        hint: String = resourceManager.getString(
            R.string.hint_truck_trailer_model
        ),
        model: String,
        compositionType: CompositionType
    ) {
        updateModelControl(title, hint, model, compositionType)
    }

    /**
     * Public entry over updateCountyPlateControl with the trailer title and hint as defaults.
     */
    fun showCountyPlateField(
        title: String = resourceManager.getString(
            R.string.title_truck_trailer_count_plate
        ),
        hint: String = resourceManager.getString(R.string.hint_truck_trailer_count_plate),
        countyPlate: String,
        compositionType: CompositionType
    ) {
        updateCountyPlateControl(title, hint, countyPlate, compositionType)
    }

    /**
     * Unlike the other show methods, this one writes the capacity control itself, with the same
     * blank-then-filled order and the tag set last. Only the two trailer branches of
     * loadTrailerFields call it.
     */
    fun showCapacityField(
        title: String = resourceManager.getString(
            R.string.title_truck_trailer_capacity
        ),
        hint: String = resourceManager.getString(
            R.string.hint_truck_trailer_capacity
        ),
        capacity: String,
        compositionType: CompositionType
    ) {
        trailerCapacityControl.state.setValue(PresentationTrailerForm())
        trailerCapacityControl.state.setValue(
            PresentationTrailerForm(
                title = title, hint = hint, fieldValue = capacity
            )
        )
        trailerCapacityControl.compositionType = compositionType
    }

    /**
     * Public entry over updateRenavamControl with the trailer title and hint as defaults.
     */
    fun showRenavamField(
        title: String = resourceManager.getString(
            R.string.title_truck_trailer_renavam,
        ),
        hint: String = resourceManager.getString(
            R.string.hint_truck_trailer_renavam
        ),
        renavam: String,
        compositionType: CompositionType
    ) {
        updateRenavamControl(title, hint, renavam, compositionType)
    }

    /**
     * Public entry over updateRenavamStateControl, which also reloads and reselects the options.
     */
    fun showRenavamStateField(
        title: String = resourceManager.getString(
            R.string.title_truck_trailer_renavam_state
        ),
        hint: String = resourceManager.getString(
            R.string.hint_truck_trailer_renavam_state
        ),
        renavamState: String,
        compositionType: CompositionType
    ) {
        updateRenavamStateControl(title, hint, renavamState, compositionType)
    }

    /**
     * Validates the plate field and, when it is valid, stores the plate into the form of the unit
     * tagged on the plate control.
     */
    fun confirmPlate() {
        // Runs first, so dialogEvents observers get DialogReset even when validation then fails.
        resetDialog()
        val currentState = trailerPlateControl.currentState()
        val plateNumber = currentState.fieldValue
        // Validation uses the value read before the field is cleared on the next line.
        val defaultResult = trailerPlateControl.plateValidator.validate(plateNumber)
        // The field is cleared on every path; the failure branches then put the validator's
        // message into it.
        trailerPlateControl.setPlate("")
        // Tracked for every attempt, failures included, with the result type name as status and
        // the control's unit as type.
        trailerPlateControl.analytics.trackEvent(
            AnalyticsEvent.VEHICLE_TRAILERPLATE_CONFIRM_CLICK,
            mapOf(
                EventParam.STATUS to defaultResult.type.name,
                EventParam.TYPE to trailerPlateControl.compositionType.name
            )
        )
        // Only INVALID_PLATE and EMPTY_PLATE count as failures; any other result type goes to the
        // success branch.
        when (defaultResult.type) {
            Validator.ValidationError.INVALID_PLATE -> {
                trailerPlateControl.setPlate(defaultResult.message)
            }
            Validator.ValidationError.EMPTY_PLATE -> {
                trailerPlateControl.setPlate(defaultResult.message)
            }
            else -> {
                val composition = trailerPlateControl.compositionType
                val confirmedPlate = trailerPlateControl.currentState().fieldValue
                when (composition) {
                    CompositionType.TRAILER_1 -> {
                        trailerOneForm.setValue(
                            trailerOneFormNotNull.copy(
                                plateNumber = confirmedPlate

                            )
                        )
                    }
                    CompositionType.TRAILER_2 -> {
                        trailerTwoForm.setValue(
                            trailerTwoFormNotNull.copy(
                                plateNumber = confirmedPlate

                            )
                        )
                    }
                    CompositionType.TRAILER_DOLLY -> {
                        dollyForm.setValue(
                            dollyFormNotNull.copy(
                                plateNumber = confirmedPlate

                            )
                        )
                    }

                }
                // In register mode the unit is emitted before PlateConfirmed, and all three units
                // send the same form event.
                when (isRegisterMode) {
                    true -> {
                        compositionTypeEvents.pending(composition)

                        when (composition) {
                            CompositionType.TRAILER_1 -> {
                                formEvents.pending(FormEvent.PlateConfirmed)
                            }
                            CompositionType.TRAILER_2 -> {
                                formEvents.pending(FormEvent.PlateConfirmed)
                            }
                            CompositionType.TRAILER_DOLLY -> {
                                formEvents.pending(FormEvent.PlateConfirmed)
                            }
                        }
                    }
                    else -> {
                        formEvents.pending(FormEvent.PlateValidated)
                    }
                }
            }
        }
    }

    /**
     * Follows the same validate, clear, then message-or-store sequence as confirmPlate, applied to
     * the renavam control.
     */
    fun confirmRenavam() {
        resetDialog()
        val currentState = trailerRenavamControl.currentState()
        val renavam = currentState.fieldValue
        // Validates the value captured before updateRenavam("") clears the field.
        val defaultResult = trailerRenavamControl.renavamValidator.validate(renavam)
        trailerRenavamControl.updateRenavam("")
        // Tracked for every attempt, with the result type name and the renavam control's unit.
        trailerRenavamControl.analytics.trackEvent(
            AnalyticsEvent.VEHICLE_TRAILERRENAVAM_CONFIRM_CLICK,
            mapOf(
                EventParam.STATUS to defaultResult.type.name,
                EventParam.TYPE to trailerRenavamControl.compositionType.name
            )
        )
        // Only INVALID_RENAVAM and EMPTY_RENAVAM count as failures; any other result is stored.
        when (defaultResult.type) {
            Validator.ValidationError.INVALID_RENAVAM -> {
                trailerRenavamControl.updateRenavam(defaultResult.message)
            }
            Validator.ValidationError.EMPTY_RENAVAM -> {
                trailerRenavamControl.updateRenavam(defaultResult.message)
            }
            else -> {
                // The stored value is renavam, captured before the field was cleared, so the
                // clearing does not change what is saved.
                val composition = trailerRenavamControl.compositionType
                when (composition) {
                    CompositionType.TRAILER_1 -> {
                        trailerOneForm.setValue(
                            trailerOneFormNotNull.copy(
                                renavam = renavam
                            )

                        )
                    }
                    CompositionType.TRAILER_2 -> {
                        trailerTwoForm.setValue(
                            trailerTwoFormNotNull.copy(
                                renavam = renavam
                            )

                        )
                    }
                    CompositionType.TRAILER_DOLLY -> {
                        dollyForm.setValue(
                            dollyFormNotNull.copy(
                                renavam = renavam
                            )

                        )
                    }

                }
                // On success every unit emits RenavamStateValidated.
                formEvents.pending(FormEvent.RenavamStateValidated)
            }
        }
    }

    /**
     * Only EMPTY_TRUCK_MODEL blocks the model; any other result type stores it through
     * setFormValue. No analytics event is tracked here.
     */
    fun confirmModel() {
        resetDialog()
        val currentState = trailerModelControl.currentState()
        val model = currentState.fieldValue
        val defaultResult = trailerModelControl.validator.validate(model)
        trailerModelControl.setModel("")
        when (defaultResult.type) {
            Validator.ValidationError.EMPTY_TRUCK_MODEL -> {
                trailerModelControl.setModel(defaultResult.message)
            }
            else -> {
                // The form to update comes from the model control's tag, which the last
                // loadTrailerFields call set.
                val composition = trailerModelControl.compositionType
                when (composition) {
                    CompositionType.TRAILER_1 -> {
                        setFormValue(composition, model)
                        formEvents.pending(FormEvent.ModelValidated)

                    }
                    CompositionType.TRAILER_2 -> {
                        setFormValue(composition, model)
                        formEvents.pending(FormEvent.ModelValidated)
                    }
                    // The dolly emits DialogConfirmed instead of ModelValidated. For the dolly,
                    // this is where DialogConfirmed comes from; for the trailers it comes from
                    // confirmCapacity.
                    CompositionType.TRAILER_DOLLY -> {
                        setFormValue(composition, model)
                        dialogEvents.pending(DialogEvent.DialogConfirmed)
                    }
                }

            }
        }
    }

    /**
     * Unlike the other confirm methods, this one does not call resetDialog, so no DialogReset
     * comes before it; it also tracks no analytics. Only EMPTY_COUNTY_PLATE counts as a failure.
     */
    fun confirmCountyPlate() {
        val currentState = trailerCountyPlateControl.currentState()
        val plateCounty = currentState.fieldValue
        val defaultResult = trailerCountyPlateControl.truckCountyPlateValidator.validate(plateCounty)
        trailerCountyPlateControl.updatePlate("")
        when (defaultResult.type) {
            Validator.ValidationError.EMPTY_COUNTY_PLATE -> {
                trailerCountyPlateControl.updatePlate(defaultResult.message)
            }
            else -> {
                // Stores plateCounty, read before updatePlate("") cleared the field, into the form
                // of the tagged unit.
                val composition = trailerCountyPlateControl.compositionType
                when (composition) {
                    CompositionType.TRAILER_1 -> {
                        trailerOneForm.setValue(
                            trailerOneFormNotNull.copy(
                                countyPlate = plateCounty
                            )

                        )
                    }
                    CompositionType.TRAILER_2 -> {
                        trailerTwoForm.setValue(
                            trailerTwoFormNotNull.copy(
                                countyPlate = plateCounty
                            )

                        )
                    }
                    CompositionType.TRAILER_DOLLY -> {
                        dollyForm.setValue(
                            dollyFormNotNull.copy(
                                countyPlate = plateCounty
                            )

                        )
                    }

                }

                // On success every unit emits CountyPlateValidated.
                formEvents.pending(FormEvent.CountyPlateValidated)

            }
        }
    }

    /**
     * Both EMPTY_CAPACITY and INVALID_CAPACITY count as failures and leave the message in the
     * field; any other result stores the capacity.
     */
    fun confirmCapacity() {
        resetDialog()
        val currentState = trailerCapacityControl.currentState()
        val capacity = currentState.fieldValue
        val defaultResult = trailerCapacityControl.truckCapacityValidator.validate(capacity)
        trailerCapacityControl.updateCapacity("")
        when (defaultResult.type) {
            Validator.ValidationError.EMPTY_CAPACITY -> {
                trailerCapacityControl.updateCapacity(defaultResult.message)
            }
            Validator.ValidationError.INVALID_CAPACITY -> {
                trailerCapacityControl.updateCapacity(defaultResult.message)
            }
            else -> {
                // Only the two trailers store a capacity. A control tagged TRAILER_DOLLY stores
                // nothing, yet DialogConfirmed is still emitted below.
                val composition = trailerCapacityControl.compositionType
                when (composition) {
                    CompositionType.TRAILER_1 -> {
                        trailerOneForm.setValue(
                            trailerOneFormNotNull.copy(
                                capacity = capacity
                            )

                        )
                    }
                    CompositionType.TRAILER_2 -> {
                        trailerTwoForm.setValue(
                            trailerTwoFormNotNull.copy(
                                capacity = capacity
                            )

                        )
                    }
                    else -> Unit
                }

                dialogEvents.pending(DialogEvent.DialogConfirmed)

            }
        }
    }

    /**
     * Writes value into tractorModel of the unit's form and leaves every other field as it was;
     * confirmModel calls it for all three units.
     */
    fun setFormValue(
        composition: CompositionType,
        value: String
    ) {
        when (composition) {
            CompositionType.TRAILER_1 -> {
                trailerOneForm.setValue(
                    trailerOneFormNotNull.copy(
                        tractorModel = value
                    )
                )
            }
            CompositionType.TRAILER_2 -> {
                trailerTwoForm.setValue(
                    trailerTwoFormNotNull.copy(
                        tractorModel = value
                    )
                )
            }
            CompositionType.TRAILER_DOLLY -> {
                dollyForm.setValue(
                    dollyFormNotNull.copy(
                        tractorModel = value
                    )
                )
            }
        }
    }

    /**
     * Returns a changed copy of the current presentation, or of the default one when none is
     * stored; presentation itself is not updated. Example with nothing stored:
     * copyPresentation("T", true, false) gives titleTrailerOne "T", showTrailerTwo true and
     * showDolly false, with every other flag left false.
     */
    fun copyPresentation(
        title: String,
        showTrailerTwo: Boolean,
        showDolly: Boolean
    ): TrailerPresentation {
        return presentationNotNull.copy(
            titleTrailerOne = title,
            showTrailerTwo = showTrailerTwo,
            showDolly = showDolly
        )
    }

    fun onTrailerEditClick(compositionType: CompositionType) {
        // User clicked to edit a trailer in the trailers overview screen
        // Choose the correct analytics event and trigger analytics
        selectedCompositionType = compositionType
        val event = when (compositionType) {
            CompositionType.TRAILER_1 -> AnalyticsEvent.VEHICLE_TRAILEROVERVIEW1_EDIT_CLICK
            CompositionType.TRAILER_2 -> AnalyticsEvent.VEHICLE_TRAILEROVERVIEW2_EDIT_CLICK
            CompositionType.TRAILER_DOLLY -> AnalyticsEvent.VEHICLE_TRAILEROVERVIEWDOL_EDIT_CLICK
        }
        analytics.trackEvent(event)
        // selectedCompositionType is set before the fields load, so observers reacting to
        // FieldsLoaded can read the unit just chosen.
        loadTrailerFields(compositionType)
    }

    fun onTrailerSelectClick(compositionType: CompositionType) {
        // User clicked to view all fields from a selected trailer in
        // the trailers overview screen. Choose the correct analytics
        // event and trigger analytics
        selectedCompositionType = compositionType
        val event = when (compositionType) {
            CompositionType.TRAILER_1 -> AnalyticsEvent.VEHICLE_TRAILEROVERVIEW1_SELECT_CLICK
            CompositionType.TRAILER_2 -> AnalyticsEvent.VEHICLE_TRAILEROVERVIEW2_SELECT_CLICK
            CompositionType.TRAILER_DOLLY -> AnalyticsEvent.VEHICLE_TRAILEROVERVIEWDOL_SELECT_CLICK
        }
        analytics.trackEvent(event)
        // Follows the same sequence as onTrailerEditClick; only the analytics event differs.
        loadTrailerFields(compositionType)
    }

    /**
     * Called at the start of every confirm method except confirmCountyPlate.
     */
    fun resetDialog() {
        dialogEvents.pending(DialogEvent.DialogReset)
    }
}
