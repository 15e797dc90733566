/*
 * Builds an AppConfigUseCase2 around one dependency the Koin scope resolves by constructor
 * parameter type.
 */
package app.di3

import app.usecase.AppConfigUseCase2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object SingleDependencyUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any = AppConfigUseCase2(scope.get())
}
