/*
 * Supplies Koin with an AddressLocationRepositoryImpl, resolving its one constructor argument from
 * the scope and ignoring any definition parameters.
 */
package app.di3

import app.repository2.AddressLocationRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
val CashBackRepositoryDefinition: (Scope, DefinitionParameters) -> AddressLocationRepositoryImpl = { scope: Scope, _: DefinitionParameters ->
    AddressLocationRepositoryImpl(scope.get())
}
