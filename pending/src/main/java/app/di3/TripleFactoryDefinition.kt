package app.di3

import app.notification2.NotificationSender
import di.scope.Scope
import values.a_2

/**
 * All three arguments are resolved by type, in constructor parameter order.
 */
internal object TripleFactoryDefinition : Function2<Scope, a_2, NotificationSender> {
  override fun invoke(scope: Scope, parameters: a_2) =
    NotificationSender(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
