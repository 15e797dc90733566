package app.di3

import di.scope.Scope
import scheduling.delay.JourneyDelayViewModel
import values.a_2

/**
 * The single dependency is resolved from the scope by its parameter type.
 */
internal object SingleViewModelDefinition : Function2<Scope, a_2, JourneyDelayViewModel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    JourneyDelayViewModel(
      scope.get(),
    )
}
