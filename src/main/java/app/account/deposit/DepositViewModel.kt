/*
 * Loads the digital account and publishes LOADING, then DATA or ERROR, through state, sending an
 * analytics event for each outcome. loadAccount runs the use case's coroutine inside
 * executeSuspend, on the use case's own coroutine context. It then folds the result into showError
 * or showData.
 */
package app.account.deposit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.DigitalAccountUseCase
import app.usecase.LoadDigitalAccountCoroutine
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Status
import br.com.dalderia.domain.model.digitalaccount.DigitalAccount
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DepositViewModel(
    private val depositUseCase: DigitalAccountUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {
    /**
     * The payload fields live on the shared enum constants, so each post overwrites the value left
     * by the previous load instead of creating a new state.
     */
    enum class DepositState(
        var errorMessage: String? = null,
        var account: DigitalAccount? = null
    ) {
        LOADING, DATA, ERROR
    }

    sealed class ClipboardAction {
        data class CopyAccountNumber(val accountNumber: String) : ClipboardAction()
        data class CopyAgencyNumber(val agencyNumber: String) : ClipboardAction()
    }

    val copyEvents = SingleEventLiveData<ClipboardAction>()
    val state = MutableLiveData<DepositState>()

    fun loadAccount() {
        // postValue lets the state be set from any thread; LOADING goes out before the work
        // starts.
        state.postValue(DepositState.LOADING)

        viewModelScope.launch {
            executeSuspend {
                withContext(depositUseCase.coroutineContextProvider.coroutineContext) {
                    LoadDigitalAccountCoroutine(depositUseCase).invoke()
                }
            }.fold(::showError, ::showData)
        }
    }


    /**
     * A null code is sent as an empty string.
     */
    fun trackEvent(status: Status, code: String?) {
        analytics.trackEvent(AnalyticsEvent.BANK_MAKEDEPOSIT_LOAD_AUTO,
            mapOf(
                EventParam.STATUS to status.name,
                EventParam.CODE to code.orEmpty()
            )
        )
    }

    internal fun showError(error: DefaultException) {
        trackEvent(Status.ERROR, error.code)
        state.postValue(DepositState.ERROR.apply {
            errorMessage = error.message
        })
    }

    private fun showData(account: DigitalAccount) {
        trackEvent(Status.SUCCESS, "")
        state.postValue(DepositState.DATA.apply {
            this.account = account
        })
    }
}
