package app.di3

import app.freight.truck.CorporateNameViewModel
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class SingleDependencyFactoryDefinitionB private constructor() :
    Function2<Scope, ValueArray, CorporateNameViewModel> {
  /**
   * The type fetched by scope.get() is inferred from nameValidator's parameter type, so changing
   * that type changes the lookup.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): CorporateNameViewModel =
    CorporateNameViewModel(nameValidator = scope.get())

  companion object {
    val instance: SingleDependencyFactoryDefinitionB = SingleDependencyFactoryDefinitionB()
  }
}
