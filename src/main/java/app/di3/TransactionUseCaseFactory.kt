/*
 * Builds a TravelRepository from three dependencies, each fetched from the Koin scope by the
 * matching constructor parameter type.
 */
package app.di3

import app.repository2.TravelRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
object TransactionUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any = TravelRepository(
        scope.get(),
        scope.get(),
        scope.get()
    )
}
