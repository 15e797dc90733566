package app.di3

import alerts.AppUpdateAlertControl
import di.scope.Scope
import values.a_2

/**
 * Both arguments are resolved from the scope by their parameter types.
 */
internal object PairViewModelThreeDefinition : Function2<Scope, a_2, AppUpdateAlertControl> {
  override fun invoke(scope: Scope, parameters: a_2) =
    AppUpdateAlertControl(
      scope.get(),
      scope.get(),
    )
}
