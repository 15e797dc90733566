/*
 * Creates a JourneyDelayViewModel, with its single dependency looked up in the Koin scope by type.
 */
package app.di3

import org.koin.core.scope.Scope
import scheduling.delay.JourneyDelayViewModel
import org.koin.core.parameter.DefinitionParameters

internal object SingleViewModelDefinition : Function2<Scope, DefinitionParameters, JourneyDelayViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    JourneyDelayViewModel(
      scope.get(),
    )
}
