/*
 * Builds an AmountValidator from three dependencies: the scope's Validator as validatorResult,
 * plus the DigitalAccountDataSource and AppCoroutines that ContactUseCaseFactory also passes,
 * under the same parameter names.
 */
package app.di3

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource
import app.usecase.AmountValidator
import app.validation.Validator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SyncUseCaseFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        return AmountValidator(
            validatorResult = scope.get(Validator::class, null, null),
            digitalAccountRepository = scope.get(DigitalAccountDataSource::class, null, null),
            coroutineContextProvider = scope.get(AppCoroutines::class, null, null)
        )
    }
}
