/*
 * Holds the quotas flow state that the handlers share: the search, available-traders and result
 * controls, plus two event channels, actions for navigation and messages for dialogs. Handlers
 * such as QuotasListHandler, QuotasTradersHandler and QuotasErrorHandler write into these controls
 * and queue events, and observers on the activity side react to them. The view model also reports
 * the search click to analytics and turns string resources into validation dialogs.
 */
package app.quotas

import androidx.annotation.StringRes
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.analytics.EventParam
import app.base.BaseViewModel
import app.events.SingleEventLiveData
import app.quota.QuotaViewModel
import app.quotas.traders.QuotasLiveData
import app.resources.ResourceProvider
import app.trader.selection.SelectTraderState
import app.usecase.QuotasUseCase

/**
 * Quotas view model.
 */
class QuotasViewModel(
    val quotaUseCase: QuotasUseCase,
    val searchControl: SelectTraderState,
    val tradersAvailableControl: QuotasLiveData,
    val traderResultControl: QuotaViewModel,
    private val resourceManager: ResourceProvider,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Navigation actions.
     */
    val actions = SingleEventLiveData<QuotasAction>()

    /**
     * Dialogs.
     */
    val messages = SingleEventLiveData<DialogEvent>()

    /**
     * Tracks click action
     * @param deviceTypeSelected, selected device
     * @param terminalId, terminal identification
     * @param rootTraderId, root trader identification
     */
    fun trackSearchClick(
        deviceTypeSelected: String?,
        terminalId: String?,
        rootTraderId: String?
    ) {
        // Each of the three params is always present in the tracked map because nulls are mapped
        // to empty strings, so a null terminalId is sent as an empty value, not dropped.
        val eventMap = mapOf(
            EventParam.STATUS to deviceTypeSelected,
            EventParam.TERMINAL_ID to terminalId,
            EventParam.ROOT_TRADER_ID to rootTraderId
        )

        analytics.trackEvent(AnalyticsEvent.QUOTAS_PARAM_SEARCH_CLICK, eventMap.mapValues { it.value.orEmpty() })
    }

    /**
     * Stops the search loading and shows a validation dialog.
     */
    fun showValidationMessage(@StringRes messageRes: Int) {
        // Loading is stopped before the dialog is queued, so the indicator does not stay on behind
        // the validation message.
        searchControl.setSearchLoading(false)
        messages.pending(DialogEvent.ShowValidateDialog(resourceManager.getString(messageRes)))
    }

    /**
     * Quotas actions.
     */
    sealed class QuotasAction {
        /**
         * In this code, ShowSearch is queued by ShowLoadingAction and ShowAvailable by
         * QuotasTradersHandler.
         */
        object ShowSearch : QuotasAction()
        object ShowAvailable: QuotasAction()
        object ShowResult : QuotasAction()
        object OpenTutorial : QuotasAction()
    }

    /**
     * Dialog actions.
     */
    sealed class DialogEvent {
        data class ShowValidateDialog(val message: String) : DialogEvent()
        data class ShowErrorDialog(val message: String) : DialogEvent()
    }

}
