/*
 * Builds a BirthDateValidator around one dependency that Koin resolves from the scope by the
 * constructor's parameter type.
 */
package app.di3

import app.validation3.BirthDateValidator
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ClientDependentFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any = BirthDateValidator(scope.get())
}
