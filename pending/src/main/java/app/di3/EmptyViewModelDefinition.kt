package app.di3

import animation.AnimationModel
import di.scope.Scope
import values.a_2

/**
 * Has no dependencies. Each invoke returns a new AnimationModel.
 */
internal object EmptyViewModelDefinition : Function2<Scope, a_2, AnimationModel> {
  override fun invoke(scope: Scope, parameters: a_2) = AnimationModel()
}
