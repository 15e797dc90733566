/*
 * Builds a RegisterViewModel for Koin from eight dependencies. Each dependency is looked up in the
 * scope by the type of the constructor parameter it fills.
 */
package app.di3

import app.onboarding.RegisterViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class EightDependencyViewModelDefinition private constructor() :
    Function2<Scope, DefinitionParameters, RegisterViewModel> {
  /**
   * Kotlin evaluates named arguments in the order they are written, so the eight lookups run top
   * to bottom. If the scope cannot supply one of the types, construction stops there.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): RegisterViewModel =
    RegisterViewModel(
        registerUseCase = scope.get(),
        loginUseCase = scope.get(),
        analytics = scope.get(),
        registerCpfControl = scope.get(),
        registerNameControl = scope.get(),
        phoneNumberControl = scope.get(),
        registerTruckInfoControl = scope.get(),
        registerPasswordControl = scope.get()
    )

  companion object {
    val instance: EightDependencyViewModelDefinition = EightDependencyViewModelDefinition()
  }
}
