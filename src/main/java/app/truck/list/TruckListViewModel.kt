/*
 * Holds the truck list screen's state: trucks and GarreTro compositions, each with its own
 * ListPresentation flags, plus event streams for navigation, dialogs and per-item delete spinners.
 * Loads fetch from the repositories on the io scheduler and end in onTrucksLoaded or
 * onTruckCompositionsLoaded, which the delete callbacks also call after editing a list. Every
 * presentation update copies the current value, so flags it does not set carry over.
 */
package app.truck.list

import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.GarreTroValidator
import app.usecase.TruckRepositoryWrapper
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.GarreTro

class TruckListViewModel(
    val truckUseCase: TruckRepositoryWrapper,
    val garreTroUseCase: GarreTroValidator,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    sealed class UiEvent {
        object ShowNoSemiTrailersDialog : UiEvent()
        object AddClicked : UiEvent()
        object ShowNoTractorsDialog : UiEvent()
        object GoToAddTruck : UiEvent()
        data class GoToEditGarreTro(val garreTro: GarreTro) : UiEvent()
        object GoToAddGarreTro : UiEvent()
        data class ShowErrorDialog(val message: String) : UiEvent()
    }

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
     * View state for one list; isIdle is true only when it is not loading, not empty and has no
     * error text, so ListPresentation(showError = "") still counts as idle.
     */
    data class ListPresentation(
        val showLoading: Boolean = false,
        val showEmpty: Boolean = false,
        val showError: String? = null
    ) {
        fun isIdle() = !showLoading && !showEmpty && showError.isNullOrEmpty()
    }

    val uiEvents = SingleEventLiveData<UiEvent>()
    val trucks: MutableLiveData<List<Truck>> = MutableLiveData()
    val truckPresentation: MutableLiveData<ListPresentation> = MutableLiveData()
    /**
     * Delete spinner events carry the item id, which identifies the single row being deleted.
     */
    val truckDeleteLoadingEvents = SingleEventLiveData<TruckDeleteLoadingEvent>()
    val truckCompositions: MutableLiveData<List<GarreTro>> = MutableLiveData()
    val garreTroPresentation: MutableLiveData<ListPresentation> = MutableLiveData()
    val garreTroDeleteLoadingEvents = SingleEventLiveData<GarreTroDeleteLoadingEvent>()

    fun loadTrucks() {
        truckPresentation.setValue(getTruckPresentation().copy(showLoading = true))
        // On success the loading flag is cleared and the list goes through onTrucksLoaded; on
        // error loading is cleared and the message is shown with empty forced off, while the
        // previous value of trucks is kept.
        subscribeSingle(
            truckUseCase.truckRepository.fetchTrucks().subscribeOn(Schedulers.io()),
            onSuccess = {
                truckPresentation.setValue(getTruckPresentation().copy(showLoading = false))
                onTrucksLoaded(it)
            },
            onError = {
                truckPresentation.setValue(getTruckPresentation().copy(showLoading = false))
                truckPresentation.setValue(
                    getTruckPresentation().copy(showEmpty = false, showError = it.message)
                )
            }
        )
    }

    fun loadTruckCompositions() {
        garreTroPresentation.setValue(getGarreTroPresentation().copy(showLoading = true))
        // Same flow as loadTrucks for compositions; on error truckCompositions keeps its old
        // value, so a later delete callback still edits that list.
        subscribeSingle(
            garreTroUseCase.truckRepository.fetchTruckCompositions().subscribeOn(Schedulers.io()),
            onSuccess = {
                garreTroPresentation.setValue(
                    getGarreTroPresentation().copy(
                        showLoading = false
                    )
                )
                onTruckCompositionsLoaded(it)
            },
            onError = {
                garreTroPresentation.setValue(
                    getGarreTroPresentation().copy(
                        showLoading = false
                    )
                )
                garreTroPresentation.setValue(
                    getGarreTroPresentation().copy(
                        showEmpty = false,
                        showError = it.message
                    )
                )
            }
        )
    }

    /**
     * Falls back to a default all-clear presentation when none was set yet, so copy calls never
     * start from null.
     */
    fun getGarreTroPresentation() =
        garreTroPresentation.value ?: ListPresentation()

    fun getTruckPresentation() = truckPresentation.value ?: ListPresentation()

    /**
     * Shared sink for fetched and locally edited truck lists: it sets showEmpty from the list size
     * and clears any error, keeping showLoading as it is.
     */
    fun onTrucksLoaded(trucks: List<Truck>) {
        this.trucks.setValue(trucks)
        truckPresentation.setValue(
            getTruckPresentation().copy(
                showEmpty = trucks.isEmpty(),
                showError = null // Garantir que o erro seja limpo ao carregar
            )
        )
    }

    /**
     * Same as onTrucksLoaded for compositions; after a delete leaves zero items, showEmpty becomes
     * true and showError null.
     */
    fun onTruckCompositionsLoaded(truckCompositions: List<GarreTro>) {
        this.truckCompositions.setValue(truckCompositions)
        garreTroPresentation.setValue(
            getGarreTroPresentation().copy(
                showEmpty = truckCompositions.isEmpty(),
                showError = null // Garantir que o erro seja limpo ao carregar
            )
        )
    }
}
