/*
 * Backs the cash-back redeem screen. state holds the Presentation shown, and events carries
 * one-off RedeemEvent values. redeem() launches RedeemCouponCoroutine in viewModelScope with the
 * selected station's id and the entered amount. A launch needs selectedStation set, a valid amount
 * and no active earlier job.
 */
package app.cashback.redeem

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.events.SingleEventLiveData
import androidx.lifecycle.viewModelScope
import app.usecase.RedeemCashBackUseCase
import br.com.dalderia.domain.model.cashback.CouponValue
import br.com.dalderia.domain.model.cashback.GasStations

class RedeemCashBackViewModel(
    val redeemCashBackUseCase: RedeemCashBackUseCase,
    private val analytics: AnalyticsTracker,
) : BaseViewModel() {

    val state = MutableLiveData<Presentation>()

    val events = SingleEventLiveData<RedeemEvent>()

    var selectedStation: GasStations? = null

    private var redeemJob: Job? = null

    fun redeem() {
        // Logged on every tap, before the checks below; with no station selected the ID is the
        // string "null".
        analytics.trackEvent(
            AnalyticsEvent.CASHBACKDIESEL_CREATECUPON_CONFIRM_CLICK, mapOf(
                EventParam.ID to selectedStation?.id.toString(),
                EventParam.VALUE to currentState().redeemValue,
            )
        )
        // A null or finished job lets a new redeem start, while an active one turns repeated taps
        // into no-ops.
        if (isValidAmount() && redeemJob?.isActive != true) {
            events.pending(RedeemEvent.Loading)
            val fuelId = selectedStation?.id
            val fuelValue = currentState().redeemValue
            if (fuelId != null) {
                redeemJob = viewModelScope.launch {
                    RedeemCouponCoroutine(this@RedeemCashBackViewModel, fuelId, fuelValue)()
                }
            }
        }
    }

    data class Presentation(
        var redeemValue: String = "",
        val isValidButton: Boolean = false,
        val showError: Boolean = false,
        val hint: String = "",
        val balanceValue: Double = 0.0,
        val isLoading: Boolean = false,
    )

    fun setLoading(isLoading: Boolean) {
        state.value = currentState().copy(isLoading = isLoading)
    }

    /** The entered amount must lie between the minimum redeem value and the balance. */
    fun isValidAmount(): Boolean {
        // Text that doesn't parse, such as "12,5" or "", counts as 0.0.
        val amount = currentState().redeemValue.toDoubleOrNull() ?: 0.0
        // Both ends are inclusive, so with a balance of 20, "20" passes and "20.01" fails; if the
        // minimum exceeds the balance, nothing passes.
        return amount in redeemCashBackUseCase.minValue..currentState().balanceValue
    }

    /**
     * Before state is first set, a fresh default is returned but not stored.
     */
    fun currentState(): Presentation = state.value ?: Presentation()

    sealed class RedeemEvent {
        object Loading : RedeemEvent()

        data class RedeemValidateSuccess(val couponValue: CouponValue) : RedeemEvent()

        data class ShowErrorDialog(val message: String) : RedeemEvent()
    }
}
