/*
 * Keeps the contract name and number read by LoadContractCoroutine and turns its failure or terms
 * into ERROR or DATA states.
 */
package dorriren

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import br.com.dalderia.domain.exception.DefaultException
import app.usecase.SyriRioListUseCase

class UserDataViewModel(
    val syriRioUseCase: SyriRioListUseCase,
) : BaseViewModel() {
    val state = MutableLiveData<UiState>()
    var contractName = ""
    var contractNumber = ""

    fun showError(e: DefaultException) {
        state.setValue(UiState.ERROR.apply { message = e.message })
    }

    fun showTerms(terms: String) {
        state.setValue(UiState.DATA.apply { this.terms = terms })
    }

    enum class UiState {
        LOADING,
        DATA,
        ERROR;

        /**
         * Enum constants are singletons, so these stay set across later states: after showError
         * and then showTerms, ERROR.message still holds the old text.
         */
        var message: String? = null
        var terms: String? = null
    }
}
