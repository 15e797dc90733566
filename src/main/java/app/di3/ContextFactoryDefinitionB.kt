/*
 * Builds a new AlarmNotificationChannel on each call as a Koin definition, taking its context from
 * the scope and ignoring the definition parameters.
 */
package app.di3

import app.notification2.AlarmNotificationChannel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class ContextFactoryDefinitionB : Function2<Scope, DefinitionParameters, AlarmNotificationChannel> {
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): AlarmNotificationChannel =
    AlarmNotificationChannel(context = scope.get())

  companion object {
    // Shared instance for registration; the constructor is public here, so further instances can
    // still be made.
    val instance: ContextFactoryDefinitionB = ContextFactoryDefinitionB()
  }
}
