package app.forgotpassword

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.OtpBinding
import app.event.SmsReceivedEvent
import app.lifecycle.observeValues
import app.ui.util.dismissFragmentByTag
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.forgot.password.ForgotPasswordActivity
import kj.b_2
import kj.h_2
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordTokenFragment : BaseFragment<OtpBinding>() {
    /**
     * Lazy so the cast runs only after attachment; another host activity throws
     * ClassCastException.
     */
    private val activityLazy = lazy {
        activity() as ForgotPasswordActivity
    }
    val forgotPasswordActivity by activityLazy

    private val viewModelLazy = sharedViewModel<ForgotPasswordViewModel>()
    val viewModel by viewModelLazy

    /**
     * Resolved lazily; the same instance is used for the d call and the f call.
     */
    private val eventBusLazy = lazy { get<b_2>() }

    override fun getLayoutRes() = R.layout.fragment_forgot_pass_token

    override fun onResume() {
        // The title is set on every resume, so it is restored after returning from another screen.
        forgotPasswordActivity.setToolbarTitle(getString(R.string.forgot_psw_toolbar_token))
        super.onResume()
    }

    @h_2
    fun onSmsReceivedEvent(event: SmsReceivedEvent) {
        with(forgotPasswordActivity) {
            // Both dialogs are dismissed even if the message holds no token.
            dismissFragmentByTag("ForgotPasswordResendTokenDialog")
            dismissFragmentByTag("DefaultDialogFragment")
        }
        val smsControl = viewModel.forgotPasswordSmsControl
        // Take the first 4-digit sequence of the SMS as the token
        val token = Regex("[0-9]{4}").find(event.message)?.value
        // With no match, the token is left as it was and the screen keeps waiting.
        if (token != null) {
            smsControl.setToken(token)
            smsControl.setWaitingForSms(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewModel) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = this
        // Paired with the f call in onDestroyView for the same fragment.
        eventBusLazy.value.d(this@ForgotPasswordTokenFragment)
        forgotPasswordSmsControl.tokenState.observeValues(this@ForgotPasswordTokenFragment) {
            binding.state = it
        }
        // Started on every view creation.
        forgotPasswordSmsControl.smsListener.start(null, null)
        sendScreenName(ScreenName.FORGOTPASSWORD_TOKEN)
    }

    override fun onDestroyView() {
        eventBusLazy.value.f(this)
        super.onDestroyView()
    }
}
