package app.di3

import app.validation3.LicenseValidator
import app.validation.Validator

/** Creates a [LicenseValidator] with its [Validator] resolved from the scope. */
object DataSourceFactory : (vm.a_2, tm.a_2) -> LicenseValidator {

    /**
     * The Validator is resolved by class alone, with no qualifier and no parameters.
     */
    override fun invoke(scope: vm.a_2, parameters: tm.a_2) = LicenseValidator(

        scope.b(
            Validator::class,
            null,
            null
        ) as Validator
    )
}
