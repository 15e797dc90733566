/*
 * Waits one second, emits Ready if the view model's autoLogin is set or Idle otherwise, then
 * resets both screens' state.
 */
package app.createpassword

import app.createpassword.CreatePasswordViewModel.Effect
import kotlinx.coroutines.delay

internal class ShowResultAfterDelay(private val viewModel: CreatePasswordViewModel) {

    suspend operator fun invoke() {
        delay(1000L)
        val effect = if (viewModel.autoLogin) Effect.Ready else Effect.Idle
        viewModel.events.pending(effect)
        viewModel.resetState()
    }
}
