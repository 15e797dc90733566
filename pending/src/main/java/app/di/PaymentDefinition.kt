package app.di

import app.cashback.ui.CashBackHistoryAdapter
import di.scope.DependencyScope
import values.ValueArray

/**
 * Ignores scope and params; every resolution returns a new adapter.
 */
val PaymentDefinition: Function2<DependencyScope, ValueArray, CashBackHistoryAdapter> = { scope, params ->
    CashBackHistoryAdapter()
}
