package app.cashback.redeem

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.builders.launch
import app.events.SingleEventLiveData
import app.lifecycle.viewModelScope
import app.usecase.RedeemCashBackUseCase
import br.com.dalderia.domain.model.cashback.CouponValue
import br.com.dalderia.domain.model.cashback.GasStations

class RedeemCashBackViewModel(
    private val redeemCashBackUseCase: RedeemCashBackUseCase,
    private val analytics: AnalyticsTracker,
) : BaseViewModel() {

    private val _state = MutableLiveData<Presentation>()

    private val _events = SingleEventLiveData<RedeemEvent>()

    var selectedStation: GasStations? = null

    fun redeem() {
        // This is tracked before validation, so every confirm click is logged. Without a station,
        // the ID is the string "null".
        analytics.trackEvent(
            AnalyticsEvent.CASHBACKDIESEL_CREATECUPON_CONFIRM_CLICK, mapOf(
                EventParam.ID to selectedStation?.id.toString(),
                EventParam.VALUE to state.redeemValue,
            )
        )
        if (isValidAmount()) {
            _events.pending(RedeemEvent.Loading)
            val fuelId = selectedStation?.id
            val fuelValue = state.redeemValue
            if (fuelId != null) {
                viewModelScope.launch {
                    redeemCashBackUseCase(fuelId, fuelValue)
                    setLoading(false)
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

    private fun setLoading(isLoading: Boolean) {
        _state.value = state.copy(isLoading = isLoading)
    }

    /** The entered amount must lie between the minimum redeem value and the balance. */
    fun isValidAmount(): Boolean {
        // Empty or non-numeric text counts as 0.0. Both bounds are inclusive, so with min 10 and
        // balance 50, "10" and "50" pass.
        val amount = state.redeemValue.toDoubleOrNull() ?: 0.0
        return amount in redeemCashBackUseCase.minValue..state.balanceValue
    }

    /**
     * Before any value is posted, this reads defaults, so balanceValue is 0.0 and only amounts up
     * to 0.0 can pass.
     */
    private val state: Presentation get() = _state.value ?: Presentation()

    sealed class RedeemEvent {
        object Loading : RedeemEvent()

        data class RedeemValidateSuccess(val couponValue: CouponValue) : RedeemEvent()

        data class ShowErrorDialog(val message: String) : RedeemEvent()
    }
}
