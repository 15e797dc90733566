/*
 * Creates a TerminalUseCase around one dependency resolved from the Koin scope by its constructor
 * parameter type.
 */
package app.di3

import app.usecase.TerminalUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
object UserSessionUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): Any = TerminalUseCase(scope.get())
}
