/*
 * Backs the add-truck screen. The plate, the type and the field flags live in one Presentation
 * held by a LiveData, and every change writes a copy back. saveTruck validates the plate and
 * records the outcome for analytics. It then either shows the plate error or builds a Truck from
 * the normalized plate and saves it on the io scheduler. Results reach the screen through the
 * OnTruckSaved and OnSaveError callbacks, which post TruckAddEvent values.
 */
package truck.add

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import app.events.SingleEventLiveData
import app.usecase.TruckRepositoryWrapper
import app.util2.PlateUtils
import app.validation.Validator
import app.validation3.PlateValidatorUseCase
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.TruckType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class TruckAddViewModel(
    private val truckUseCase: TruckRepositoryWrapper,
    val plateValidatorUseCase: PlateValidatorUseCase,
    internal val bus: EventBus,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val truckTypes = MutableLiveData<List<String>>()
    val events = SingleEventLiveData<TruckAddEvent>()
    val presentation = MutableLiveData(Presentation())
    val showLoading = ObservableBoolean()

    internal val presentationState: Presentation
        get() = presentation.value ?: Presentation()

    internal fun showPlateError(error: String) {
        presentation.value = presentationState.copy(truckPlateError = error)
    }

    fun saveTruck() {
        val state = presentationState

        val validationResult = plateValidatorUseCase.validate(state.truckPlate)

        // Clears any earlier plate error before this attempt, so a valid plate leaves no stale
        // message on the field.
        showPlateError("")

        analytics.trackEvent(
            AnalyticsEvent.MYVEHICLE_VEHICLECREATE_SUBMIT_CLICK,
            mapOf(EventParam.STATUS to validationResult.type.toString())
        )

        // Plate errors are reported on the plate field
        when (validationResult.type) {
            Validator.ValidationError.EMPTY_PLATE, Validator.ValidationError.INVALID_PLATE -> showPlateError(validationResult.message)
            else -> {
                // Read again after the clear above, so the save uses the state that was just
                // written.
                val presentationState = presentationState

                events.value = TruckAddEvent.ShowLoading

                val plate = presentationState.truckPlate
                val type = presentationState.type

                val normalizedPlate = PlateUtils.normalizePlate(plate)
                val plateType = PlateUtils.plateTypeOf(normalizedPlate)
                // When the plate's type cannot be determined, the request fails with
                // DefaultException without calling the repository, and the failure goes through
                // OnSaveError like any other save failure.
                val saveRequest: Single<Truck> = if (plateType == null) {
                    Single.error(DefaultException())
                } else {
                    truckUseCase.truckRepository
                        .saveTruck(Truck(plateNumber = normalizedPlate, plateType = plateType, type = type))
                        .subscribeOn(Schedulers.io())
                }

                subscribeSingle(
                    saveRequest
                        .doOnSubscribe { showLoading.set(true) }
                        .doFinally { showLoading.set(false) },
                    OnTruckSaved(this),
                    OnSaveError(this)
                )
            }
        }
    }

    data class Presentation(
        val showOnFocus: Boolean = false,
        val showValidButton: Boolean = false,
        val truckPlateError: String = "",
        val type: TruckType = TruckType.TRUCK_TRACTOR,
        var truckPlate: String = ""
    )

    sealed class TruckAddEvent {
        object ShowLoading : TruckAddEvent()
        object CloseScreen : TruckAddEvent()
        data class ShowErrorDialog(val message: String) : TruckAddEvent()
    }
}
