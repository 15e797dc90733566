/*
 * Creates a new TruckListAdapter on each call, taking nothing from the Koin scope or the
 * definition parameters.
 */
package app.di2

import app.freight2.TruckListAdapter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InstallmentFactory : (Scope, DefinitionParameters) -> TruckListAdapter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TruckListAdapter = TruckListAdapter()
}
