/*
 * Builds a GameViewModel from the Koin property "game_url", cast to String, and a UserUseCases
 * instance resolved from the scope; params goes unused.
 */
package app.di3

import app.game.GameViewModel
import app.usecase.UserUseCases
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingK1 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        return GameViewModel(
            scope.getProperty("game_url") as String,
            scope.get(UserUseCases::class, null, null) as UserUseCases
        )
    }

    companion object {
        val instance = ViewModelBindingK1()
    }
}
