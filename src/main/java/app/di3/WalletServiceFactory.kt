/*
 * Builds AddressLocationUseCases from the scope's AddressLocationDataSource and AppCoroutines.
 * They are passed by position, so their order must match the constructor's parameter order.
 */
package app.di3

import app.repository.AddressLocationDataSource
import app.contact.AppCoroutines
import app.usecase.AddressLocationUseCases
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WalletServiceFactory : Function2<Scope, DefinitionParameters, AddressLocationUseCases> by ({ scope, params: DefinitionParameters ->
    AddressLocationUseCases(
        scope.get<AddressLocationDataSource>(),
        scope.get<AppCoroutines>()
    )
})
