/*
 * Hosts the cashback flow as a stack of fragments that share one CashBackViewModel. onCreate
 * connects the view model's event streams to handler objects, starts the NFC cashback validation
 * and registers on the event bus, which onDestroy undoes. Back presses record an analytics event
 * for the visible fragment before the stack is popped. QR code reads that arrive over the bus
 * start a validation against the current invoice.
 */
package br.com.dalderia.cashback.presentation

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import app.cashback.coupon.CouponListFragment
import app.cashback.redeem.RedeemBalanceFragment
import app.qrcode.validateQrCodeLambda
import app.screens.CashBackIntroFragment
import app.base.FragmentStackActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.ui.dialog.FullScreenDefaultDialog
import cashback.ui.lambdas.BackNavigationHandler
import cashback.ui.lambdas.CashBackNavigationHandler
import cashback.ui.lambdas.CashBackViewModel
import cashback.ui.lambdas.DialogEventHandler
import cashback.ui.lambdas.InvoiceErrorConfirmHandler
import cashback.ui.lambdas.ValidateNfcCashbackAction
import app.ui.binding.FragmentHostBinding
import app.event.QRCodeReadSuccessEvent
import app.gasstation.balancehistory.GasStationBalanceHistoryFragment
import app.screens.AboutNfcFragment
import app.screens.CashBackItemFragment
import kotlinx.coroutines.launch
import app.util2.observeValues
import org.greenrobot.eventbus.Subscribe
import n2.terms.TermsOfUseFragment
import app.ui.util.applyImmersiveMode
import app.ui.util.dismissFragmentByTag
import app.ui.util.getDrawableCompat
import app.ui.util.hideKeyboard

class CashBackActivity : FragmentStackActivity<FragmentHostBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_cash_back

    override fun getContainerId(): Int = R.id.container

    /**
     * The view model is created on first access, which is binding.setViewModel in onCreate, and it
     * is obtained through Koin rather than a plain constructor.
     */
    val viewModel: CashBackViewModel by lazy(CashBackViewModelInitializer(this, null, null))

    companion object {
        const val defaultState: Int = 0

        @JvmStatic
        fun showErrorDialog(activity: CashBackActivity, description: String, hint: String) {
            activity.dismissLoadingDialog()
            FullScreenDefaultDialog()
                .setDrawable(activity.getDrawableCompat(R.drawable.ic_support_alert))
                .showCloseIcon(false)
                .addScreenViewEvents(ScreenName.INVOICE_ERROR, ScreenName.CASHBACK)
                .setDescription(description)
                .setHint(hint)
                .setListenerPositive(InvoiceErrorConfirmHandler(activity))
                .setDialogCancelable(true)
                .show(activity.supportFragmentManager)
        }
    }

    /**
     * Only replaces the toolbar icon with the given drawable resource.
     */
    fun showMessageById(@DrawableRes resourceId: Int) {
        binding.toolbarInclude.setIcon(getDrawableCompat(resourceId))
    }

    fun dismissLoadingDialog() {
        // Dismissal works by tag, so this string has to match the tag that the loading dialog is
        // added under.
        dismissFragmentByTag("LoadingDialogParamsFragment")
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        hideKeyboard()
        // The tag is null when no fragment is on the stack; in that case no event is tracked and
        // back is left entirely to the superclass.
        val fragmentTag = currentFragmentTag()
        if (fragmentTag != null) {
            // Each screen of the flow reports its own back/close event
            val event = when (fragmentTag) {
                // Tags are matched against fragment class simple names, so renaming a fragment
                // class changes which event it reports; unmatched tags fall back to the generic
                // back click.
                TermsOfUseFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_TERMSDETAIL_CLOSE_CLICK
                CashBackIntroFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_RULES_BACK_CLICK
                AboutNfcFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_EXPINVOICE_BACK_CLICK
                CashBackItemFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_ITEMVALIDATION_BACK_CLICK
                CashBackItemFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_ITEM_BACK_CLICK
                GasStationBalanceHistoryFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_HISTORY_BACK_CLICK
                RedeemBalanceFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_CREATECUPON_BACK_CLICK
                CouponListFragment::class.java.simpleName -> AnalyticsEvent.CASHBACKDIESEL_READCUPON_CLOSE_CLICK
                else -> AnalyticsEvent.CASHBACKDIESEL_BACK_CLICK
            }
            viewModel.analytics.trackEvent(event)
            // Leaving the terms screen without accepting exits the whole flow; the activity
            // finishes before the stack is popped.
            if (fragmentTag == TermsOfUseFragment::class.java.simpleName &&
                !viewModel.cashBackUseCase.cashBackRepository.isCashBackVisible()
            ) {
                finish()
            }
        }
        // This is always reached, even after finish(), so the back stack is still popped in that
        // case.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()

        binding.setViewModel(viewModel)

        // The handlers take this activity as lifecycle owner, and they are attached before the NFC
        // validation below is started.
        viewModel.navigationEvents.observeValues(this, CashBackNavigationHandler(this))
        viewModel.uiEvents.observeValues(this, BackNavigationHandler(this))
        // A gas station picked on the home screen opens its balance, whichever way it goes on.
        viewModel.event.observeValues(this) { viewModel.navigationEvents.send(CashBackViewModel.NavigationEvent.NavigateToError) }
        viewModel.validateQrCodeControl.state.observeValues(this, DialogEventHandler(this))

        viewModel.execute(ValidateNfcCashbackAction(viewModel))

        // This pairs with the unregister in onDestroy; only between the two does
        // qrCodeReadSuccessEvent receive bus events.
        viewModel.bus.register(this)
    }

    override fun onDestroy() {
        // The activity is unregistered before super.onDestroy so that the bus keeps no reference
        // to a destroyed activity.
        viewModel.bus.unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this activity from another screen records
        // the view again.
        trackScreen(ScreenName.CASHBACK)
    }

    @Subscribe
    fun qrCodeReadSuccessEvent(event: QRCodeReadSuccessEvent) {
        val value = event.value
        viewModel.uiEvents.send(CashBackViewModel.UiEvent.RetryUi)

        viewModel.gasStations.value?.let { invoice ->
            val id = invoice.id
            viewModel.validateQrCodeControl.apply {
                invoiceId = id
                viewModelScope.launch { validateQrCodeLambda(value, id) }
            }
        }
    }
}
