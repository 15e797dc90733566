package app.di3

import app.freight.truck2.ContractRegisterViewModel
import di.scope.Scope
import values.a_2

/**
 * The one argument is resolved from the scope by its parameter type.
 */
internal object StoreFactoryDefinition : Function2<Scope, a_2, ContractRegisterViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    ContractRegisterViewModel(
      scope.get(),
    )
}
