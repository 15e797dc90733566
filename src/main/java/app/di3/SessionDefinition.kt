/*
 * Koin definition that builds a NameValidator wrapping the Validator resolved from the scope with
 * no qualifier.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.validation.Validator
import app.validation3.NameValidator

object SessionDefinition : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any =
        NameValidator(validatorResult = scope.get(Validator::class, null, null))
}
