/*
 * Returns a new DateFormatter on each call and takes nothing from the scope or the parameters.
 */
package app.di3

import app.auth.DateFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EmptyServiceFactory : Function2<Scope, DefinitionParameters, DateFormatter> by ({ scope, params: DefinitionParameters ->
    DateFormatter()
})
