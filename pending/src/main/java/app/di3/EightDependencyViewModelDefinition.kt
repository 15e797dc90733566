package app.di3

import app.onboarding.RegisterViewModel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class EightDependencyViewModelDefinition private constructor() :
    Function2<Scope, ValueArray, RegisterViewModel> {
  /**
   * The eight scope lookups run top to bottom as written. Reordering the named arguments never
   * changes which parameter receives which value.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): RegisterViewModel =
    RegisterViewModel(
        truckRegistrationUseCase = scope.get(),
        loginUseCase = scope.get(),
        analyticsTracker = scope.get(),
        registerStepViewModel = scope.get(),
        nameViewModel = scope.get(),
        phoneViewModel = scope.get(),
        truckPlateViewModel = scope.get(),
        passwordViewModel = scope.get()
    )

  companion object {
    val instance: EightDependencyViewModelDefinition = EightDependencyViewModelDefinition()
  }
}
