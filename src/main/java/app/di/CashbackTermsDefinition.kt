/*
 * Builds CashbackTermsUseCase from the "cashback_terms_url" Koin property instead of an injected
 * bean; params go unused.
 */
package app.di

import org.koin.core.scope.Scope
import n2.terms.CashbackTermsUseCase
import org.koin.core.parameter.DefinitionParameters

val CashbackTermsDefinition: Function2<Scope, DefinitionParameters, CashbackTermsUseCase> = { scope, params ->
    CashbackTermsUseCase(scope.getProperty("cashback_terms_url"))
}
