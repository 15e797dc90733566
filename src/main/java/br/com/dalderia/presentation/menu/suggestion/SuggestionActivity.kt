/*
 * Shows the suggestion form bound to a Koin-injected SuggestionViewModel. onCreate refreshes the
 * view model state first. It then connects keyboard visibility changes, the view model's state and
 * event streams, and text input on inputField to listener classes, each built around this
 * activity. A back press hides the keyboard and logs one fixed analytics event before the default
 * handling.
 */
package br.com.dalderia.presentation.menu.suggestion

import app.analytics.AnalyticsEvent
import android.os.Bundle
import app.base.BasePermissionActivity
import app.databinding.LoginFormBinding
import keyboard.keyboardStatusChanges
import app.suggestion.RefreshStateAction
import app.suggestion.SuggestionEventHandler
import app.suggestion.SuggestionKeyboardListener
import app.suggestion.SuggestionStateObserver
import app.suggestion.SuggestionTextListener
import app.suggestion.SuggestionViewModel
import app.ui.util.applyImmersiveMode
import app.ui.util.hideKeyboard
import app.ui.util.observeTextInput
import app.util2.observeValues
import app.util2.subscribeWith
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestionActivity : BasePermissionActivity<LoginFormBinding>() {

    val viewModel: SuggestionViewModel by viewModel()

    override fun getLayoutRes() = R.layout.activity_suggestion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()

        binding.setCredentials(viewModel)
        // The refresh is executed before the state and event observers below are attached.
        viewModel.execute(RefreshStateAction(viewModel))

        val contentView = binding.formLayout
        val keyboardDisposable = subscribeWith(keyboardStatusChanges(this, contentView),
            SuggestionKeyboardListener(this))
        // The keyboard Disposable is added to subscriptions rather than dropped, so the activity
        // keeps hold of it.
        subscriptions.add(keyboardDisposable)

        viewModel.state.observeValues(this, SuggestionStateObserver(this))
        viewModel.events.observeValues(this, SuggestionEventHandler(this))
        binding.inputField.observeTextInput(filter = SuggestionTextListener(this))
    }

    //- Lifecycle
    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.SUGGESTION)
    }

    override fun onBackPressed() {
        hideKeyboard()
        viewModel.analytics.trackEvent(AnalyticsEvent.SUGGESTION_COMMENT_BACK_CLICK)
        super.onBackPressed()
    }
}
