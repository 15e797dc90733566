/*
 * Builds a PhoneNumberPresenter for Koin from four scope lookups and ignores the definition
 * parameters.
 */
package app.di3

import alerts.PhoneNumberPresenter
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class FourDependencyViewModelDefinitionB private constructor() :
    Function2<Scope, DefinitionParameters, PhoneNumberPresenter> {
  /**
   * The lookups run in the written order, from userDataUseCase through phoneNumberControl. Each
   * one fails if the scope has no definition for that parameter's type.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): PhoneNumberPresenter =
    PhoneNumberPresenter(
        userDataUseCase = scope.get(),
        resourceManager = scope.get(),
        analytics = scope.get(),
        phoneNumberControl = scope.get()
    )

  companion object {
    val instance: FourDependencyViewModelDefinitionB = FourDependencyViewModelDefinitionB()
  }
}
