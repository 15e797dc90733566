/*
 * Builds a TruckRegistrationUseCase whose four constructor arguments are each resolved from the
 * Koin scope by their parameter types.
 */
package app.di3

import app.usecase.TruckRegistrationUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object AccountSyncUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): Any = TruckRegistrationUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
