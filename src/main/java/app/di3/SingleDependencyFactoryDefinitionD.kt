/*
 * Builds a RouteNameResolver for Koin, taking its nativeRouteControl from the scope.
 */
package app.di3

import app.navigation.RouteNameResolver
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

internal class SingleDependencyFactoryDefinitionD private constructor() :
    Function2<Scope, DefinitionParameters, RouteNameResolver> {
  /**
   * A new resolver and a new lookup happen on each call. The definition parameters play no part.
   */
  override fun invoke(
    scope: Scope,
    values: DefinitionParameters
  ): RouteNameResolver =
    RouteNameResolver(nativeRouteControl = scope.get())

  companion object {
    val instance: SingleDependencyFactoryDefinitionD = SingleDependencyFactoryDefinitionD()
  }
}
