/*
 * Runs the screen for changing a phone number, with ChangePhoneNumberViewModel driving it. On
 * creation the view model is bound as view state, and its actions and events are sent to their
 * handler classes. The RemoteAction carried by the intent is then written into actions. Pressing
 * Back is logged to analytics before the default back behaviour runs.
 */
package br.com.dalderia.presentation.forgot.password.changenumber

import android.app.Activity
import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.base.BasePermissionActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import br.com.dalderia.domain.model.RemoteAction
import app.changephonenumber.presentation.ChangePhoneNumberActionHandler
import app.changephonenumber.presentation.ChangePhoneNumberEventHandler
import app.changephonenumber.presentation.ChangePhoneNumberViewModel
import app.databinding.RemoteActionBinding
import app.util2.observeValues
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.applyImmersiveMode

class ChangePhoneNumberActivity : BasePermissionActivity<RemoteActionBinding>() {

    val viewModel by viewModel<ChangePhoneNumberViewModel>()

    companion object {
        const val defaultValue = Activity.RESULT_CANCELED
    }

    override fun onBackPressed() {
        // The event is sent before super.onBackPressed, so it is recorded before the activity
        // starts to finish.
        viewModel.analytics.trackEvent(AnalyticsEvent.FORGOTPASS_WRONGNUMBER_BACK_CLICK)
        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        binding.setViewState(viewModel)
        // Both observers are attached before the intent's action is written below, so the action
        // handler is already listening when that value is set.
        viewModel.actions.observeValues(this, ChangePhoneNumberActionHandler(this))
        viewModel.events.observeValues(this, ChangePhoneNumberEventHandler(this))
        // A missing extra, a value of another type or an exception while reading all give null,
        // and that null is still written to actions.
        val remoteAction = try {
            intent?.getSerializableExtra("EXTRA_REMOTE_ACTION") as? RemoteAction
        } catch (e: Exception) {
            null
        }
        viewModel.actions.value = remoteAction
        sendScreenView(ScreenName.FORGOTPASSWORD_WRONGNUMBER)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_change_phone_number
    }

}
