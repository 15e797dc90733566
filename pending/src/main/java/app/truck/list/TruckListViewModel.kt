package app.truck.list

import androidx.lifecycle.e0_2
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.GarreTroValidator
import app.usecase.TruckRepositoryWrapper
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.GarreTro

/**
 * Holds the truck and truck-composition lists, each with its own presentation state, so each list
 * loads, empties and fails on its own.
 */
class TruckListViewModel(
    private val truckUseCase: TruckRepositoryWrapper,
    private val garreTroUseCase: GarreTroValidator,
    private val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * One-off navigation and dialog requests for the screen, kept apart from the list state.
     */
    sealed class UiEvent {
        object NavigateBack : UiEvent()
        object ShowLoadingDismissed : UiEvent()
        object ShowEmptyState : UiEvent()
        object GoToAddTruck : UiEvent()
        data class GoToEditGarreTro(val garreTro: GarreTro) : UiEvent()
        object GoToTruckList : UiEvent()
        data class ShowErrorDialog(val message: String) : UiEvent()
    }

    /**
     * Keyed by id so the screen can tell which truck row a loading change belongs to.
     */
    sealed class TruckDeleteLoadingEvent {
        data class ShowTruckDeleteLoading(val id: String) : TruckDeleteLoadingEvent()
        data class HideTruckDeleteLoading(val id: String) : TruckDeleteLoadingEvent()
    }

    sealed class GarreTroDeleteLoadingEvent {
        data class ShowGarreTroDeleteLoading(val id: String) :
            GarreTroDeleteLoadingEvent()

        data class HideGarreTroDeleteLoading(val id: String) :
            GarreTroDeleteLoadingEvent()
    }

    /**
     * The default instance is the idle state: not loading, not empty, and no error.
     */
    data class ListPresentation(
        val showLoading: Boolean = false,
        val showEmpty: Boolean = false,
        val showError: String? = null
    ) {
        /**
         * A blank error message counts as no error, the same as null.
         */
        fun isIdle() = !showLoading && !showEmpty && showError.isNullOrEmpty()
    }

    val uiEvents = SingleEventLiveData<UiEvent>()
    val trucks: e0_2<List<Truck>> = e0_2()
    val truckPresentation: e0_2<ListPresentation> = e0_2()
    val truckDeleteLoadingEvents = SingleEventLiveData<TruckDeleteLoadingEvent>()
    val truckCompositions: e0_2<List<GarreTro>> = e0_2()
    val garreTroPresentation: e0_2<ListPresentation> = e0_2()
    val garreTroDeleteLoadingEvents = SingleEventLiveData<GarreTroDeleteLoadingEvent>()

    fun loadTrucks() {
        // Each step copies the current presentation, so flags set earlier, such as showError,
        // carry over until they are replaced.
        truckPresentation.l(getTruckPresentation().copy(showLoading = true))
        // On failure showEmpty is forced off, so the empty view and the error view never apply
        // together. The list that was held before is left as it is.
        subscribeSingle(
            truckUseCase.truckRepository.fetchTrucks().o(hl.a_2.c),
            onSuccess = {
                truckPresentation.l(getTruckPresentation().copy(showLoading = false))
                onTrucksLoaded(it)
            },
            onError = {
                truckPresentation.l(getTruckPresentation().copy(showLoading = false))
                truckPresentation.l(
                    getTruckPresentation().copy(showEmpty = false, showError = it.message)
                )
            }
        )
    }

    fun loadTruckCompositions() {
        garreTroPresentation.l(getGarreTroPresentation().copy(showLoading = true))
        subscribeSingle(
            garreTroUseCase.truckRepository.fetchTruckCompositions().o(hl.a_2.c),
            onSuccess = {
                garreTroPresentation.l(
                    getGarreTroPresentation().copy(
                        showLoading = false
                    )
                )
                onTruckCompositionsLoaded(it)
            },
            onError = {
                garreTroPresentation.l(
                    getGarreTroPresentation().copy(
                        showLoading = false
                    )
                )
                garreTroPresentation.l(
                    getGarreTroPresentation().copy(
                        showEmpty = false,
                        showError = it.message
                    )
                )
            }
        )
    }

    /**
     * Falls back to ListPresentation() when no value is held yet.
     */
    fun getGarreTroPresentation() =
        garreTroPresentation.d() ?: ListPresentation()

    fun getTruckPresentation() = truckPresentation.d() ?: ListPresentation()

    /**
     * Also called after a local delete, so showEmpty must be recomputed from the given list rather
     * than kept.
     */
    fun onTrucksLoaded(trucks: List<Truck>) {
        this.trucks.l(trucks)
        truckPresentation.l(
            getTruckPresentation().copy(
                showEmpty = trucks.isEmpty(),
                showError = null // Garantir que o erro seja limpo ao carregar
            )
        )
    }

    fun onTruckCompositionsLoaded(truckCompositions: List<GarreTro>) {
        this.truckCompositions.l(truckCompositions)
        garreTroPresentation.l(
            getGarreTroPresentation().copy(
                showEmpty = truckCompositions.isEmpty(),
                showError = null // Garantir que o erro seja limpo ao carregar
            )
        )
    }
}
