package app.di3

import app.quota.QuotaViewModel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class TwoDependencyViewModelDefinitionB private constructor() :
    Function2<Scope, ValueArray, QuotaViewModel> {
  /**
   * Each call returns a new QuotaViewModel built from the scope's quotas use case and analytics
   * tracker.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): QuotaViewModel =
    QuotaViewModel(quotasUseCase = scope.get(), analyticsTracker = scope.get())

  companion object {
    val instance: TwoDependencyViewModelDefinitionB = TwoDependencyViewModelDefinitionB()
  }
}
