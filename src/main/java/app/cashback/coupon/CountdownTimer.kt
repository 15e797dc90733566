/*
 * Counts a coupon's remaining time down in one-second steps and publishes each formatted value to
 * the view model's remainingTime. If the count runs out without being cancelled, it clears the
 * stored coupon and posts Expired. It runs inside the view model's pollingJob, so cancelling that
 * job stops it without expiring the coupon.
 */
package app.cashback.coupon

import app.util2.formatCountdown
import app.util2.toCount
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take

class CountdownTimer(private val totalMillis: Long, private val viewModel: CouponRedeemViewModel) {

    // Emits the remaining milliseconds once per second; an uninterrupted finish expires the coupon.
    suspend fun start() {
        (0L..Long.MAX_VALUE)
            .asFlow()
            .take(totalMillis.toCount().toInt())
            .onEach { delay(1000) }
            .map { totalMillis - (it + 1) * 1000 }
            .onStart { emit(totalMillis) }
            .onCompletion {
                // A null cause means the flow ran to its end; cancelling pollingJob arrives here
                // as an exception and skips the expiry.
                if (it == null) {
                    viewModel.redeemCashBackUseCase.redeemCashBackRepository.clearCoupon()
                    viewModel.uiState.setValue(CouponRedeemViewModel.UiState.Expired)
                }
            }
            .collect { millisUntilFinished ->
                if (viewModel.pollingJob?.isActive == true) {
                    viewModel.remainingTime.value = millisUntilFinished.formatCountdown()
                }
            }
    }
}
