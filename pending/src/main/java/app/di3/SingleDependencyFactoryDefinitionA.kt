package app.di3

import app.trader.selection.SelectTraderState
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

/**
 * The constructor is private, so code outside this class can only use the shared `instance`.
 */
internal class SingleDependencyFactoryDefinitionA private constructor() :
    Function2<Scope, ValueArray, SelectTraderState> {
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): SelectTraderState =
    SelectTraderState(analyticsTracker = scope.get())

  companion object {
    val instance: SingleDependencyFactoryDefinitionA = SingleDependencyFactoryDefinitionA()
  }
}
