package app.di3

import app.repository.JourneyDataSource
import app.usecase.SyroVexDependencies
import di.scope.a_2

/**
 * A new SyroVexDependencies is built each time this lambda runs.
 */
internal val SettingsUseCaseFactory2: (a_2, tm.a_2) -> Any = { scope, _ ->
    SyroVexDependencies(
        scope.b(JourneyDataSource::class, null, null)
    )
}
