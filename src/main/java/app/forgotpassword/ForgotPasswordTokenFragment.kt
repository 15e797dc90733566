/*
 * Hosts the SMS token step of password recovery and shares ForgotPasswordViewModel with its
 * activity. Once the view exists, it binds the view model, renders token state and subscribes to
 * the event bus. An incoming SMS closes open dialogs, pulls a token from the text and submits it.
 * The subscription ends in onDestroyView, so SMS events are handled only while a view exists.
 */
package app.forgotpassword

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.OtpBinding
import app.event.SmsReceivedEvent
import app.util2.observeValues
import app.ui.util.dismissFragmentByTag
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.presentation.forgot.password.ForgotPasswordActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPasswordTokenFragment : BaseFragment<OtpBinding>() {
    /**
     * The cast fails with ClassCastException if any other activity hosts this fragment.
     */
    private val activityLazy = lazy {
        requireActivity() as ForgotPasswordActivity
    }
    val forgotPasswordActivity by activityLazy

    private val viewModelLazy = sharedViewModel<ForgotPasswordViewModel>()
    val viewModel by viewModelLazy

    private val eventBusLazy = lazy { get<EventBus>() }

    override fun getLayoutRes() = R.layout.fragment_forgot_pass_token

    override fun onResume() {
        forgotPasswordActivity.setToolbarTitle(getString(R.string.forgot_psw_toolbar_token))
        super.onResume()
    }

    @Subscribe
    fun onSmsReceivedEvent(event: SmsReceivedEvent) {
        with(forgotPasswordActivity) {
            dismissFragmentByTag("ForgotPasswordResendTokenDialog")
            dismissFragmentByTag("DefaultDialogFragment")
        }
        val smsControl = viewModel.forgotPasswordSmsControl
        // Take the first 4-digit sequence of the SMS as the token
        val token = Regex("[0-9]{4}").find(event.message)?.value
        // For example, "Your code is 98765" yields "9876", because the pattern takes the first
        // four consecutive digits; a message with no such run submits nothing.
        if (token != null) {
            smsControl.onTokenChanged(token)
            smsControl.submitToken(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(viewModel) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(this)
        // This is paired with unregister in onDestroyView, because greenrobot EventBus throws if
        // the same subscriber registers twice.
        eventBusLazy.value.register(this@ForgotPasswordTokenFragment)
        forgotPasswordSmsControl.tokenState.observeValues(this@ForgotPasswordTokenFragment) {
            binding.setState(it)
        }
        forgotPasswordSmsControl.smsRetrieverListener.execute({}, {})
        sendScreenName(ScreenName.FORGOTPASSWORD_TOKEN)
    }

    override fun onDestroyView() {
        eventBusLazy.value.unregister(this)
        super.onDestroyView()
    }
}
