/*
 * Loads the warehouse through the freight-registration use case and exposes the result as
 * LiveData. State becomes LOADING before the fetch, then DATA or ERROR when the fetch ends. The
 * fetch runs on the use case's coroutine context, and the LiveData writes happen back in
 * viewModelScope. The warehouse value is set only on success; after an error it keeps its previous
 * value.
 */
package warehouse.contract

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.FreightRegistrationUseCase
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.freight.Warehouse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WarehouseViewModel(
    val syriRioRegisterUseCase: FreightRegistrationUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    sealed class NavigationEvent {
        data class GoToMaps(val warehouse: Warehouse) : NavigationEvent()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onGoToMaps: ((Warehouse) -> Unit)

    val events = SingleEventLiveData<NavigationEvent>()

    enum class ViewState {
        LOADING,
        DATA,
        ERROR;

        // Each enum constant is a single shared instance, so this message stays on ERROR until the
        // next error overwrites it.
        var message: String? = null
    }

    val state = MutableLiveData<ViewState>()
    val warehouse = MutableLiveData<Warehouse>()

    fun loadWarehouse() {
        state.value = ViewState.LOADING

        viewModelScope.launch {
            executeSuspend {
                // Loads the warehouse on the use case's dispatcher
                withContext(syriRioRegisterUseCase.coroutineContextProvider.context) {
                    syriRioRegisterUseCase.syriRioRepository.getWarehouse()!!
                }
            }
                .fold({
                    showError(it)
                }, {
                    showData(it)
                })
        }
    }

    private fun showError(e: DefaultException) {
        state.value = ViewState.ERROR.apply { message = e.message }
    }

    private fun showData(warehouse: Warehouse) {
        state.value = ViewState.DATA
        this.warehouse.value = warehouse
    }

}
