/*
 * Loads the balance and then the statement list in sequence, publishing each through LiveData for
 * the fragment. loadData sets LOADING and fetches the balance; only on success is the balance
 * published and the statement fetch started. A failure in either step goes through handleError,
 * with defaultError as the fallback that sets ERROR with the exception message. A non-empty
 * statement list yields DATA and an empty one yields EMPTY.
 */
package statement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.navigation2.DigitalAccountErrorRouter
import app.usecase.BalanceUseCase
import app.usecase.DigitalAccountDependencies
import app.usecase.FetchResultsLambda
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Balance
import br.com.dalderia.domain.model.digitalaccount.Statement
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatementViewModel(
    private val digitalAccountHomeUseCase: BalanceUseCase,
    private val digitalAccountStatementUseCase: DigitalAccountDependencies,
    val analytics: AnalyticsTracker
) : DigitalAccountErrorRouter() {

    val screenState = MutableLiveData<ScreenState>()

    val balanceLiveData = MutableLiveData<Balance>()

    val statementListLiveData = MutableLiveData<List<Statement>>()

    private fun onError(exception: DefaultException) {
        handleError(exception, ::defaultError)
    }

    private fun defaultError(exception: DefaultException) {
        // The message is stored on the single ERROR enum constant, so it is shared by every holder
        // of ScreenState and is replaced by each later error.
        screenState.value = ScreenState.ERROR.apply {
            message = exception.message
        }
    }

    private fun onSuccessBalance(balance: Balance) {
        balanceLiveData.value = balance
        viewModelScope.launch {
            executeSuspend {
                // The fetch runs on the context supplied by the dependencies, and fold resumes in
                // viewModelScope, on the main dispatcher, where setting LiveData values directly
                // is allowed.
                withContext(digitalAccountStatementUseCase.coroutineContextProvider.coroutineContext) {
                    FetchResultsLambda(digitalAccountStatementUseCase).invoke()
                }
            }.fold(::onError, ::onSuccessStatementList)
        }
    }

    fun loadData() {
        screenState.value = ScreenState.LOADING
        viewModelScope.launch {
            executeSuspend { digitalAccountHomeUseCase.getBalance() }.fold(::onError, ::onSuccessBalance)
        }
    }

    private fun onSuccessStatementList(statementList: List<Statement>) {
        when {
            statementList.isNotEmpty() -> {
                screenState.value = ScreenState.DATA
                statementListLiveData.value = statementList
            }
            else -> screenState.value = ScreenState.EMPTY
        }
    }

    enum class ScreenState {
        LOADING, DATA, ERROR, EMPTY;

        var message: String? = null
    }
}
