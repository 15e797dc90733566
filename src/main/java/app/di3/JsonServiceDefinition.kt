/*
 * Builds SecureJsonPreferences from two dependencies that Koin resolves out of the scope.
 */
package app.di3

import org.koin.core.scope.Scope
import storage.SecureJsonPreferences
import org.koin.core.parameter.DefinitionParameters

internal object JsonServiceDefinition : Function2<Scope, DefinitionParameters, SecureJsonPreferences> {
  /**
   * Each get() infers the type to resolve from the matching constructor parameter, and the
   * definition parameters are unused.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    SecureJsonPreferences(
      scope.get(),
      scope.get(),
    )
}
