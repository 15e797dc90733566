package app.di3

import alerts.ApplicationRatingAlertControl
import di.scope.Scope
import values.a_2

/**
 * Both arguments are resolved from the scope by their parameter types.
 */
internal object PairViewModelTwoDefinition : Function2<Scope, a_2, ApplicationRatingAlertControl> {
  override fun invoke(scope: Scope, parameters: a_2) =
    ApplicationRatingAlertControl(
      scope.get(),
      scope.get(),
    )
}
