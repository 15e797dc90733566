/*
 * Hosts the registration flow as a stack of fragments in the layout's container. On creation it
 * applies immersive mode and turns off the enter transition. It also sends the view model's screen
 * events and effects to their handlers, then starts the flow with the CPF from the launching
 * intent. Each back press logs an analytics event for the current screen before normal back
 * handling runs.
 */
package br.com.dalderia.presentation.register

import android.content.Intent
import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.base.FragmentStackActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.databinding.FragmentHostBinding2
import app.onboarding.CpfFragment
import app.onboarding.CpfValidatedLambda
import app.onboarding.NameFragment
import app.onboarding.PasswordFragment
import app.onboarding.PlateFragment
import app.onboarding.RegisterPhoneFragment
import app.onboarding.RegisterViewModel
import app.onboarding.ScreenChangeHandler
import app.onboarding.TruckTypeFragment
import app.onboarding.ViewEventHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.applyImmersiveMode
import app.ui.util.hideKeyboard
import app.util2.observeValues

class RegisterActivity : FragmentStackActivity<FragmentHostBinding2>() {

    /**
     * Reuses the phone fragment already registered under its class name and otherwise builds a new
     * one. The value is created on first access and then kept, and a newly built instance is not
     * added to any container here.
     */
    val fragment by lazy {
        supportFragmentManager.findFragmentByTag(RegisterPhoneFragment::class.java.simpleName) as RegisterPhoneFragment?
                ?: RegisterPhoneFragment()
    }

    val viewModel by viewModel<RegisterViewModel>()

    override fun getLayoutRes() = R.layout.activity_register

    override fun getContainerId(): Int = binding.container.id

    fun setToolbarTitle(title: String) {
        binding.header.setTitle(title)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the phone fragment, whichever screen is on top, after the
        // base handling.
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        hideKeyboard()
        // Only the six listed onboarding screens log a back-click event, and any other tag logs
        // nothing.
        when (currentFragmentTag()) {
            CpfFragment::class.java.simpleName ->
                viewModel.analytics.trackEvent(AnalyticsEvent.ONBOARDING_CPF_BACK_CLICK)
            NameFragment::class.java.simpleName ->
                viewModel.analytics.trackEvent(AnalyticsEvent.ONBOARDING_NAME_BACK_CLICK)
            RegisterPhoneFragment::class.java.simpleName ->
                viewModel.analytics.trackEvent(AnalyticsEvent.ONBOARDING_PHONE_BACK_CLICK)
            PlateFragment::class.java.simpleName ->
                viewModel.analytics.trackEvent(AnalyticsEvent.ONBOARDING_PLATE_BACK_CLICK)
            TruckTypeFragment::class.java.simpleName ->
                viewModel.analytics.trackEvent(AnalyticsEvent.ONBOARDING_TRUCKTYPE_BACK_CLICK)
            PasswordFragment::class.java.simpleName ->
                viewModel.analytics.trackEvent(AnalyticsEvent.ONBOARDING_PASSWORD_BACK_CLICK)
        }
        // The base back handling runs after logging, so the event is recorded for the screen being
        // left, not the one revealed.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        @Suppress("DEPRECATION")
        overridePendingTransition(NO_VALUE, NO_VALUE)
        viewModel.screenEvents.observeValues(this, ScreenChangeHandler(this))
        viewModel.effects.observeValues(this, ViewEventHandler(this))
        // Starts the flow with the CPF from the intent. A missing intent or extra is passed as an
        // empty string instead of null.
        viewModel.execute(CpfValidatedLambda(
            viewModel,
            intent?.getStringExtra("EXTRA_CPF").orEmpty()
        ))
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.ONBOARDING)
    }

    override fun onStart() {
        // This runs before super.onStart, so the navigator is reset before the activity's
        // fragments are started.
        // PENDING navigator.reset()
        super.onStart()
    }

    companion object {
        private const val NO_VALUE = 0
    }
}
