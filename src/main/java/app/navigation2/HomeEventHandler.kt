/*
 * Maps each HomeEvent to fragment navigation on DigitalAccountHomeActivity. Some events set a new
 * root fragment, often after changing the toolbar icon through setTitleRes, while others call
 * replaceFragment. The two statement-flow events prepare the activity's shared secondaryViewModel
 * before showing the password fragment. The gas-station events share one tag, so
 * ShowGasStationHome can pop back to it. The handler keeps no state of its own, and every branch
 * acts only through the activity passed in.
 */
package app.navigation2

import accounthome.DigitalAccountHomeFragment
import app.account.deposit.AccountDepositFragment
import app.account.login.DigitalAccountLoginFragment
import app.createpassword.TokenFragment as CreatePasswordFragment
import app.createpassword.ForgotPasswordInfoFragment
import app.createpassword.RegisterPasswordFragment
import app.helpcenter.presentation.HelpCenterFragment
import app.terms.TermsFragment
import app.token.ui.FormPayingGasStationFragment
import app.token.ui.PayingGasStationFragment
import app.token.ui.TokenFragment
import app.ui.account.AlmostThereFragment
import app.ui.account.OpenDigitalAccountFragment
import br.com.dalderia.digitalaccount.presentation.account.DigitalAccountHomeActivity
import statement.StatementFragment
import walkthrough.account.WalkthroughAboutAccountFragment

/**
 * Handles navigation events for digital account home flow.
 * Maps ViewModel events to Activity navigation actions.
 */
class HomeEventHandler(private val activity: DigitalAccountHomeActivity) : (DigitalAccountHomeViewModel.HomeEvent) -> Unit {
        override fun invoke(event: DigitalAccountHomeViewModel.HomeEvent) {
            // ShowPaymentFlow, which StatusRefreshAction posts just before reloading the status,
            // makes OpenDigitalAccountFragment the root.
            when (event) {
                is DigitalAccountHomeViewModel.HomeEvent.ShowPaymentFlow ->
                    activity.setRootFragment(OpenDigitalAccountFragment())

                is DigitalAccountHomeViewModel.HomeEvent.ShowDepositHub -> {
                    // The close icon is set before AlmostThereFragment becomes root;
                    // loadAccountStatus posts ShowDepositHub for the IN_PROGRESS and ERROR
                    // statuses.
                    activity.setTitleRes(br.com.dalderia.R.drawable.ic_close_white)
                    activity.setRootFragment(AlmostThereFragment())
                }

                is DigitalAccountHomeViewModel.HomeEvent.ShowTransferForm ->
                    activity.replaceFragment(RegisterPasswordFragment())

                is DigitalAccountHomeViewModel.HomeEvent.ShowOnboardingPrompt ->
                    activity.replaceFragment(TermsFragment())

                is DigitalAccountHomeViewModel.HomeEvent.ShowAccountStatementFlow -> {
                    // This branch and the next differ only in the autoLogin value. Both configure
                    // the shared secondaryViewModel before CreatePasswordFragment is created and
                    // shown.
                    val createPasswordViewModel = activity.secondaryViewModel
                    createPasswordViewModel.autoLogin = false
                    // Re-emitting currentState after autoLogin changes lets observers of the
                    // shared state receive a value computed with the new flag.
                    createPasswordViewModel.state.value = createPasswordViewModel.currentState()
                    activity.replaceFragment(CreatePasswordFragment())
                }

                is DigitalAccountHomeViewModel.HomeEvent.ShowAccountStatementFlowEnabled -> {
                    val createPasswordViewModel = activity.secondaryViewModel
                    createPasswordViewModel.autoLogin = true
                    createPasswordViewModel.state.value = createPasswordViewModel.currentState()
                    activity.replaceFragment(CreatePasswordFragment())
                }

                is DigitalAccountHomeViewModel.HomeEvent.ShowCardList ->
                    activity.replaceFragment(ForgotPasswordInfoFragment())

                is DigitalAccountHomeViewModel.HomeEvent.ShowDepositReceipt -> {
                    activity.setTitleRes(br.com.dalderia.R.drawable.ic_close_white)
                    activity.setRootFragment(WalkthroughAboutAccountFragment())
                }

                is DigitalAccountHomeViewModel.HomeEvent.ShowBackArrowScreen -> {
                    activity.setTitleRes(br.com.dalderia.R.drawable.ic_toolbar_arrow_white)
                    // showDefaultScreen posts ShowBackArrowScreen, so the COMPLETED status and
                    // every no-account choice end at this login root with the
                    // ic_toolbar_arrow_white icon.
                    activity.setRootFragment(DigitalAccountLoginFragment())
                }

                is DigitalAccountHomeViewModel.HomeEvent.ShowAccountDetails ->
                    activity.setRootFragment(DigitalAccountHomeFragment())

                is DigitalAccountHomeViewModel.HomeEvent.ShowTransferWithReceipt -> {
                    activity.setTitleRes(br.com.dalderia.R.drawable.ic_toolbar_arrow_white)
                    // The home fragment is made root first and the deposit fragment is requested
                    // after it, so the deposit request follows the new home root.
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
                    // The activity first returns to the PAY_GAS_STATION_TAG entry, so
                    // TokenFragment is requested from that point.
                    activity.popBackStackTo("PAY_GAS_STATION_TAG")
                    activity.replaceFragment(TokenFragment())
                }
                // Until the home, deposit, statement, password, terms, help and walkthrough screens
                // come in from pending/.
                else -> Unit
            }
        }
    }
