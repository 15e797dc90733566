package dorriren

import androidx.lifecycle.e0_2
import base.BaseViewModel
import br.com.dalderia.domain.exception.DefaultException
import app.usecase.SyriRioListUseCase

class UserDataViewModel(
    val syriRioUseCase: SyriRioListUseCase,
) : BaseViewModel() {
    val state = e0_2<UiState>()
    var contractName = ""
    var contractNumber = ""

    fun showError(e: DefaultException) {
        state.l(UiState.ERROR.apply { message = e.message })
    }

    fun showTerms(terms: String) {
        state.l(UiState.DATA.apply { this.terms = terms })
    }

    /**
     * Each constant is one shared instance, so message and terms stay set from the last showError
     * or showTerms call.
     */
    enum class UiState {
        LOADING,
        DATA,
        ERROR;

        var message: String? = null
        var terms: String? = null
    }
}
