/*
 * Drives the digital account home screen through three LiveData outputs: state holds the
 * onboarding step, events carries screen changes and effects carries one-off actions such as
 * dialing or dialogs. loadAccountStatus sets LOADING, fetches the status through the use case's
 * repository, and then either moves state or posts an event; failures go to showError. The deposit
 * and account choices depend on hasDigitalAccount and fall back to showDefaultScreen when it is
 * false. HomeEventHandler and HomeEffectHandler turn events and effects into activity calls.
 */
package app.navigation2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.usecase.DigitalAccountUseCases
import app.util2.AppUtils2
import app.remoteconfig.RemoteConfigSource
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.digitalaccount.DigitalAccountStatusType
import kotlinx.coroutines.launch

/**
 * Main view model for the digital account home flow.
 * Handles business logic for account status, navigation, and user options.
 */
class DigitalAccountHomeViewModel(
    val digitalAccountUseCase: DigitalAccountUseCases,
    val analytics: AnalyticsTracker,
    val remoteConfig: RemoteConfigSource
) : BaseViewModel() {

    /**
     * Gates onDepositSelected and onAccountSelected; while it is false, both post
     * ShowBackArrowScreen instead of an account screen.
     */
    var hasDigitalAccount = false

    val state = MutableLiveData<HomeState>()
    val events = SingleEventLiveData<HomeEvent>()
    val effects = SingleEventLiveData<HomeEffect>()

    fun requestBankPhoneCall() {
        // The config value can be null; orEmpty gives stripFormatting a non-null string, and the
        // stripped number travels inside OpenPhoneToCall for the effect handler to dial.
        val rawNumber = remoteConfig.getString("rodobank_phone_number")
        effects.pending(HomeEffect.OpenPhoneToCall(AppUtils2.stripFormatting(rawNumber.orEmpty())))
    }

    fun loadAccountStatus() {
        // LOADING is set synchronously before the launch; COMPLETED, IN_PROGRESS, ERROR and
        // unmatched statuses leave it in place because they only post an event or do nothing.
        state.setValue(HomeState.LOADING)
        viewModelScope.launch {
            executeSuspend {
                // fold sends a failure to showError and a status to the when below; setValue is
                // allowed there because viewModelScope runs on the main dispatcher.
                digitalAccountUseCase.digitalAccountRepository.getAccountStatus()
            }.fold(::showError) { statusCode ->
                when (statusCode) {
                    DigitalAccountStatusType.COMPLETED -> showDefaultScreen()
                    DigitalAccountStatusType.IN_PROGRESS, DigitalAccountStatusType.ERROR -> events.pending(HomeEvent.ShowDepositHub)
                    DigitalAccountStatusType.NOT_FOUND -> state.setValue(HomeState.OPEN_ACCOUNT)
                    DigitalAccountStatusType.WAITING_PASSWORD -> state.setValue(HomeState.CREATE_PASSWORD)
                    else -> {}
                }
            }
        }
    }

    fun showError(message: DefaultException) {
        // errorMessage lives on the single ERROR enum constant, so each call overwrites the text
        // that every holder of ERROR reads.
        state.setValue(HomeState.ERROR.apply { errorMessage = message.message })
    }

    fun showAuthorizationError() {
        effects.pending(HomeEffect.ShowAuthorizationErrorDialog)
    }

    fun onDepositSelected(isMultiAccount: Boolean) {
        // The multi-account check comes first. With an account and isMultiAccount true the result
        // is ShowTransferWithReceipt. With an account alone it tracks the analytics event and then
        // posts ShowWithdrawal. Without an account it posts the default screen, whatever
        // isMultiAccount is.
        if (hasDigitalAccount && isMultiAccount) {
            events.pending(HomeEvent.ShowTransferWithReceipt)
        } else if (hasDigitalAccount) {
            analytics.trackEvent(AnalyticsEvent.BANKHOME_MAKEDEPOSIT_SELECT_RADBUT)
            events.pending(HomeEvent.ShowWithdrawal)
        } else {
            showDefaultScreen()
        }
    }

    fun showDefaultScreen() {
        events.pending(HomeEvent.ShowBackArrowScreen)
    }

    fun onAccountSelected() {
        if (hasDigitalAccount) {
            events.pending(HomeEvent.ShowAccountDetails)
        } else {
            showDefaultScreen()
        }
    }

    /**
     * UI states for account onboarding flow.
     */
    enum class HomeState {
        /** Account status is being loaded. */
        LOADING,

        /** No digital account was found. */
        OPEN_ACCOUNT,

        /** Account exists but awaiting password. */
        CREATE_PASSWORD,

        /** Loading the account status failed. */
        ERROR;

        /** Error message for [ERROR]. */
        var errorMessage: String? = null
    }

    sealed class HomeEvent {
        object ShowOnboardingPrompt : HomeEvent()
        object ShowTransferForm : HomeEvent()
        object ShowAccountStatementFlow : HomeEvent()
        object ShowDepositReceipt : HomeEvent()
        object ShowAccountDetails : HomeEvent()
        object ShowWithdrawal : HomeEvent()
        object ShowDepositHub : HomeEvent()
        object ShowPaymentFlow : HomeEvent()
        object ShowTransferWithReceipt : HomeEvent()
        object ShowBackArrowScreen : HomeEvent()
        object ShowCardList : HomeEvent()
        object ShowPixKeys : HomeEvent()
        object ShowAccountStatementFlowEnabled : HomeEvent()
        object ShowSettings : HomeEvent()
        object ShowPayGasStation : HomeEvent()
        object ShowGasStationPayment : HomeEvent()
        object ShowGasStationHome : HomeEvent()
    }

    sealed class HomeEffect {
        data class OpenPhoneToCall(val phoneNumber: String) : HomeEffect()
        data class ShowErrorDialog(val message: DefaultException) : HomeEffect()
        object ShowAuthorizationErrorDialog : HomeEffect()
        object CloseScreen : HomeEffect()
    }
}
