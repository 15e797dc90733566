/*
 * Hosts a stack of digital-account fragments and connects them to one activity-scoped
 * DigitalAccountHomeViewModel. On creation it registers HomeEventHandler and HomeEffectHandler on
 * the view model's events and effects streams, binds the view model to the layout, and then passes
 * a StatusRefreshAction to runOnce. The other view models are resolved from Koin only when first
 * accessed. On back press it hides the keyboard, turns the current fragment tag into an analytics
 * event, logs it through the view model's analytics, and only then lets the base class handle the
 * back press.
 */
package br.com.dalderia.digitalaccount.presentation.account

import android.os.Bundle
import androidx.annotation.DrawableRes
import app.analytics.AnalyticsEvent
import app.account.deposit.AccountDepositFragment
import app.base.FragmentStackActivity
import br.com.dalderia.R
import app.binding.ToolbarContainerBinding
import app.createpassword.RegisterPasswordFragment as CreatePasswordFragment
import app.createpassword.CreatePasswordViewModel
import app.createpassword.ForgotPasswordInfoFragment
import app.createpassword.TokenFragment as PasswordTokenFragment
import app.helpcenter.presentation.HelpCenterFragment
import app.util2.observeValues
import app.navigation2.DigitalAccountHomeViewModel
import app.navigation2.HomeEventHandler
import app.navigation2.HomeEffectHandler
import app.navigation2.StatusRefreshAction
import org.koin.androidx.viewmodel.ext.android.getViewModel
import statement.StatementFragment
import app.terms.TermsFragment
import app.ui.account.AlmostThereFragment
import app.ui.account.OpenDigitalAccountFragment
import app.account.login.DigitalAccountLoginFragment
import app.ui.util.applyImmersiveMode
import app.ui.util.getDrawable
import app.ui.util.hideKeyboard
import app.token.ui.PayingGasStationFragment
import app.token.ui.FormPayingGasStationFragment
import app.token.ui.TokenFragment
import walkthrough.account.WalkthroughAboutAccountFragment
import accounthome.DigitalAccountHomeViewModel as AccountHomeViewModel
import accounthome.DigitalAccountHomeFragment

class DigitalAccountHomeActivity : FragmentStackActivity<ToolbarContainerBinding>() {

    /**
     * Resolved lazily from Koin with no qualifier or parameters and scoped to this activity.
     * Fragments that ask for it as a shared view model with this activity as owner get this same
     * instance.
     */
    private val accountViewModel: DigitalAccountHomeViewModel by lazy {
        getViewModel(DigitalAccountHomeViewModel::class, null, null)
    }

    /**
     * Not private, so code holding a reference to this activity can reach it. It is created only
     * on first access.
     */
    val secondaryViewModel: CreatePasswordViewModel by lazy {
        getViewModel(CreatePasswordViewModel::class, null, null)
    }

    private val tertiaryViewModel: AccountHomeViewModel by lazy {
        getViewModel(AccountHomeViewModel::class, null, null)
    }


    override fun getLayoutRes(): Int = R.layout.activity_digital_account_home

    override fun getContainerId(): Int = binding.container.id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyImmersiveMode()

        // Both observers are bound to this activity's lifecycle and registered before the refresh
        // action is started. That way they are in place for whatever the action produces.
        accountViewModel.events.observeValues(this, HomeEventHandler(this))
        accountViewModel.effects.observeValues(this, HomeEffectHandler(this))
        binding.setViewModel(accountViewModel)
        accountViewModel.runOnce(StatusRefreshAction(accountViewModel))
    }

    /**
     * Despite its name, this sets the toolbar icon from a drawable resource, not the title text.
     */
    fun setTitleRes(@DrawableRes icon: Int) {
        binding.toolbar.setIcon(getDrawable(this, icon))
    }

    fun setTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    override fun onBackPressed() {

        hideKeyboard()

        // Logs the back-click event that belongs to the fragment currently shown.
        currentFragmentTag()?.let {
            // Tags are matched against class simple names. An alias such as CreatePasswordFragment
            // still has simpleName RegisterPasswordFragment. The first matching branch wins, and a
            // null tag or an unlisted tag logs nothing.
            val event = when (it) {
                OpenDigitalAccountFragment::class.java.simpleName -> {
                    // The same fragment maps to two events. The welcome-open event is used only
                    // while the state equals OPEN_ACCOUNT. Any other state, including null, gives
                    // the password-intro event.
                    AnalyticsEvent.BANK_WELCOMEOPEN_BACK_CLICK.takeIf { accountViewModel.state.value == DigitalAccountHomeViewModel.HomeState.OPEN_ACCOUNT } ?: AnalyticsEvent.BANK_PASSWORDINTRO_BACK_CLICK
                }
                TermsFragment::class.java.simpleName -> {
                    AnalyticsEvent.BANK_WELCOMETERMS_BACK_CLICK
                }
                AlmostThereFragment::class.java.simpleName -> {
                    AnalyticsEvent.BANK_OPENANALYSIS_BACK_CLICK
                }
                PasswordTokenFragment::class.java.simpleName -> {
                    AnalyticsEvent.BANK_PASSWORDTOKEN_BACK_CLICK
                }
                CreatePasswordFragment::class.java.simpleName-> {
                    AnalyticsEvent.BANK_CREATEPASSWORD_BACK_CLICK
                }
                DigitalAccountLoginFragment::class.java.simpleName -> {
                    AnalyticsEvent.BANK_LOGIN_BACK_CLICK
                }
                ForgotPasswordInfoFragment::class.java.simpleName -> {
                    AnalyticsEvent.BANK_FORGOTPASSWORD_BACK_CLIK
                }
                HelpCenterFragment::class.java.simpleName -> {
                    AnalyticsEvent.BANK_HELP_BACK_CLICK
                }
                DigitalAccountHomeFragment::class.java.simpleName ->{
                    AnalyticsEvent.BANKHOME_BACK_CLICK
                }
                AccountDepositFragment::class.java.simpleName -> {
                    AnalyticsEvent.BANK_MAKEDEPOSIT_BACK_CLICK
                }
                PayingGasStationFragment::class.java.simpleName->{
                    AnalyticsEvent.BANK_PAYGAS_BACK_CLICK
                }
                StatementFragment::class.java.simpleName-> {
                    AnalyticsEvent.BANK_STATEMENT_BACK_CLICK
                }
                FormPayingGasStationFragment::class.java.simpleName -> {
                    AnalyticsEvent.BANK_PAYGAS_CHOOSEVALUE_BACK_CLICK
                }
                TokenFragment::class.java.simpleName -> {
                    AnalyticsEvent.BANK_PAYGAS_VALUETOKEN_CLOSE_CLICK
                }
                WalkthroughAboutAccountFragment::class.java.simpleName->{
                    AnalyticsEvent.BANK_GOHOMEWALKTHROUGH_CLOSE_CLICK
                }
                else -> {
                    null
                }
            }
            // A null result from the else branch is skipped, so no event is sent.
            event?.let { tracked -> accountViewModel.analytics.trackEvent(tracked) }
        }

        // This runs after the tag is read, so the event describes the fragment that was current
        // before the base class acts on the back press.
        super.onBackPressed()
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
