package app.di3

import app.validation.Validator
import app.validation3.BaseValidator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

object ApiServiceFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // Builds a BaseValidator around the scope's Validator and ignores the definition
        // parameters.
        return BaseValidator(
            scope.get(Validator::class, null, null)
        )
    }
}
