/*
 * Returns a new LoggerProvider per call, needing no dependencies from the scope or parameters.
 */
package app.di3

import org.koin.core.scope.Scope
import provider.LoggerProvider
import org.koin.core.parameter.DefinitionParameters

object ClockProvider : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any = LoggerProvider()
}
