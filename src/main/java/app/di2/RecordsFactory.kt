/*
 * Creates a fresh FreightListAdapter on each call with no dependencies, so the Koin scope and
 * parameters go unused.
 */
package app.di2

import freight.list.FreightListAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RecordsFactory : (Scope, DefinitionParameters) -> FreightListAdapter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreightListAdapter =
        FreightListAdapter()
}
