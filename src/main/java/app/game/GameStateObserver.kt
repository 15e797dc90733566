/*
 * Applies web states from the view model to the game screen: a load-URL state loads its URL into
 * the activity's web view. No-internet and failure states each set the view model's error message
 * from a different string resource.
 */
package app.game

import app.base.WebViewModel
import br.com.dalderia.R
import br.com.dalderia.presentation.game.GameActivity

class GameStateObserver(private val activity: GameActivity) : (WebViewModel.WebState) -> Unit {
    override fun invoke(value: WebViewModel.WebState) {
        when (value) {
            is WebViewModel.WebState.LoadUrl -> activity.binding.webView.loadUrl(value.url)
            is WebViewModel.WebState.NoInternet -> activity.viewModel.errorMessage.set(activity.getString(R.string.error_internet_connection))
            is WebViewModel.WebState.Failure -> activity.viewModel.errorMessage.set(activity.getString(R.string.default_error_message))
        }
    }
}
