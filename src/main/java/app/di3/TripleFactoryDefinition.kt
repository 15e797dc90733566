/*
 * Creates a NotificationSender from three dependencies resolved from the scope, each by its
 * constructor parameter type.
 */
package app.di3

import app.notification2.NotificationSender
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object TripleFactoryDefinition : Function2<Scope, DefinitionParameters, NotificationSender> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    NotificationSender(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
