/*
 * Builds a CourseCatalog around the scope's Validator. Unlike the other factories here, its type
 * parameters and invoke declare CourseCatalog instead of Any.
 */
package app.di3

import app.validation.Validator
import app.validation3.CourseCatalog
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteClientFactory: Function2<Scope, DefinitionParameters, CourseCatalog> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): CourseCatalog {
        return CourseCatalog(
            validator = scope.get(Validator::class, null, null)
        )
    }
}
