/*
 * Creates a ServiceNotificationChannel around the Context that Koin resolves from the scope.
 */
package app.di3

import android.content.Context
import app.notification2.ServiceNotificationChannel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object ContextCacheDefinition : Function2<Scope, DefinitionParameters, ServiceNotificationChannel> {
  /**
   * Parameters are ignored, and the lookup fails if no Context is registered in the scope.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    ServiceNotificationChannel(scope.get<Context>())
}
