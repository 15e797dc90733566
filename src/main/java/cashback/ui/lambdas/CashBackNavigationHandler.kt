/*
 * Translates each navigation event from the cash-back view model into a screen change on the
 * activity. Some events replace the activity's root fragment. Others push a fragment under one of
 * two back-stack tags, which BackNavigationHandler later pops to. One shows a terms bottom sheet
 * whose confirm and cancel callbacks are separate action objects, and one launches the QR code
 * camera activity. The handler keeps no state of its own, and every effect goes through the
 * activity it was built with.
 */
package cashback.ui.lambdas

import android.content.Intent
import android.os.Bundle
import app.cashback.coupon.CouponListFragment
import app.cashback.redeem.RedeemBalanceFragment
import app.cashback.ui.CustomerBalanceFragment
import app.gasstation.balancehistory.GasStationBalanceHistoryFragment
import app.screens.AboutNfcFragment
import app.screens.CashBackIntroFragment
import app.screens.CashBackItemFragment
import n2.terms.TermsOfUseFragment
import balance.ui.BalanceFragment
import br.com.dalderia.R
import br.com.dalderia.cashback.presentation.CashBackActivity
import br.com.dalderia.cashback.presentation.qrcode.QrCodeCameraActivity
import br.com.dalderia.cashback.presentation.terms.TermsBottomSheetFragment
import br.com.dalderia.domain.analytics.ScreenName

internal class CashBackNavigationHandler(
    private val activity: CashBackActivity
) : (CashBackViewModel.NavigationEvent) -> Unit {

    override fun invoke(event: CashBackViewModel.NavigationEvent) {
        // The tag given to replaceFragment sets the grouping. TUTORIAL_STACK covers the intro, NFC
        // and item screens, and REDEEM_COUPON_STACK covers the redeem and coupon screens. A
        // RetryUi or DismissUi event later pops back to these tags.
        when (event) {
            is CashBackViewModel.NavigationEvent.NavigateToInvoiceForm -> activity.setRootFragment(
                BalanceFragment()
            )

            is CashBackViewModel.NavigationEvent.NavigateToHome -> {
                // The sheet is configured fluently and then shown on the activity's fragment
                // manager. Both listeners are built with the activity so they can act on it when
                // their button is pressed.
                TermsBottomSheetFragment()
                    .setHint(activity.getString(R.string.description_bottom_sheet_dialog))
                    .setPositiveText(activity.getString(R.string.continue_text))
                    .setNegativeText(activity.getString(R.string.cancel))
                    .addScreenViewEvents(ScreenName.CASHBACK_DIESEL_INTRO, ScreenName.CASHBACK)
                    .setListenerPositive(CashBackTermsConfirmAction(activity))
                    .setListenerCancel(CashBackTermsCancelAction(activity))
                    .show(activity.supportFragmentManager)
            }

            is CashBackViewModel.NavigationEvent.NavigateToClose -> {
                // These run in order on the same activity: the message call comes first, then the
                // root is replaced with the terms screen.
                activity.showMessageById(R.drawable.ic_close_white)
                activity.setRootFragment(TermsOfUseFragment())
            }

            is CashBackViewModel.NavigationEvent.NavigateToReceipt -> activity.replaceFragment(
                CashBackIntroFragment(),
                "TUTORIAL_STACK"
            )

            is CashBackViewModel.NavigationEvent.NavigateToTerms -> activity.replaceFragment(
                AboutNfcFragment(),
                "TUTORIAL_STACK"
            )

            is CashBackViewModel.NavigationEvent.NavigateToCouponList -> activity.replaceFragment(
                CashBackItemFragment(),
                "TUTORIAL_STACK"
            )

            is CashBackViewModel.NavigationEvent.NavigateToConfirm -> {
                val intent = Intent(activity, QrCodeCameraActivity::class.java)
                // The attached Bundle is empty, so the camera activity gets no arguments from this
                // event.
                intent.putExtras(Bundle())
                activity.startActivity(intent, null)
            }

            is CashBackViewModel.NavigationEvent.NavigateToError -> activity.setRootFragment(
                CustomerBalanceFragment()
            )

            is CashBackViewModel.NavigationEvent.NavigateToSuccess -> activity.setRootFragment(GasStationBalanceHistoryFragment())
            is CashBackViewModel.NavigationEvent.NavigateToRetry -> activity.replaceFragment(
                RedeemBalanceFragment(),
                "REDEEM_COUPON_STACK"
            )

            is CashBackViewModel.NavigationEvent.NavigateToBack -> activity.replaceFragment(
                CouponListFragment(),
                "REDEEM_COUPON_STACK"
            )
        }
    }
}
