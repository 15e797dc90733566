/*
 * Returns a fresh QuotasLiveData on every call as a Koin definition. It reads nothing from the
 * scope or the parameters.
 */
package app.di3

import app.quotas.traders.QuotasLiveData
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class NoDependencyFactoryDefinition private constructor() :
    Function2<Scope, DefinitionParameters, QuotasLiveData> {
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): QuotasLiveData = QuotasLiveData()

  companion object {
    // The constructor is private, so this is the only instance.
    val instance: NoDependencyFactoryDefinition = NoDependencyFactoryDefinition()
  }
}
