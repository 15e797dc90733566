package app.di3

import app.notification2.AlarmNotificationChannel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

/**
 * The constructor is public, but the class is stateless, so extra instances behave exactly like
 * the shared companion `instance`.
 */
internal class ContextFactoryDefinitionB : Function2<Scope, ValueArray, AlarmNotificationChannel> {
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): AlarmNotificationChannel =
    AlarmNotificationChannel(context = scope.get())

  companion object {
    val instance: ContextFactoryDefinitionB = ContextFactoryDefinitionB()
  }
}
