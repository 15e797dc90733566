/*
 * Hosts the forgot-password flow as a stack of fragments and binds a shared
 * ForgotPasswordViewModel to the layout. On creation it routes the SMS control's dialog and
 * navigation events to a handler and a navigator, then starts that control. Back presses hide the
 * keyboard and log which step was left before the usual back handling runs.
 */
package br.com.dalderia.presentation.forgot.password

import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.base.FragmentStackActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.databinding.ForgotPasswordBinding
import app.forgotpassword.ForgotPasswordCpfFragment
import app.forgotpassword.ForgotPasswordEventHandler
import app.forgotpassword.ForgotPasswordNavigator
import app.forgotpassword.ForgotPasswordNewPasswordFragment
import app.forgotpassword.ForgotPasswordTokenFragment
import app.forgotpassword.ForgotPasswordViewModel
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.auth.password.ShowInvalidCpfLambda
import app.ui.util.applyImmersiveMode
import app.ui.util.hideKeyboard

class ForgotPasswordActivity : FragmentStackActivity<ForgotPasswordBinding>() {

    override fun getLayoutRes() = R.layout.activity_forgot_password
    /**
     * Fragments of the flow are stacked in the binding's fragment container.
     */
    override fun getContainerId(): Int =
        binding.fragmentContainer.id

    val viewModel: ForgotPasswordViewModel by viewModel()

    /**
     * Sets the title on the toolbar included in the layout, for code that holds this activity.
     */
    fun setToolbarTitle(title: String) {
        binding.includedLayout.setTitle(title)
    }

    /**
     * The keyboard is hidden and the step is identified before super.onBackPressed runs, so the
     * tag is read before any back handling can change it.
     */
    override fun onBackPressed() {
        hideKeyboard()
        val currentFragmentTag = currentFragmentTag()
        // Track which step of the flow the user backed out of
        if (currentFragmentTag != null) {
            // Tags are compared with the fragments' simple class names. A null tag, or any other
            // tag, sends no analytics event.
            when (currentFragmentTag) {
                ForgotPasswordCpfFragment::class.java.simpleName ->
                    viewModel.analytics.trackEvent(AnalyticsEvent.FORGOTPASS_CPF_BACK_CLICK)
                ForgotPasswordTokenFragment::class.java.simpleName ->
                    viewModel.analytics.trackEvent(AnalyticsEvent.FORGOTPASS_TOKEN_BACK_CLICK)
                ForgotPasswordNewPasswordFragment::class.java.simpleName ->
                    viewModel.analytics.trackEvent(AnalyticsEvent.FORGOTPASS_NEW_BACK_CLICK)
            }
        }
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        binding.setViewModel(viewModel)
        val smsControl = viewModel.forgotPasswordSmsControl
        // Dialog events go to ForgotPasswordEventHandler and navigation events go to
        // ForgotPasswordNavigator, and both are attached before execute is called.
        smsControl.dialogEvents.observeValues(this, ForgotPasswordEventHandler(this))
        smsControl.navigationEvents.observeValues(this, ForgotPasswordNavigator(this))
        // Starts the SMS control with a ShowInvalidCpfLambda built on that same control.
        smsControl.execute(ShowInvalidCpfLambda(smsControl))
    }

    public override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.FORGOTPASSWORD)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
