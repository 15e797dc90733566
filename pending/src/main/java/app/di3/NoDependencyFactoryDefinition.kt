package app.di3

import app.quotas.traders.QuotasLiveData
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class NoDependencyFactoryDefinition private constructor() :
    Function2<Scope, ValueArray, QuotasLiveData> {
  /**
   * QuotasLiveData takes no dependencies, so the scope is not consulted here.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): QuotasLiveData = QuotasLiveData()

  companion object {
    val instance: NoDependencyFactoryDefinition = NoDependencyFactoryDefinition()
  }
}
