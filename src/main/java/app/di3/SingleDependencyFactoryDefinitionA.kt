/*
 * Builds a SelectTraderState for Koin from one dependency that is resolved from the scope.
 */
package app.di3

import app.trader.selection.SelectTraderState
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class SingleDependencyFactoryDefinitionA private constructor() :
    Function2<Scope, DefinitionParameters, SelectTraderState> {
  /**
   * The single positional get takes its type from the first SelectTraderState constructor
   * parameter. The definition parameters are ignored.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): SelectTraderState =
    SelectTraderState(scope.get())

  companion object {
    val instance: SingleDependencyFactoryDefinitionA = SingleDependencyFactoryDefinitionA()
  }
}
