/*
 * Holds the place detail screen's state as live data and loads the detail through the use case,
 * moving viewState from LOADING to DATA or ERROR. One-shot effects for dialing and copying go out
 * through events. The click actions call trackEvent, currentPhoneNumber and showData on this
 * object.
 */
package placedetail

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.MechanicalUseCase
import br.com.dalderia.domain.model.mechanical.Place
import br.com.dalderia.domain.model.mechanical.PlaceDetail

class PlaceDetailViewModel(
    val mechanicalUseCase: MechanicalUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Must be assigned before trackEvent or loadPlaceDetail runs, since both read it and reading
     * it earlier throws.
     */
    lateinit var placeId: String

    val problemTypes = MutableLiveData<List<String>>()

    val checkedProblemIndex = MutableLiveData<Int>()

    val events = SingleEventLiveData<PlaceDetailEffect>()

    val viewState = MutableLiveData<PlaceDetailState>()

    val placeDetail = MutableLiveData<PlaceDetail>()

    val place = MutableLiveData<Place>()

    /**
     * Returns an empty string while no detail has loaded.
     */
    fun currentPhoneNumber() = placeDetail.value?.phoneNumber ?: ""

    fun showData() {
        // Publishes the shared DATA entry with whatever visibility flags loadPlaceDetail last
        // stored on it.
        viewState.value = PlaceDetailState.DATA
    }

    fun trackEvent(event: AnalyticsEvent) {
        analytics.trackEvent(event, mapOf(EventParam.ID to placeId))
    }

    fun loadPlaceDetail() {
        showLoading()

        subscribeSingle(
            mechanicalUseCase.fetchPlaceDetail(placeId),
            onSuccess = {
                placeDetail.value = it
                // The phone group shows when the place has a phone number, the alert when it has none.
                viewState.value = PlaceDetailState.DATA.apply {
                    loadingVisible = it.phoneNumber.isEmpty()
                    contentVisible = it.phoneNumber.isNotEmpty()
                }
            },
            onError = {
                viewState.value = PlaceDetailState.ERROR.apply {
                    // Stores the error message on the shared ERROR entry before publishing it.
                    errorMessage = it.message
                }
            })
    }

    fun showLoading() {
        viewState.value = PlaceDetailState.LOADING
    }

    /**
     * Each entry is a single shared instance with mutable fields, so values set through apply stay
     * on that entry for every later use.
     */
    enum class PlaceDetailState(var errorMessage: String? = null, var loadingVisible: Boolean = false, var contentVisible: Boolean = false) {
        LOADING,
        DATA,
        ERROR
    }

    sealed class PlaceDetailEffect {
        data class OpenPhoneToCall(val phoneNumber: String) : PlaceDetailEffect()
        data class CopyPhoneNumber(val phoneNumber: String) : PlaceDetailEffect()
        object ResetEffect : PlaceDetailEffect()
    }
}
