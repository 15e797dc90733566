/*
 * Builds a new DefaultNotificationChannel on each call as a Koin definition, taking its context
 * from the scope and ignoring the definition parameters.
 */
package app.di3

import app.notification2.DefaultNotificationChannel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class ContextFactoryDefinitionA : Function2<Scope, DefinitionParameters, DefaultNotificationChannel> {
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): DefaultNotificationChannel =
    DefaultNotificationChannel(context = scope.get())

  companion object {
    // Shared instance for registration; the constructor is public here, so further instances can
    // still be made.
    val instance: ContextFactoryDefinitionA = ContextFactoryDefinitionA()
  }
}
