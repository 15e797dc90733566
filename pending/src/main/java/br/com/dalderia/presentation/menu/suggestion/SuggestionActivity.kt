package br.com.dalderia.presentation.menu.suggestion

import app.analytics.AnalyticsEvent
import android.os.Bundle
import app.base.BasePermissionActivity
import app.databinding.LoginFormBinding
import app.keyboard.observeKeyboardVisibility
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
import app.util2.subscribeValues
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import org.koin.androidx.viewmodel.ext.android.viewModel

class SuggestionActivity : BasePermissionActivity<LoginFormBinding>() {

    private val viewModel: SuggestionViewModel by viewModel()

    override val layoutRes = R.layout.activity_suggestion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()

        binding.credentials = viewModel
        // The refresh is requested before the state and event observers below are attached.
        viewModel.execute(RefreshStateAction(viewModel))

        val contentView = binding.clContainer
        // Keyboard visibility is watched on the root container; the disposable goes into
        // subscriptions so it is held with the activity's other subscriptions.
        val keyboardDisposable = observeKeyboardVisibility(this, contentView)
            .subscribeValues(SuggestionKeyboardListener(this))
        subscriptions.add(keyboardDisposable)

        viewModel.state.observeValues(this, SuggestionStateObserver(this))
        viewModel.events.observeValues(this, SuggestionEventHandler(this))
        binding.etSuggestion.observeTextInput(onTextChanged = SuggestionTextListener(this))
    }

    //- Lifecycle
    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.SUGGESTION)
    }

    override fun onBackPressed() {
        hideKeyboard()
        // This screen has a single step, so back always logs the same event.
        viewModel.analytics.track(AnalyticsEvent.SUGGESTION_COMMENT_BACK_CLICK)
        super.onBackPressed()
    }
}
