/*
 * Creates a new FreightDatesAdapter on every call; nothing is resolved from the scope or read from
 * the parameters.
 */
package app.di2

import app.beltavia.FreightDatesAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SimpleFactory : (Scope, DefinitionParameters) -> FreightDatesAdapter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreightDatesAdapter = FreightDatesAdapter()
}
