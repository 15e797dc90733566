package app.di3

import app.notification2.DefaultNotificationChannel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

/**
 * The constructor is public, unlike its siblings. The class holds no state, so every instance
 * behaves like `instance`.
 */
internal class ContextFactoryDefinitionA : Function2<Scope, ValueArray, DefaultNotificationChannel> {
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): DefaultNotificationChannel =
    DefaultNotificationChannel(context = scope.get())

  companion object {
    val instance: ContextFactoryDefinitionA = ContextFactoryDefinitionA()
  }
}
