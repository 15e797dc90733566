package app.di3

import alerts.PhoneNumberPresenter
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class FourDependencyViewModelDefinitionB private constructor() :
    Function2<Scope, ValueArray, PhoneNumberPresenter> {
  /**
   * Each scope.get() infers its type from the parameter it fills, so a parameter's declared type
   * decides what is fetched from the scope.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): PhoneNumberPresenter =
    PhoneNumberPresenter(
        profileUseCase = scope.get(),
        resourceProvider = scope.get(),
        analyticsTracker = scope.get(),
        phoneViewModel = scope.get()
    )

  companion object {
    val instance: FourDependencyViewModelDefinitionB = FourDependencyViewModelDefinitionB()
  }
}
