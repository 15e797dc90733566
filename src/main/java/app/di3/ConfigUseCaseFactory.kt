/*
 * Wraps a single scope-resolved dependency in a new TruckRepositoryWrapper; the definition
 * parameters are not read.
 */
package app.di3

import app.usecase.TruckRepositoryWrapper
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ConfigUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): Any = TruckRepositoryWrapper(scope.get())
}
