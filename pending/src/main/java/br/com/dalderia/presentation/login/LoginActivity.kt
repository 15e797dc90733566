package br.com.dalderia.presentation.login

import android.os.Bundle
import app.base.BasePermissionActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.databinding.PasswordFormBinding
import extensions.observeValues
import extensions.subscribeWith
import keyboard.keyboardStatusChanges
import app.login.bindings.EmailChangeHandler
import login.KeyboardStatusObserver
import app.login.bindings.LoginNavigationObserver
import app.login.bindings.LoginStateObserver
import app.login.bindings.LoginViewModel
import app.login.bindings.PasswordChangeHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.observeTextInput
import ui.showDescriptionDialogWithDefaults

class LoginActivity : BasePermissionActivity<PasswordFormBinding>() {

    val viewModel: LoginViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setState(viewModel)

        observeValues(viewModel.navigationEvents, this, LoginNavigationObserver(this))
        observeValues(viewModel.dialogEvents, this, LoginStateObserver(this))

        subscriptions.add(binding.etCpf.observeTextInput(handler = EmailChangeHandler(this)))
        subscriptions.add(binding.etPassword.observeTextInput(handler = PasswordChangeHandler(this)))
        subscriptions.add(subscribeWith(keyboardStatusChanges(this, binding.clRoot), KeyboardStatusObserver(this)))

        // The extra defaults to true, so without it the back arrow is hidden. Only an explicit
        // false shows the arrow and wires it to back navigation.
        if (intent.getBooleanExtra("NAVIGATION_BACK_GONE_EXTRA", true)) {
            binding.toolbar.navigationIcon = null
        } else {
            binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        }

        // This defaults to false, so the authorization error dialog appears only when a caller
        // sets the extra.
        if(intent.getBooleanExtra("FORCED_USER_LOGOUT_EXTRA", false)) {
            showDescriptionDialogWithDefaults(getString(R.string.authorization_error))
        }

    }

    /**
     * Tracked in onResume, so the screen is logged every time it returns to the foreground, not
     * just once.
     */
    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.LOGIN)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
