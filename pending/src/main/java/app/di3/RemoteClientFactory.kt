package app.di3

import app.validation.Validator
import app.validation3.CourseCatalog
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

object RemoteClientFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // CourseCatalog resolves the same Validator type that BaseValidator and
        // LeaderboardRepository use.
        return CourseCatalog(
            validator = scope.get(Validator::class, null, null)
        )
    }
}
