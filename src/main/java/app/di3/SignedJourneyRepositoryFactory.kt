/*
 * Creates a SignedJourneyRepository from two dependencies, each looked up in the Koin scope by the
 * matching constructor parameter type.
 */
package app.di3

import app.repository2.SignedJourneyRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
object SignedJourneyRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): Any = SignedJourneyRepository(
        scope.get(),
        scope.get()
    )
}
