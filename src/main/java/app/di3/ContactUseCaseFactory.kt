/*
 * Builds a DigitalAccountUseCase from the DigitalAccountDataSource and the AppCoroutines provider.
 * AmountValidator in SyncUseCaseFactory takes the same two types under the same parameter names.
 */
package app.di3

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource
import app.usecase.DigitalAccountUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ContactUseCaseFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        return DigitalAccountUseCase(
            digitalAccountRepository = scope.get(DigitalAccountDataSource::class, null, null),
            coroutineContextProvider = scope.get(AppCoroutines::class, null, null)
        )
    }
}
