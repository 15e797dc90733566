package app.di3

import di.scope.Scope
import kotlin.jvm.functions.Function2
import license.LicenseViewModel
import values.ValueArray

internal class TwoDependencyFactoryDefinitionD private constructor() :
    Function2<Scope, ValueArray, LicenseViewModel> {
  /**
   * Builds a new LicenseViewModel per call, with its validator and tracker both resolved from the
   * given scope.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): LicenseViewModel =
    LicenseViewModel(
        licenseValidator = scope.get(),
        analyticsTracker = scope.get()
    )

  companion object {
    val instance: TwoDependencyFactoryDefinitionD = TwoDependencyFactoryDefinitionD()
  }
}
