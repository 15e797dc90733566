package app.di3

import app.usecase.UserLocationTrackerUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Builds UserLocationTrackerUseCase from the scope: the tracking alarm, the geofences, analytics. */
object UserLocationTrackerUseCaseDefinition : (Scope, DefinitionParameters) -> UserLocationTrackerUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        UserLocationTrackerUseCase(scope.get(), scope.get(), scope.get())
}
