package app.di3

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.validation3.LicenseValidator
import app.validation.Validator

/** Creates a [LicenseValidator] with its [Validator] resolved from the scope. */
object DataSourceFactory : (Scope, DefinitionParameters) -> LicenseValidator {

    /**
     * The Validator is resolved by class alone, with no qualifier and no parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LicenseValidator(

        scope.get(
            Validator::class,
            null,
            null
        ) as Validator
    )
}
