/*
 * Backs a screen that creates or edits a composition of a tractor and up to two semi-trailers.
 * fetchTrucks loads the trucks and models into spinner lists and, when currentComposition is
 * already set, restores its name and spinner positions. The view writes its selections into the
 * mutable fields, and buildComposition turns them into a GarreTro for validateComposition, which
 * decides which save buttons show, and for saveComposition, which creates or edits through the
 * repository. State reaches the view through two LiveData holders, each updated by copying its
 * current value, plus one-shot events for saving and errors.
 */
package app.garretro

import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.event.GarreTroCreatedEvent
import app.events.SingleEventLiveData
import app.usecase.GarreTroValidator
import app.validation.Validator
import br.com.dalderia.domain.model.SemiTrailerModel
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.GarreTro
import br.com.dalderia.domain.model.TrucksAndSemiTrailersModel
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import logging.Logger

class GarreTroViewModel(
    val garreTroUseCase: GarreTroValidator,
    private val bus: EventBus,
    val log: Logger,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val spinnerPresentationLiveData = MutableLiveData<SpinnerPresentation>()
    /**
     * Falls back to a default instance, so copy calls made before the first value is set start
     * from defaults instead of failing.
     */
    val spinnerPresentation get() = spinnerPresentationLiveData.value ?: SpinnerPresentation()

    val presentationLiveData = MutableLiveData<Presentation>()
    val presentation get() = presentationLiveData.value ?: Presentation()
    val events = SingleEventLiveData<Event>()
    var trucksAndSemiTrailers: TrucksAndSemiTrailersModel? = null
    var selectedSemiTrailerModel: SemiTrailerModel? = null
    var tractor: Truck? = null
    var semiTrailer: Truck? = null
    var secondSemiTrailer: Truck? = null
    /**
     * Non-null means edit mode: it supplies the id, sends saving to editGarreTro, and is the
     * baseline validateComposition compares against.
     */
    var currentComposition: GarreTro? = null

    /**
     * A missing id or model becomes an empty string, and null trucks are dropped. The second
     * semi-trailer is left out unless showSecondSemiTrailer is set, so a hidden selection never
     * reaches the result. For example, a tractor with no semi-trailer gives trucks = [tractor].
     */
    fun buildComposition(): GarreTro {
        return GarreTro(
            id = currentComposition?.id ?: "",
            name = presentation.name,
            type = selectedSemiTrailerModel?.id ?: "",
            trucks = listOfNotNull(
                tractor,
                semiTrailer,
                if (presentation.showSecondSemiTrailer) secondSemiTrailer else null
            )
        )
    }

    /**
     * Set currentComposition before calling this, because its positions are restored only if it is
     * non-null when the response arrives.
     */
    fun fetchTrucks() {
        setScreenLoading(true)

        subscribeSingle(
            garreTroUseCase.truckRepository.fetchTrucksAndSemiTrailers().subscribeOn(Schedulers.io()),
            onSuccess = { response ->
                setScreenLoading(false)
                trucksAndSemiTrailers = response
                response?.let {
                    // Labels keep the order of truckTractors(), truckSemiTrailers() and models, so
                    // a spinner position is also an index into those lists.
                    spinnerPresentationLiveData.value = spinnerPresentation.copy(
                        spinnerTruckTractors = it.truckTractors().map { truck -> truck.plateDescription() },
                        spinnerSemiTrailers = it.truckSemiTrailers().map { truck -> truck.plateDescription() },
                        spinnerSemiTrailersModel = it.models.map { model -> model.description },
                    )
                }
                trucksAndSemiTrailers?.let {
                    // Copied to a local val so the null check holds across the lambdas below.
                    val localComposition = currentComposition
                    if (localComposition != null) {
                        presentationLiveData.value = presentation.copy(
                            name = localComposition.name,
                            editMode = true
                        )
                        // indexOfFirst returns -1 when no loaded truck matches, such as a truck
                        // that is no longer listed, and that -1 is passed to the view unchanged.
                        val spinnerTruckTractorsPos =
                            it.truckTractors().indexOfFirst { tractor -> tractor == localComposition.findTruckTractor() }
                        val spinnerSemiTrailersPos =
                            it.truckSemiTrailers().indexOfFirst { semiTrailer -> semiTrailer == localComposition.findSemiTrailers().getOrNull(0) }
                        // Uses the second entry of findSemiTrailers; with only one trailer,
                        // getOrNull(1) is null, nothing matches and the position is -1.
                        val spinnerSecondSemiTrailersPos =
                            it.truckSemiTrailers().indexOfFirst { secondSemiTrailer -> secondSemiTrailer == localComposition.findSemiTrailers().getOrNull(1) }
                        val spinnerSemiTrailerModelPos =
                            it.models.indexOfFirst { semiTrailerModel -> semiTrailerModel.id == localComposition.type }

                        spinnerPresentationLiveData.value = spinnerPresentation.copy(
                            spinnerTruckTractorsPos = spinnerTruckTractorsPos,
                            spinnerSemiTrailersPos = spinnerSemiTrailersPos,
                            spinnerSecondSemiTrailersPos = spinnerSecondSemiTrailersPos,
                            spinnerSemiTrailerModelPos = spinnerSemiTrailerModelPos,
                        )
                    }
                }
            }
        ) { defaultException ->
            setScreenLoading(false)
            // The exception message may be null, which is why screenError is nullable.
            presentationLiveData.value = presentation.copy(
                screenError = defaultException.message
            )

        }
    }

    /**
     * Each setter copies the current Presentation, so only one field changes; setValue must run on
     * the main thread.
     */
    fun setScreenLoading(screenLoading: Boolean) {
        presentationLiveData.value = presentation.copy(screenLoading = screenLoading)
    }

    fun setSaveLoading(saveLoading: Boolean) {
        presentationLiveData.value = presentation.copy(saveLoading = saveLoading)
    }

    fun setNameError(nameError: String) {
        presentationLiveData.value = presentation.copy(nameError = nameError)
    }

    fun saveComposition() {
        val composition = buildComposition()
        log.warn("TruckAdd_save", composition.toString())
        // With no loaded composition it creates a new one, otherwise it edits the existing one
        // under the same id.
        val single = if (currentComposition == null)
            garreTroUseCase.truckRepository.createGarreTro(composition).subscribeOn(Schedulers.io())
        else
            garreTroUseCase.truckRepository.editGarreTro(composition).subscribeOn(Schedulers.io())
        // The loading flag is raised before subscribing and cleared in both the success and error
        // callbacks.
        setSaveLoading(true)
        subscribeSingle(
            single,
            onSuccess = {
                setSaveLoading(false)
                bus.post(GarreTroCreatedEvent(it))
                events.value = Event.Saved
            }
        ) { defaultException ->
            setSaveLoading(false)
            events.value = Event.ShowDialogError(defaultException.message)
        }
    }

    fun validateComposition() {
        val composition = buildComposition()
        val error = garreTroUseCase.validateComposition(composition).type
        // Empty-name and duplicated-trailer errors still show the plain save button, while
        // showSaveValidButton needs VALID. For example, EMPTY_COMPOSITION_NAME gives true and
        // false.
        var showSaveButton = listOf(
            Validator.ValidationError.VALID,
            Validator.ValidationError.EMPTY_COMPOSITION_NAME,
            Validator.ValidationError.INVALID_COMPOSITION_DUPLICATED_TRAILERS
        ).contains(error)
        val showSaveValidButton = error == Validator.ValidationError.VALID
        // When editing, the save button is only shown if the name or the trucks changed
        currentComposition?.let {
            val theNameIsEqual = it.name == composition.name
            // Compares the trucks in order, so the same trucks in swapped positions count as a
            // change.
            val theTrucksAreEqual = it.trucks.toTypedArray().contentEquals(composition.trucks.toTypedArray())
            // Editing an unchanged composition hides the button: an equal name and trucks [A, B]
            // against [A, B] give false even when the result is VALID.
            showSaveButton =
                listOf(
                    Validator.ValidationError.VALID,
                    Validator.ValidationError.EMPTY_COMPOSITION_NAME,
                    Validator.ValidationError.INVALID_COMPOSITION_DUPLICATED_TRAILERS
                ).contains(error) &&
                        !(theNameIsEqual && theTrucksAreEqual)
        }
        presentationLiveData.value = presentation.copy(
            showSaveButton = showSaveButton,
            showSaveValidButton = showSaveValidButton)
    }

    data class Presentation(
        var name: String = "",
        val nameError: String = "",
        val screenLoading: Boolean = false,
        val screenError: String? = null,
        val saveLoading: Boolean = false,
        val showSecondSemiTrailer: Boolean = false,
        val showSaveButton: Boolean = false,
        val showSaveValidButton: Boolean = false,
        val editMode: Boolean = false
    )

    /**
     * Positions default to 0, the first entry, until an edited composition sets them.
     */
    data class SpinnerPresentation(
        val spinnerTruckTractors: List<String> = emptyList(),
        val spinnerSemiTrailers: List<String> = emptyList(),
        val spinnerSemiTrailersModel: List<String> = emptyList(),
        val spinnerTruckTractorsPos: Int = 0,
        val spinnerSemiTrailersPos: Int = 0,
        val spinnerSecondSemiTrailersPos: Int = 0,
        val spinnerSemiTrailerModelPos: Int = 0
    )

    /**
     * Delivered once through SingleEventLiveData; saveComposition sends Saved and ShowDialogError.
     */
    sealed class Event {
        data class ShowDialogError(val message: String) : Event()
        data class ShowValidateDialog(val message: String) : Event()
        object Saved : Event()
        object Closed : Event()
    }
}
