package app.di3

import app.repository2.StatesProvider
import dg.i_2
import di.scope.Scope
import values.a_2

/**
 * The argument comes from i_2.f, which is given the whole scope.
 */
internal object RepositoryFactoryDefinition : Function2<Scope, a_2, StatesProvider> {
  override fun invoke(scope: Scope, parameters: a_2) =
    StatesProvider(i_2.f(scope))
}
