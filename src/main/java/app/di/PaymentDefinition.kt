/*
 * Factory lambda returning a new CashBackHistoryAdapter with no constructor dependencies; scope
 * and params are unused.
 */
package app.di

import app.cashback.ui.CashBackHistoryAdapter
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val PaymentDefinition: Function2<Scope, DefinitionParameters, CashBackHistoryAdapter> = { scope, params ->
    CashBackHistoryAdapter()
}
