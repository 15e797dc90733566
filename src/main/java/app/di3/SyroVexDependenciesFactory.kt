package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.repository.JourneyDataSource
import app.usecase.SyroVexDependencies
import org.koin.core.scope.Scope

/**
 * A new SyroVexDependencies is built each time this lambda runs.
 */
internal val SyroVexDependenciesFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    SyroVexDependencies(
        scope.get(JourneyDataSource::class, null, null)
    )
}
