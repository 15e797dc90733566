/*
 * Creates an AppUpdateAlertControl with two dependencies resolved from the scope; the definition
 * parameters are never read.
 */
package app.di3

import alerts.AppUpdateAlertControl
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object PairViewModelThreeDefinition : Function2<Scope, DefinitionParameters, AppUpdateAlertControl> {
  /**
   * Resolution fails if either type lacks a definition.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    AppUpdateAlertControl(
      scope.get(),
      scope.get(),
    )
}
