/*
 * Builds a LeaderboardRepository from the scope's Validator. RemoteSyncFactory consumes a
 * LeaderboardRepository as RemoteMapper's normalizer.
 */
package app.di3

import app.validation.Validator
import app.validation3.LeaderboardRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteRepositoryFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        return LeaderboardRepository(scope.get(Validator::class, null, null))
    }
}
