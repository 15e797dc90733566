/*
 * Builds an ApplicationRatingAlertControl from two dependencies fetched from the scope, each typed
 * by its constructor parameter.
 */
package app.di3

import alerts.ApplicationRatingAlertControl
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object PairViewModelTwoDefinition : Function2<Scope, DefinitionParameters, ApplicationRatingAlertControl> {
  /**
   * Parameters passed at lookup are ignored.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    ApplicationRatingAlertControl(
      scope.get(),
      scope.get(),
    )
}
