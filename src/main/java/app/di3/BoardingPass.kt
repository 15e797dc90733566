package app.di3

import app.repository2.TraderQuotaRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The traders' quotas repository on the signed API and the preferences; parameters are ignored.
 */
val BoardingPass: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    TraderQuotaRepository(scope.get(), scope.get())
}
