package app.di3

import android.content.Context
import app.notification2.SchedulingNotificationChannel
import di.scope.Scope
import values.a_2

/**
 * Needs only the scope's Context. The parameters argument is ignored.
 */
internal object ContextServiceDefinition2 : Function2<Scope, a_2, SchedulingNotificationChannel> {
  override fun invoke(scope: Scope, parameters: a_2) =
    SchedulingNotificationChannel(scope.get(Context::class))
}
