/*
 * Builds DigitalAccountUseCases from the scope's DigitalAccountDataSource and AppCoroutines. They
 * are passed by position in that order, so reordering the constructor's parameters means changing
 * this call too.
 */
package app.di3

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource
import app.usecase.DigitalAccountUseCases
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ComposedServiceFactory : Function2<Scope, DefinitionParameters, DigitalAccountUseCases> by ({ scope, params: DefinitionParameters ->
    DigitalAccountUseCases(
        scope.get<DigitalAccountDataSource>(),
        scope.get<AppCoroutines>()
    )
})
