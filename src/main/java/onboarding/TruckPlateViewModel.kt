/*
 * Drives the truck-plate onboarding step. It validates the entered plate, records the submit
 * outcome in analytics, and on success stores the detected plate type before emitting
 * TruckPlateEvent.Success. It also loads semi-trailers on the io scheduler, keeping loading and
 * error text in truckTypeState and publishing the list through semiTrailers. Each state holder is
 * updated by copying its last value, or a default when empty.
 */
package onboarding

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.TruckRegistrationUseCase
import app.util2.AppUtils2
import app.validation.Validator.ValidationError
import app.validation3.PlateValidatorUseCase
import br.com.dalderia.domain.model.PlateType
import br.com.dalderia.domain.model.SemiTrailerModel

class TruckPlateViewModel(
    @JvmField val registerUseCase: TruckRegistrationUseCase,
    val plateValidatorUseCase: PlateValidatorUseCase,
    @JvmField val analytics: AnalyticsTracker
) : BaseViewModel() {

    val events = SingleEventLiveData<TruckPlateEvent>()
    val truckPlateState = MutableLiveData<TruckPlatePresentation>()
    val truckTypeState = MutableLiveData<TruckTypePresentation>()
    val semiTrailers = MutableLiveData<List<SemiTrailerModel>>()

    fun fetchSemiTrailers() {
        // Loading is switched on before subscribing so the flag shows while the request runs; both
        // callbacks below switch it off.
        truckTypeState.value = lastTruckTypeState.copy(loading = true)

        val single = registerUseCase.truckRepository.observeSemiTrailers()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

        // Callbacks read lastTruckTypeState when they run, so fields changed meanwhile, such as
        // position, are kept.
        subscribeSingle(single, {
            // Success clears any error left by an earlier failed fetch before the list is
            // published.
            truckTypeState.value = lastTruckTypeState.copy(loading = false, errorMessage = null)
            semiTrailers.value = it
        }, {
            // The throwable's message may be null, which leaves errorMessage null as on success.
            truckTypeState.value = lastTruckTypeState.copy(loading = false, errorMessage = it.message)
        })
    }

    val lastTruckPlateState get() = truckPlateState.value ?: TruckPlatePresentation()
    val lastTruckTypeState get() = truckTypeState.value ?: TruckTypePresentation()

    fun updateTruckPlate(error: String) { truckPlateState.value = lastTruckPlateState.copy(truckPlateFieldError = error) }

    fun submitPlate() {
        val plate = lastTruckPlateState.truckPlate
        val result = plateValidatorUseCase.validate(plate)

        // The old error is cleared first so a valid plate leaves the field without error text.
        updateTruckPlate("")

        analytics.trackEvent(
            AnalyticsEvent.ONBOARDING_PLATE_SUBMIT_CLICK, mapOf(
                EventParam.STATUS to result.type.toString()
            )
        )

        when (result.type) {
            ValidationError.EMPTY_PLATE -> updateTruckPlate(result.message)
            ValidationError.INVALID_PLATE -> updateTruckPlate(result.message)
            else -> {
                // Type detection runs on the plate without formatting; when findPlateType yields
                // null the stored type falls back to PlateType.NATIONAL.
                val stripped = AppUtils2.stripFormatting(plate)
                val type = AppUtils2.findPlateType(stripped)
                truckPlateState.value = lastTruckPlateState.copy(truckPlateType = type ?: PlateType.NATIONAL)
                // State is written before the event so anything reacting to Success already sees
                // the new truckPlateType.
                events.setValue(TruckPlateEvent.Success)
            }
        }
    }

    data class TruckPlatePresentation(
        val showTextField: Boolean = true,
        val truckPlateFieldError: String = "",
        val truckPlateType: PlateType = PlateType.NATIONAL,
        var truckPlate: String = "",
        val showValidButton: Boolean = false
    )

    /**
     * position -1 marks that no item is chosen, which is what hasPosition tests.
     */
    data class TruckTypePresentation(
        @JvmField val loading: Boolean = false,
        @JvmField val position: Int = -1,
        @JvmField val errorMessage: String? = null,
        @JvmField val errorSelectedItem: String? = null
    ) {
        fun hasPosition() = position != -1
    }

    sealed class TruckPlateEvent {
        object Success : TruckPlateEvent()
        object Failure : TruckPlateEvent()
    }
}
