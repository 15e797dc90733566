/*
 * Holds the cashback flow's state and sends one-shot events to the views: navigationEvents for
 * screen changes and uiEvents for dialogs. The action classes in this package drive it from
 * outside. For example, ValidateNfcCashbackAction sets isValidating from remote config, then sends
 * NavigateToInvoiceForm or NavigateToClose. showSuccessAfterDelay chains requestClose, a balance
 * refresh and a RedeemSuccessEvent post on the bus, in that order.
 */
package cashback.ui.lambdas

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import balance.ui.CashBackViewModel as BalanceControl
import app.base.BaseViewModel
import app.event.RedeemSuccessEvent
import org.greenrobot.eventbus.EventBus
import app.events.SingleEventLiveData
import app.qrcode.QrCodeValidationViewModel
import app.remoteconfig.RemoteConfigSource
import app.usecase.CashBackUseCase
import br.com.dalderia.domain.model.cashback.CouponValue
import br.com.dalderia.domain.model.cashback.GasStations
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CashBackViewModel(
    val balanceControl: BalanceControl,
    val validateQrCodeControl: QrCodeValidationViewModel,
    val cashBackUseCase: CashBackUseCase,
    val bus: EventBus,
    val analytics: AnalyticsTracker,
    val remoteConfig: RemoteConfigSource,
) : BaseViewModel() {

    /**
     * insertInvoice sends here, and so do CashBackTermsConfirmAction and ValidateNfcCashbackAction
     * from outside this class.
     */
    val navigationEvents = SingleEventLiveData<NavigationEvent>()
    val uiEvents = SingleEventLiveData<UiEvent>()
    var title = ObservableField<String>()

    /**
     * insertInvoice reads the selected station's id from here. If no value is set, the id
     * parameter becomes the string "null".
     */
    val gasStations = MutableLiveData<GasStations>()
    val couponValue = MutableLiveData<CouponValue>()

// This is for the nfc

    val isValidating = MutableLiveData(false)

    /** What picking a gas station on the home screen leads to (BalanceFragment). */
    val event = SingleEventLiveData<Event>()

    sealed class Event {
        object Proceed : Event()
        object NfcNotSupported : Event()
        object ValidateNfc : Event()
    }

    sealed class UiEvent {
        object ShowError : UiEvent()
        object ShowValidateNfc : UiEvent()
        object DismissUi : UiEvent()
        object RetryUi : UiEvent()
    }

    /**
     * The value is set on the existing ObservableField, so views bound to title are notified.
     */
    fun setTitle(title: String) {
        this.title.set(title)
    }

    sealed class NavigationEvent {
        object NavigateToTerms : NavigationEvent()
        object NavigateToInvoiceForm : NavigationEvent()
        object NavigateToClose : NavigationEvent()
        object NavigateToReceipt : NavigationEvent()
        object NavigateToSuccess : NavigationEvent()
        object NavigateToError : NavigationEvent()
        object NavigateToConfirm : NavigationEvent()
        object NavigateToBack : NavigationEvent()
        object NavigateToRetry : NavigationEvent()
        object NavigateToHome : NavigationEvent()
        object NavigateToCouponList : NavigationEvent()
    }

    /**
     * Only sends ShowValidateNfc. showSuccessAfterDelay calls this first, before its delayed work.
     */
    fun requestClose() {
        uiEvents.send(UiEvent.ShowValidateNfc)
    }

    fun insertInvoice() {
        analytics.trackEvent(
            AnalyticsEvent.CASHBACKDIESEL_INVOICE_INSERT_CLICK,
            mapOf(EventParam.ID to gasStations.value?.id.toString()),
        )
        // The click is tracked first, then NavigateToConfirm is sent.
        navigationEvents.send(NavigationEvent.NavigateToConfirm)
    }

    fun showSuccessAfterDelay() {
        requestClose()
        // Runs in viewModelScope, so if the view model is cleared during the 200 ms delay, the
        // balance fetch and the bus post are cancelled.
        viewModelScope.launch {
            delay(200L)

            // fetch balance data
            balanceControl.fetchData()
            // Posted in the same coroutine, only after fetchData has returned.
            bus.post(RedeemSuccessEvent())
        }
    }
}
