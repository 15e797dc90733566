package app.di3

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource
import app.usecase.AmountValidator
import app.validation.Validator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

object SyncUseCaseFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // AmountValidator combines the Validator, the account data source and AppCoroutines, and
        // all three are resolved unqualified from the scope.
        return AmountValidator(
            validator = scope.get(Validator::class, null, null),
            accountRepository = scope.get(DigitalAccountDataSource::class, null, null),
            coroutines = scope.get(AppCoroutines::class, null, null)
        )
    }
}
