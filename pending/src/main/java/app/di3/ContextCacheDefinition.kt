package app.di3

import android.content.Context
import app.notification2.ServiceNotificationChannel
import di.scope.Scope
import values.a_2

/**
 * Needs only the scope's Context. The parameters argument is ignored.
 */
internal object ContextCacheDefinition : Function2<Scope, a_2, ServiceNotificationChannel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    ServiceNotificationChannel(scope.get(Context::class))
}
