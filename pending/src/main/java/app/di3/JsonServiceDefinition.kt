package app.di3

import di.scope.Scope
import storage.SecureJsonPreferences
import values.a_2

/**
 * Both arguments are resolved from the scope by their parameter types.
 */
internal object JsonServiceDefinition : Function2<Scope, a_2, SecureJsonPreferences> {
  override fun invoke(scope: Scope, parameters: a_2) =
    SecureJsonPreferences(
      scope.get(),
      scope.get(),
    )
}
