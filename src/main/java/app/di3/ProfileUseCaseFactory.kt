/*
 * Creates a SyriRioCancelUseCase around one dependency the Koin scope resolves from its
 * constructor parameter type.
 */
package app.di3

import app.usecase.SyriRioCancelUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ProfileUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): Any = SyriRioCancelUseCase(scope.get())
}
