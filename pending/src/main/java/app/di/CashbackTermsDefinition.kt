package app.di

import di.scope.DependencyScope
import n2.terms.CashbackTermsUseCase
import values.ValueArray

/**
 * The "cashback_terms_url" property must be set before this resolves.
 */
val CashbackTermsDefinition: Function2<DependencyScope, ValueArray, CashbackTermsUseCase> = { scope, params ->
    CashbackTermsUseCase(scope.getProperty("cashback_terms_url"))
}
