/*
 * Builds a fresh Authenticator on every call; neither scope nor parameters are read.
 */
package app.di3

import auth.Authenticator
import di.scope.Scope
import values.a_2

internal object EmptyFactoryDefinition : Function2<Scope, a_2, Authenticator> {
  override fun invoke(scope: Scope, parameters: a_2) =
    Authenticator()
}
