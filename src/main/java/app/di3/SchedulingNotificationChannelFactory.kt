/*
 * Creates a SchedulingNotificationChannel over the Context resolved from the scope, in the same
 * way the service channel is built.
 */
package app.di3

import android.content.Context
import app.notification2.SchedulingNotificationChannel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object SchedulingNotificationChannelFactory : Function2<Scope, DefinitionParameters, SchedulingNotificationChannel> {
  /**
   * The definition parameters are unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    SchedulingNotificationChannel(scope.get<Context>())
}
