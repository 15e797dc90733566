package br.com.dalderia.cashback.presentation

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.activity.a
import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import app.base.FragmentStackActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.ui.dialog.FullScreenDefaultDialog
import cashback.ui.lambdas.BackNavigationHandler
import cashback.ui.lambdas.CashBackNavigationHandler
import cashbackui.CashBackViewModel
import cashback.ui.lambdas.DialogEventHandler
import cashback.ui.lambdas.InvoiceErrorConfirmHandler
import cashback.ui.lambdas.ValidateNfcCashbackAction
import createcoupon.CreateCouponFragment
import app.ui.binding.FragmentHostBinding
import app.event.QRCodeReadSuccessEvent
import app.gasstation.balancehistory.GasStationBalanceHistoryFragment
import app.screens.AboutNfcFragment
import info.CashBackRulesFragment
import info.ItemValidationFragment
import app.screens.CashBackItemFragment
import kotlinx.coroutines.launch
import livedata.observeValues
import org.greenrobot.eventbus.Subscribe
import readcoupon.ReadCouponFragment
import n2.terms.TermsOfUseFragment
import util.applyImmersiveMode
import util.dismissFragmentByTag
import util.getDrawableCompat
import util.hideKeyboard

class CashBackActivity : FragmentStackActivity<FragmentHostBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_cash_back

    override val containerId: Int
        get() = R.id.container

    /**
     * Resolved on first use; onCreate touches it early, so later callbacks share that instance.
     */
    val viewModel: CashBackViewModel by lazy(CashBackViewModelInitializer(this, null, null))

    companion object {
        const val defaultState: Int = 0

        @JvmStatic
        fun showErrorDialog(activity: CashBackActivity, description: String, hint: String) {
            // Closes any loading dialog first so it is not left under the error dialog.
            activity.dismissLoadingDialog()
            FullScreenDefaultDialog.a()
                .setDrawable(activity.getDrawableCompat(R.drawable.ic_support_alert))
                .showCloseIcon(false)
                .addScreenViewEvents(ScreenName.INVOICE_ERROR, previousScreenName = ScreenName.CASHBACK)
                .setDescription(description)
                .setHint(hint)
                .setListenerPositive(InvoiceErrorConfirmHandler(activity))
                .setDialogCancelable(true)
                .show(activity.supportFragmentManager)
        }
    }

    fun showMessageById(@DrawableRes resourceId: Int) {
        binding.toolbarInclude.setIcon(getDrawableCompat(resourceId))
    }

    fun dismissLoadingDialog() {
        // This tag must match the one used when the loading dialog was added, or nothing is
        // dismissed.
        dismissFragmentByTag("LoadingDialogParamsFragment")
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        hideKeyboard()
        val fragmentTag = currentFragmentTag()
        if (fragmentTag != null) {
            // Each screen of the flow reports its own back/close event
            val event = when (fragmentTag) {
                // Tags are matched by simple class name, so a fragment pushed with another tag
                // only reports the generic back event.
                TermsOfUseFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_TERMSDETAIL_CLOSE_CLICK
                CashBackRulesFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_RULES_BACK_CLICK
                AboutNfcFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_EXPINVOICE_BACK_CLICK
                ItemValidationFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_ITEMVALIDATION_BACK_CLICK
                CashBackItemFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_ITEM_BACK_CLICK
                GasStationBalanceHistoryFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_HISTORY_BACK_CLICK
                CreateCouponFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_CREATECUPON_BACK_CLICK
                ReadCouponFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_READCUPON_CLOSE_CLICK
                else -> AnalyticsEvent.CASHBACKDIESEL_BACK_CLICK
            }
            viewModel.analyticsTracker.trackEvent(event)
            // Leaving the terms screen without accepting exits the whole flow; Exit is posted
            // before the stack is popped.
            if (fragmentTag == TermsOfUseFragment::class.java.simpleName &&
                !viewModel.cashBackInteractor.preferences.hasAcceptedTerms()
            ) {
                viewModel.navigationEvents.l(CashBackViewModel.Navigation.Exit)
            }
        }
        // Runs even when no fragment is on the stack; analytics is skipped then.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()

        binding.viewModel = viewModel

        viewModel.navigationEvents.observeValues(this, CashBackNavigationHandler(this))
        viewModel.uiEvents.observeValues(this, BackNavigationHandler(this))
        viewModel.validateQrCodeControl.dialogEvents.observeValues(this, DialogEventHandler(this))

        // Runs on every onCreate, including recreation.
        viewModel.execute(ValidateNfcCashbackAction(viewModel))

        // Paired with unregister in onDestroy so the bus holds no destroyed activity.
        viewModel.bus.register(this)
    }

    override fun onDestroy() {
        viewModel.bus.unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only the first display.
        trackScreen(ScreenName.CASHBACK)
    }

    @Subscribe
    fun qrCodeReadSuccessEvent(event: QRCodeReadSuccessEvent) {
        val value = event.value
        viewModel.uiEvents.l(CashBackViewModel.UiEvent.RetryUi)

        // With no gasStations value the scanned code is dropped.
        viewModel.gasStations.value?.let { invoice ->
            val id = invoice.id
            viewModel.validateQrCodeControl.apply {
                // Set before launching so the validation and the control share the same invoice
                // id.
                invoiceId = id
                // Runs in a view model scope, not the activity's lifecycle.
                viewModelScope.launch { validateQrCode(value, id) }
            }
        }
    }
}
