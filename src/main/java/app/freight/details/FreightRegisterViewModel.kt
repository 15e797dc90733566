/*
 * Drives the freight detail screen: it makes sure a register status is known, then loads the
 * freight and publishes a ViewState plus one-off FreightEvents through LiveData.
 * checkRegisterStatus is the entry point. It resolves the status from the shared status control,
 * from the repository, or from local user data, and each path ends in loadFreight. loadFreight
 * fetches on a background context and folds the outcome into showError or showData. The register
 * status held in freightRegisterStatusControl is shared with other code, and showData reads it to
 * decide whether the screen is blocked.
 */
package app.freight.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.FreightRegistrationUseCase
import app.usecase.FreightUseCase
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.freight.FreightRegisterStatus
import br.com.dalderia.domain.model.freight.FreightRegisterStatusType
import br.com.dalderia.domain.model.freight.FreightResult
import errors.ErrorCode
import freight.confirm.ErrorCallback
import freight.confirm.FreightRegisterViewModel as FreightRegisterStatusControl
import app.usecase.SearchFreightCoroutine
import freight.confirm.RegisterStatusCallback
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Called once a register status is known; the handler built in checkRegisterStatus ignores the
 * status it receives and just loads the freight.
 */
private typealias RegisteredCallback = (FreightRegisterStatus) -> Unit

class FreightRegisterViewModel(
    val freightUseCase: FreightUseCase,
    val contractRegisterUseCase: FreightRegistrationUseCase,
    val freightRegisterStatusControl: FreightRegisterStatusControl,
    val analytics: AnalyticsTracker
): BaseViewModel() {

    /**
     * Each entry is a single instance, so errorMessage, isBlocked and isSubmitting set through
     * apply stay on that entry until they are assigned again.
     */
    enum class ViewState(
        var errorMessage: String? = null,
        var isBlocked: Boolean = true,
        var isSubmitting: Boolean = false
    ) {
        LOADING,
        EMPTY,
        DATA,
        ERROR
    }

    sealed class FreightEvent {

        object ShowLoading : FreightEvent()

        data class ShowFreightAvailableDates(val freight: FreightResult.NewFreight?) : FreightEvent()

        object ShowHelpEvent : FreightEvent()

        object ShowIncompleteRegister : FreightEvent()

        object ShowFreightForm : FreightEvent()

        object ShowRegisterSuccess : FreightEvent()

        object ShowSignUpIntro : FreightEvent()

        data class OpenWhatsApp(val url: String) : FreightEvent()

        data class ShowErrorDialog(val message: String) : FreightEvent()

        object ShowProfileReview : FreightEvent()
    }

    companion object {
        /**
         * Statuses for which showData sets isBlocked; a missing status is treated as NOT_FOUND, so
         * it is blocked too.
         */
        private val blockedRegisterStatus = listOf(
            FreightRegisterStatusType.APPROVED,
            FreightRegisterStatusType.NOT_FOUND,
            FreightRegisterStatusType.EXPIRED,
        )
    }

    val state = MutableLiveData<ViewState>()

    val events = SingleEventLiveData<FreightEvent>()

    val freightResult = MutableLiveData<FreightResult.NewFreight>()

    val initialLoad: AtomicBoolean = AtomicBoolean(true)

    var registerKey: String = ""

    /**
     * Fetches only when no result is cached; otherwise it replays the cached result through
     * showData, which also recomputes isBlocked against the current register status.
     */
    fun loadFreight() {
        if (freightResult.value == null) {
            // Skips the assignment when already LOADING so observers are not notified twice.
            if (state.value != ViewState.LOADING) state.value = ViewState.LOADING
            viewModelScope.launch {
                executeSuspend {
                    // The search runs on the use case's coroutine context; fold then sends a
                    // failure to showError and a result to showData back in viewModelScope.
                    withContext(freightUseCase.coroutineContextProvider.context) {
                        SearchFreightCoroutine(freightUseCase, registerKey)()!!
                    }
                }.fold(this@FreightRegisterViewModel::showError, this@FreightRegisterViewModel::showData)
            }
        } else {
            freightResult.value?.let { showData(it) }
        }
    }

    fun showData(freight: FreightResult.NewFreight) {
        state.value = ViewState.DATA.apply {
            // Maps each blocked status to whether it equals the current one and checks for any
            // match; e.g. INCOMPLETE gives [false, false, false], so isBlocked is false, while
            // EXPIRED makes it true.
            isBlocked = true in blockedRegisterStatus.map {
                it == (freightRegisterStatusControl.registerStatus?.freightRegisterStatusType
                    ?: FreightRegisterStatusType.NOT_FOUND)
            }
        }
        // State is set before the result, so a state observer sees the new isBlocked value before
        // freightResult changes.
        this.freightResult.value = freight
    }

    fun showError(error: DefaultException) {
        // A missing register maps to the EMPTY state instead of an error message.
        state.value = when (error.resolveErrorType()) {
            ErrorCode.FREIGHT_REGISTER_NOT_FOUND -> ViewState.EMPTY
            else -> ViewState.ERROR.apply { this.errorMessage = error.message }
        }
    }

    /**
     * Shows loading, then resolves the register status before any freight load.
     */
    fun checkRegisterStatus() {
        if (state.value != ViewState.LOADING) state.value = ViewState.LOADING
        freightRegisterStatusControl.apply {
            val onRegistered: RegisteredCallback = {
                loadFreight()
            }
            // A cached status that reports itself available is used directly, without a network
            // call.
            if (registerStatus?.isAvailable() == true) {
                onRegistered(registerStatus!!)
            } else {
                // Otherwise the status is fetched as an Rx Single on the io scheduler; success
                // goes through RegisterStatusCallback with onRegistered, and failure goes to
                // onErrorRegisterStatus.
                val single = registerUseCase
                    .syriRioRepository
                    .getFreightRegisterStatus()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                subscribeSingle(
                    single,
                    RegisterStatusCallback(freightRegisterStatusControl, onRegistered),
                    ErrorCallback(this@FreightRegisterViewModel::onErrorRegisterStatus)
                )
            }
        }
    }

    private fun onErrorRegisterStatus(error: DefaultException) {
        // Only a not-found register is recovered locally; any other error goes to showError.
        if (error.resolveErrorType() == ErrorCode.FREIGHT_REGISTER_NOT_FOUND) {
            freightRegisterStatusControl.apply {
                // Derives a status from local data: a non-empty payment number means
                // WAITING_FOR_ANALYSIS, any user data or saved form means INCOMPLETE, and nothing
                // means NOT_FOUND, which showData then treats as blocked.
                val status = if ((registerUseCase.getUserData()?.paymentNumber?.length ?: 0) > 0) {
                    FreightRegisterStatusType.WAITING_FOR_ANALYSIS
                } else if (registerUseCase.getUserData() != null || registerUseCase.syriRioRepository.getUserDataForm() != null ) {
                    FreightRegisterStatusType.INCOMPLETE
                } else {
                    FreightRegisterStatusType.NOT_FOUND
                }
                // Stores the derived status in the shared control before loading, so showData
                // reads it for isBlocked.
                registerStatus = FreightRegisterStatus(status)
                loadFreight()
            }
        } else {
            showError(error)
        }
    }

}
