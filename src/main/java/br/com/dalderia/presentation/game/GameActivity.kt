/*
 * Runs a game in a full-screen WebView with JavaScript enabled, with GameViewModel behind it.
 * Observers for the view model's events and game events are attached before load(). Back presses
 * do not close the screen. Instead they post an ExitPrompt that ExitDialogObserver handles.
 */
package br.com.dalderia.presentation.game

import android.os.Bundle
import app.base.BasePermissionActivity
import br.com.dalderia.R
import br.com.dalderia.domain.analytics.ScreenName
import app.databinding.WebViewBinding
import app.game.ExitDialogObserver
import app.game.GameStateObserver
import app.game.GameViewModel
import app.game.GameWebViewClient
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.applyImmersiveMode
import app.util2.observe

class GameActivity : BasePermissionActivity<WebViewBinding>() {

    val viewModel: GameViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveMode()
        binding.setPage(viewModel)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = GameWebViewClient(this)
        observe(viewModel.events, this, GameStateObserver(this))
        observe(viewModel.gameEvents, this, ExitDialogObserver(this))

        viewModel.load()
    }

    override fun onBackPressed() {
        // There is no super call, so back never finishes the activity by itself. Leaving depends
        // on how ExitDialogObserver handles the prompt.
        viewModel.gameEvents.pending(GameViewModel.GameEvent.ExitPrompt)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(ScreenName.GAME)
    }

    override
    fun getLayoutRes(): Int = R.layout.activity_game

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
