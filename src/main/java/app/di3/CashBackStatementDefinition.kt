/*
 * Koin definition lambda that builds a FreightAggregatorPrefsRepositoryImpl from one
 * scope-resolved dependency; any parameters passed at injection are ignored.
 */
package app.di3

import app.repository2.FreightAggregatorPrefsRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
val CashBackStatementDefinition: (Scope, DefinitionParameters) -> FreightAggregatorPrefsRepositoryImpl = { scope: Scope, _: DefinitionParameters ->
    FreightAggregatorPrefsRepositoryImpl(scope.get())
}
