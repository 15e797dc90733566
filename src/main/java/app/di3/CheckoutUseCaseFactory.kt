/*
 * Creates a FreightRegistrationUseCase, resolving its four constructor arguments from the scope;
 * the explicit return type narrows the declared Any.
 */
package app.di3

import app.usecase.FreightRegistrationUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object CheckoutUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): FreightRegistrationUseCase = FreightRegistrationUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
