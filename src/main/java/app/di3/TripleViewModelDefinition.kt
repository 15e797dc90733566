/*
 * Builds a SyroVexControl with three dependencies resolved from the scope; parameters passed to
 * the lookup are not read.
 */
package app.di3

import org.koin.core.scope.Scope
import scheduling.SyroVexControl
import org.koin.core.parameter.DefinitionParameters

internal object TripleViewModelDefinition : Function2<Scope, DefinitionParameters, SyroVexControl> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) =
    SyroVexControl(
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
