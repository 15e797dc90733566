package app.di3

import app.contact.AppCoroutines
import app.repository.CashBackDataSource
import app.usecase.CashBackUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * The cashBackRepository parameter takes the scope's CashBackDataSource. Any other resolved type
 * fails the cast.
 */
val CashBackUseCaseFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            CashBackUseCase(
                cashBackRepository = scope.get(clazz = CashBackDataSource::class, qualifier = null, parameters = null) as CashBackDataSource,
                coroutineContextProvider = scope.get(clazz = AppCoroutines::class, qualifier = null, parameters = null) as AppCoroutines
            )
}
