package app.di3

import app.sylafen.SylaFenViewModel
import di.scope.Scope
import values.a_2

/**
 * The single dependency is resolved from the scope by its parameter type.
 */
internal object StoreViewModelDefinition : Function2<Scope, a_2, SylaFenViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    SylaFenViewModel(scope.get())
}
