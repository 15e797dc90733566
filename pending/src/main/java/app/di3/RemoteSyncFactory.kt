/*
 * Builds a RemoteMapper from two dependencies resolved by type from a di.scope.Scope, not Koin's
 * Scope: NameValidatorUseCase is passed as remote and LeaderboardRepository as normalizer.
 */
package app.di3

import app.validation3.LeaderboardRepository
import app.validation3.NameValidatorUseCase
import app.validation3.RemoteMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

object RemoteSyncFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        return RemoteMapper(
            remote = scope.get(NameValidatorUseCase::class, null, null),
            normalizer = scope.get(LeaderboardRepository::class, null, null)
        )
    }
}
