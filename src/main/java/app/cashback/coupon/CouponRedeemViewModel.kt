/*
 * Drives the coupon redemption screen. start stores the coupon, launches a countdown to its
 * expiration as pollingJob, and schedules a status check ten seconds later. Each check result goes
 * to onSuccess or onError. These either end the flow, for a validated or expired coupon, by
 * clearing it, cancelling the countdown and posting a UiState event, or they schedule the next
 * check.
 */
package app.cashback.coupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.RedeemCashBackUseCase
import app.usecase.StateSearchLambda
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.Status
import br.com.dalderia.domain.model.cashback.CouponValue
import br.com.dalderia.domain.model.cashback.ValidateCoupon
import errors.ErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CouponRedeemViewModel(val redeemCashBackUseCase: RedeemCashBackUseCase, val analytics: AnalyticsTracker) : BaseViewModel() {

    sealed class UiState {
        data class CouponValidatedSuccess(val couponValue: String) : UiState()
        object Loading : UiState()
        object Expired : UiState()
        object Idle : UiState()
    }

    /**
     * Shows [coupon]: its countdown runs until the expiration, and the check is repeated every ten
     * seconds until the gas station has taken it.
     */
    fun start(coupon: CouponValue) {
        this.coupon = coupon
        // CountdownTimer only publishes remaining time while this job is active, and cancelling
        // the job stops the timer without expiring the coupon.
        pollingJob = viewModelScope.launch {
            // The time left is measured from now: an expiration 90000 ms ahead gives a 90000 ms
            // countdown, since expiration is compared with System.currentTimeMillis.
            CountdownTimer(coupon.expiration - System.currentTimeMillis(), this@CouponRedeemViewModel).start()
        }
        pooling(viewModelScope)
    }

    fun cancelPolling() {
        pollingJob?.cancel()
        // Setting the field to null also makes CountdownTimer's isActive check false.
        pollingJob = null
    }

    override fun onCleared() {
        disposables.clear()
        cancelPolling()
    }

    val uiState: SingleEventLiveData<UiState> = SingleEventLiveData()

    val remainingTime: MutableLiveData<String> = MutableLiveData()
    var coupon: CouponValue? = null
    var pollingJob: Job? = null

    private fun onError(error: DefaultException) {
        reportRedeem(Status.ERROR, false, error.code)
        // Only an expired coupon changes the UI state. Any other error queues another check ten
        // seconds later.
        if (error.resolveErrorType() == ErrorCode.CASHBACK_COUPON_EXPIRED) {

            redeemCashBackUseCase.redeemCashBackRepository.clearCoupon()
            uiState.setValue(UiState.Expired)
            cancelPolling()
        } else {
            pooling(viewModelScope)
        }
    }

    private fun onSuccess(validateCoupon: ValidateCoupon) {
        reportRedeem(Status.SUCCESS, validateCoupon.status, "")
        if (validateCoupon.status) {
            // Cancelling the countdown first keeps it from later clearing the coupon and posting
            // Expired over the success state.
            cancelPolling()
            redeemCashBackUseCase.redeemCashBackRepository.clearCoupon()
            uiState.setValue(UiState.CouponValidatedSuccess(coupon?.valueCurrency().orEmpty()))
        } else {
            pooling(viewModelScope)
        }
    }

    // Checks the coupon again after ten seconds until it is validated or expires.
    private fun pooling(coroutine: CoroutineScope) {
        coroutine.launch {
            delay(10000)
            executeSuspend {
                withContext(redeemCashBackUseCase.coroutineContextProvider.context) {
                    // The check runs on the use case's context, and an empty code is sent if no
                    // coupon was stored.
                    StateSearchLambda(redeemCashBackUseCase, coupon?.code.orEmpty())()
                }
            }.fold(
                ::onError,
                ::onSuccess
            )
        }
    }

    /**
     * Every check result, success or failure, is sent as one event. state is "valid" only for a
     * validated coupon, and code is empty unless an error occurred.
     */
    private fun reportRedeem(status: Status, state: Boolean, errorCode: String) = analytics.trackEvent(
        AnalyticsEvent.CASHBACKDIESEL_READCUPON_UPDATE_AUTO,
        mapOf(
            EventParam.STATUS to status.name,
            EventParam.STATE to if (state) "valid" else "invalid",
            EventParam.CODE to errorCode
        )
    )
}
