/*
 * Constructs a ContractRegisterViewModel from one dependency resolved out of the scope; the
 * definition parameters go unused.
 */
package app.di3

import app.freight.truck2.ContractRegisterViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object StoreFactoryDefinition : Function2<Scope, DefinitionParameters, ContractRegisterViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    ContractRegisterViewModel(
      scope.get(),
    )
}
