/*
 * Builds SyriRioListUseCase from the FreightRegisterDataSource and AppCoroutines that the scope
 * resolves.
 */
package app.di3

import app.contact.AppCoroutines
import app.repository.FreightRegisterDataSource
import app.usecase.SyriRioListUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * FreightRegisterDataSource fills the syriRioRepository parameter, and the cast throws if that
 * binding resolves to another type.
 */
val SettingsUseCaseFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            SyriRioListUseCase(
                syriRioRepository = scope.get(clazz = FreightRegisterDataSource::class, qualifier = null, parameters = null) as FreightRegisterDataSource,
                coroutineContextProvider = scope.get(clazz = AppCoroutines::class, qualifier = null, parameters = null) as AppCoroutines
            )
}
