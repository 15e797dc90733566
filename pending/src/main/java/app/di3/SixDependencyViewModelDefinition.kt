package app.di3

import app.quotas.QuotasViewModel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

/**
 * Stateless factory for QuotasViewModel. Every invoke builds a new one, resolving all six
 * dependencies from the given scope.
 */
internal class SixDependencyViewModelDefinition private constructor() :
    Function2<Scope, ValueArray, QuotasViewModel> {
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): QuotasViewModel =
    QuotasViewModel(
        quotasUseCase = scope.get(),
        selectTraderState = scope.get(),
        quotasLiveData = scope.get(),
        quotaViewModel = scope.get(),
        resourceProvider = scope.get(),
        analyticsTracker = scope.get()
    )

  companion object {
    val instance: SixDependencyViewModelDefinition = SixDependencyViewModelDefinition()
  }
}
