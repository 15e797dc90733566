/*
 * Drives a gas station's cash-back screen through LiveData: loadHistory fetches the balance, and
 * on success chains into a history fetch, while either failure goes to showError. Screen status is
 * a ViewState constant whose fields carry balance, error text and the redeeming flag, and one-off
 * actions go out through events.
 */
package app.cashback.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.CashBackUseCase
import app.usecase.RedeemCashBackUseCase
import app.usecase.CashBackBalanceByIdLambda
import app.usecase.FetchPagedResultsAction
import app.usecase.StateSearchLambda
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Balance
import br.com.dalderia.domain.model.cashback.CashBackHistory
import br.com.dalderia.domain.model.cashback.CouponValue
import br.com.dalderia.domain.model.cashback.GasStations
import errors.ErrorCode
import kotlinx.coroutines.launch

class CashBackViewModel(
    val cashBackUseCase: CashBackUseCase,
    val redeemCashBackUseCase: RedeemCashBackUseCase,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val state = MutableLiveData<ViewState>()
    val history = MutableLiveData<List<CashBackHistory>>()
    val events = SingleEventLiveData<Event>()

    var selectedStation: GasStations? = null

    fun loadHistory() {
        state.value = ViewState.LOADING
        viewModelScope.launch {
            executeSuspend {
                CashBackBalanceByIdLambda(cashBackUseCase, selectedStation?.id.toString())()
            }.fold(::showError, ::fetchCashBackHistory)
        }
    }

    fun publishRedeemValue() {
        // Falls back to 0.0 when there is no state or its constant has no balance, as for LOADING
        // and ERROR here.
        var balance = 0.0
        state.value?.let {
            it.balance?.let { balance = it.balance }
        }
        events.pending(Event.RedeemCashBackValue(balance))
    }

    private fun showError(exception: DefaultException) {
        // Set before the state so observers of ERROR read the new text.
        ViewState.ERROR.errorMessage = exception.message
        state.value = ViewState.ERROR
    }

    private fun fetchCashBackHistory(balance: Balance) {
        viewModelScope.launch {
            executeSuspend {
                FetchPagedResultsAction(cashBackUseCase, selectedStation?.id.toString())()
            }.fold(::showError) {
                // Only the first three entries are shown
                history.value = it.take(3)
                // history is set before state, so observers reacting to DATA already find the new
                // list.
                ViewState.DATA.balance = balance
                state.value = ViewState.DATA
            }
        }
    }

    fun redeemCoupon(couponValue: CouponValue) {
        viewModelScope.launch {
            // Re-emits DATA with the flag raised so the screen can react before the call.
            ViewState.DATA.redeeming = true
            state.value = ViewState.DATA

            executeSuspend {
                StateSearchLambda(redeemCashBackUseCase, couponValue.code)()
            }.fold(::onErrorRedeemCashBack) {
                when {
                    // A false status keeps the coupon open: its expiration is copied in, the
                    // screen opens it and the repository stores it.
                    !it.status -> {
                        val couponR = couponValue.copy(expiration = it.expiration)
                        events.pending(Event.OpenRedeemCoupon(couponR))
                        redeemCashBackUseCase.redeemCashBackRepository.setCouponValue(couponR)
                    }
                    else -> {
                        // A true status offers the balance for redeeming and drops the stored
                        // coupon.
                        publishRedeemValue()
                        redeemCashBackUseCase.redeemCashBackRepository.clearCoupon()
                    }
                }
            }

            // Reached after both fold branches, clearing the flag set above.
            ViewState.DATA.redeeming = false
            state.value = ViewState.DATA
        }
    }

    private fun onErrorRedeemCashBack(e: DefaultException) {
        // An expired coupon is handled like a redeemed one, and any other error shows a dialog.
        if (e.resolveErrorType() == ErrorCode.CASHBACK_COUPON_EXPIRED) {
            redeemCashBackUseCase.redeemCashBackRepository.clearCoupon()
            publishRedeemValue()
        } else {
            events.pending(Event.ShowErrorDialog(e.message))
        }
    }

    sealed class Event {
        data class RedeemCashBackValue(val balanceValue: Double) : Event()
        data class OpenRedeemCoupon(val couponValue: CouponValue) : Event()
        data class ShowErrorDialog(val message: String) : Event()
    }

    /**
     * Each constant is one shared object, so these fields keep their last values across calls and
     * view model instances.
     */
    enum class ViewState(
        var balance: Balance? = null,
        var errorMessage: String? = null,
        var redeeming: Boolean = false
    ) {
        LOADING, DATA, ERROR
    }
}
