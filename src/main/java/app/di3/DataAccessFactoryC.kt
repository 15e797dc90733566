/*
 * Builds a DataAccessServiceC from the Validator the Koin scope resolves; here the parameter is
 * named validator, not validatorResult.
 */
package app.di3

import app.validation.Validator
import app.validation3.DataAccessServiceC
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataAccessFactoryC : Function2<Scope, DefinitionParameters, DataAccessServiceC> by ({ scope, params: DefinitionParameters ->
    DataAccessServiceC(
        validator = scope.get<Validator>()
    )
})
