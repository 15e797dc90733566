package app.di3

import app.repository2.BenefitRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The benefits repository on the signed API; parameters are ignored.
 */
val BenefitDataSourceDefinition: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    BenefitRepository(scope.get())
}
