package app.navigation2

import accounthome.DigitalAccountHomeFragment
import app.account.deposit.AccountDepositFragment
import app.account.login.DigitalAccountLoginFragment
// PENDING import app.createpassword.CreatePasswordFragment
// PENDING import app.createpassword.ForgotPasswordInfoFragment
// PENDING import app.createpassword.RegisterPasswordFragment
import app.helpcenter.presentation.HelpCenterFragment
// PENDING import app.terms.TermsFragment
import app.token.ui.FormPayingGasStationFragment
import app.token.ui.PayingGasStationFragment
import app.token.ui.TokenFragment
import app.ui.account.AlmostThereFragment
import app.ui.account.OpenDigitalAccountFragment
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import statement.StatementFragment
// PENDING import walkthrough.account.WalkthroughAboutAccountFragment

/**
 * Handles navigation events for digital account home flow.
 * Maps ViewModel events to Activity navigation actions.
 */
class HomeEventHandler(private val activity: DigitalAccountHomeActivity) : (DigitalAccountHomeViewModel.HomeEvent) -> Unit {
        /**
         * The branches cover every HomeEvent subclass, and there is no else branch.
         */
        override fun invoke(event: DigitalAccountHomeViewModel.HomeEvent) {
            when (event) {
                is DigitalAccountHomeViewModel.HomeEvent.ShowPaymentFlow ->
                    activity.setRootFragment(OpenDigitalAccountFragment())

                is DigitalAccountHomeViewModel.HomeEvent.ShowDepositHub -> {
                    activity.setTitleRes(br.com.dalderia.R.drawable.ic_close_white)
                    activity.setRootFragment(AlmostThereFragment())
                }

                // PENDING is DigitalAccountHomeViewModel.HomeEvent.ShowTransferForm ->
                    // PENDING activity.replaceFragment(RegisterPasswordFragment())

                // PENDING is DigitalAccountHomeViewModel.HomeEvent.ShowOnboardingPrompt ->
                    // PENDING activity.replaceFragment(TermsFragment())

                // PENDING is DigitalAccountHomeViewModel.HomeEvent.ShowAccountStatementFlow -> {
                    // PENDING // This branch and the next differ only in the isEnabled value. Both configure
                    // PENDING // the shared secondaryViewModel before CreatePasswordFragment is created and
                    // PENDING // shown.
                    // PENDING val createPasswordViewModel = activity.secondaryViewModel
                    // PENDING createPasswordViewModel.isEnabled = false
                    // PENDING createPasswordViewModel.accountData.l(createPasswordViewModel.buildAccountData())
                    // PENDING activity.replaceFragment(CreatePasswordFragment())
                // PENDING }

                // PENDING is DigitalAccountHomeViewModel.HomeEvent.ShowAccountStatementFlowEnabled -> {
                    // PENDING val createPasswordViewModel = activity.secondaryViewModel
                    // PENDING createPasswordViewModel.isEnabled = true
                    // PENDING createPasswordViewModel.accountData.l(createPasswordViewModel.buildAccountData())
                    // PENDING activity.replaceFragment(CreatePasswordFragment())
                // PENDING }

                // PENDING is DigitalAccountHomeViewModel.HomeEvent.ShowCardList ->
                    // PENDING activity.replaceFragment(ForgotPasswordInfoFragment())

                // PENDING is DigitalAccountHomeViewModel.HomeEvent.ShowDepositReceipt -> {
                    // PENDING activity.setTitleRes(br.com.dalderia.R.drawable.ic_close_white)
                    // PENDING activity.setRootFragment(WalkthroughAboutAccountFragment())
                // PENDING }

                is DigitalAccountHomeViewModel.HomeEvent.ShowBackArrowScreen -> {
                    activity.setTitleRes(br.com.dalderia.R.drawable.ic_toolbar_arrow_white)
                    activity.setRootFragment(DigitalAccountLoginFragment())
                }

                is DigitalAccountHomeViewModel.HomeEvent.ShowAccountDetails ->
                    activity.setRootFragment(DigitalAccountHomeFragment())

                is DigitalAccountHomeViewModel.HomeEvent.ShowTransferWithReceipt -> {
                    // DigitalAccountHomeFragment is set as root before AccountDepositFragment is
                    // shown. ShowWithdrawal shows the same deposit fragment without resetting the
                    // root.
                    activity.setTitleRes(br.com.dalderia.R.drawable.ic_toolbar_arrow_white)
                    activity.setRootFragment(DigitalAccountHomeFragment())
                    activity.replaceFragment(AccountDepositFragment())
                }

                is DigitalAccountHomeViewModel.HomeEvent.ShowWithdrawal ->
                    activity.replaceFragment(AccountDepositFragment())

                is DigitalAccountHomeViewModel.HomeEvent.ShowSettings ->
                    activity.replaceFragment(HelpCenterFragment())

                is DigitalAccountHomeViewModel.HomeEvent.ShowPixKeys ->
                    activity.replaceFragment(StatementFragment())

                is DigitalAccountHomeViewModel.HomeEvent.ShowPayGasStation ->
                    activity.replaceFragment(PayingGasStationFragment(), "PAY_GAS_STATION_TAG")

                is DigitalAccountHomeViewModel.HomeEvent.ShowGasStationPayment ->
                    activity.replaceFragment(FormPayingGasStationFragment(), "PAY_GAS_STATION_TAG")

                is DigitalAccountHomeViewModel.HomeEvent.ShowGasStationHome -> {
                    // Both gas-station screens are shown under the literal tag
                    // PAY_GAS_STATION_TAG. This pop relies on the same string, so renaming it in
                    // only one place breaks this return path. The pop runs before TokenFragment is
                    // shown.
                    activity.popBackStackTo("PAY_GAS_STATION_TAG")
                    activity.replaceFragment(TokenFragment())
                }
                // Until the home, deposit, statement, password, terms, help and walkthrough screens
                // come in from pending/.
                else -> Unit
            }
        }
    }
