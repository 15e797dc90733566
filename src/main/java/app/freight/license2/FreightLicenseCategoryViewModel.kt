/*
 * Loads licence categories on the IO scheduler through the use case's repository and exposes load
 * progress, the category list and the user's chosen index.
 */
package app.freight.license2

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.SyriRioCancelUseCase
import io.reactivex.schedulers.Schedulers

class FreightLicenseCategoryViewModel(
    private val freightLicensesRegisterUseCase: SyriRioCancelUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val viewState = MutableLiveData<FreightLicenseViewState>()
    var categories = SingleEventLiveData<List<String>>()
    var selectedIndex: Int? = null

    fun loadCategories() {
        viewState.setValue(FreightLicenseViewState.LOADING)
        // Only the subscription moves to the IO thread; subscribeSingle from BaseViewModel handles
        // the result in the two lambdas below.
        val observable = freightLicensesRegisterUseCase.syriRioRepository.getLicenseCategories().subscribeOn(Schedulers.io())
        subscribeSingle(observable, { list ->
            categories.setValue(list)
            viewState.setValue(FreightLicenseViewState.DATA)
        }, { throwable ->
            viewState.setValue(FreightLicenseViewState.ERROR.apply { errorMessage = throwable.message })
        })
    }

    /**
     * Gives "" when there is no list or no selection; otherwise it indexes the list, so with ["A",
     * "B"] and selectedIndex 1 it returns "B".
     */
    fun getSelectedCategory(): String =
        categories.value?.run {
            get(selectedIndex ?: return@run null)
        } ?: ""

    enum class FreightLicenseViewState(var errorMessage: String? = null, var isActive: Boolean = false) {
        LOADING, DATA, ERROR
    }
}
