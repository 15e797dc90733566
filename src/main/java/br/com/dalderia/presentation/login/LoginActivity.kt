/*
 * Runs the login screen. The activity binds its layout to a LoginViewModel, forwards email text,
 * password text and keyboard status to handler objects, and routes the view model's navigation and
 * dialog events to observers. Two intent extras shape the screen: one removes or wires the toolbar
 * back arrow, and the other opens an authorization error dialog on launch. The screen view is
 * tracked on every resume.
 */
package br.com.dalderia.presentation.login

import android.os.Bundle
import app.base.BasePermissionActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.databinding.PasswordFormBinding
import app.util2.observeValues
import app.util2.subscribeWith
import app.ui.util.observeKeyboardStatus
import app.login.bindings.EmailChangeHandler
import app.login.bindings.KeyboardStatusObserver
import app.login.bindings.LoginNavigationObserver
import app.login.bindings.LoginStateObserver
import app.login.bindings.LoginViewModel
import app.login.bindings.PasswordChangeHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.observeTextInput
import app.ui.util.showDescriptionDialog

class LoginActivity : BasePermissionActivity<PasswordFormBinding>() {

    val viewModel: LoginViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setState(viewModel)

        viewModel.navigationEvents.observeValues(this, LoginNavigationObserver(this))
        viewModel.dialogEvents.observeValues(this, LoginStateObserver(this))

        // No debounce interval is passed, so each field uses observeTextInput's default.
        subscriptions.add(binding.emailInput.observeTextInput(filter = EmailChangeHandler(this)))
        subscriptions.add(binding.passwordInput.observeTextInput(filter = PasswordChangeHandler(this)))
        subscriptions.add(subscribeWith(observeKeyboardStatus(binding.root), KeyboardStatusObserver(this)))

        // The default is true, so a launch without this extra hides the back arrow. Only an
        // explicit false wires the arrow to onBackPressed.
        if (intent.getBooleanExtra("NAVIGATION_BACK_GONE_EXTRA", true)) {
            binding.toolbar.navigationIcon = null
        } else {
            binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        }

        if(intent.getBooleanExtra("FORCED_USER_LOGOUT_EXTRA", false)) {
            showDescriptionDialog(getString(R.string.authorization_error))
        }

    }

    override fun onResume() {
        super.onResume()
        // Tracking in onResume sends LOGIN again each time the user returns to this screen, not
        // only on creation.
        trackScreen(ScreenName.LOGIN)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
