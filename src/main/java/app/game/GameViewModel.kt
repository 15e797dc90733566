package app.game

import android.net.Uri
import app.base.WebViewModel
import app.events.SingleEventLiveData
import app.usecase.UserUseCases

class GameViewModel(
    private val gameUrl: String,
    private val user: UserUseCases
) : WebViewModel() {
    sealed class GameEvent {
        object ExitPrompt : GameEvent()
        object CloseGame : GameEvent()
    }

    val gameEvents = SingleEventLiveData<GameEvent>()

    // Read by WebPageBinding: the web view shows while the page is up.
    @JvmField val contentVisible = androidx.databinding.ObservableBoolean(true)

    /**
     * With no user, the null id is appended as the text "null".
     */
    override fun buildUrl() = gameUrl + user.getUser()?.id

    // The game asks to be closed by navigating to a host containing "exitme"
    fun checkExitUrl(url: Uri?): Boolean {
        // A null url or host sends no event.
        if (url?.host?.contains("exitme") == true) {
            gameEvents.setValue(GameEvent.ExitPrompt)
        }
        // Returns true whether or not an exit was requested.
        return true
    }
}
