/*
 * Returns a new DraveRenUseCase, which takes no constructor arguments, so nothing is resolved from
 * the scope.
 */
package app.di3

import app.usecase.DraveRenUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object EmptyUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): Any = DraveRenUseCase()
}
