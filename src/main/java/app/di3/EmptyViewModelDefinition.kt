/*
 * Creates a new AnimationModel on each call, with no dependencies taken from the scope or the
 * parameters.
 */
package app.di3

import register.AnimationModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal object EmptyViewModelDefinition : Function2<Scope, DefinitionParameters, AnimationModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters) = AnimationModel()
}
