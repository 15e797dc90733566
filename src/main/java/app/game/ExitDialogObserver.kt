/*
 * Handles game events in two passes. An exit prompt shows a yes/no dialog whose yes button posts
 * CloseGame back to the same gameEvents live data, and that event then reaches this observer and
 * finishes the activity.
 */
package app.game

import br.com.dalderia.R
import br.com.dalderia.presentation.game.GameActivity
import br.com.dalderia.presentation.ui.dialog.DefaultDialogFragment

class ExitDialogObserver(private val activity: GameActivity) :
    (GameViewModel.GameEvent) -> Unit {
    override fun invoke(event: GameViewModel.GameEvent) {
        when (event) {
            is GameViewModel.GameEvent.ExitPrompt -> {
                DefaultDialogFragment().setDescription(activity.getString(R.string.game_exit_title))
                    .setPositiveText(activity.getString(R.string.yes))
                    .setListenerPositive { activity.viewModel.gameEvents.setValue(GameViewModel.GameEvent.CloseGame) }
                    .setNegativeText(activity.getString(R.string.no))
                    .show(activity.supportFragmentManager)
            }
            is GameViewModel.GameEvent.CloseGame -> activity.finish()
        }
    }
}
