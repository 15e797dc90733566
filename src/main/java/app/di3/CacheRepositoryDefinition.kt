package app.di3

import app.validation.Validator
import app.validation3.CacheRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the RG validator (CacheRepository) around the Validator resolved from the scope.
 */
object CacheRepositoryDefinition : Function2<Scope, DefinitionParameters, CacheRepository> by ({ scope, _: DefinitionParameters ->
    CacheRepository(scope.get<Validator>())
})
