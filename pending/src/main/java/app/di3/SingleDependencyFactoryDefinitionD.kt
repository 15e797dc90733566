package app.di3

import app.navigation.RouteNameResolver
import di.scope.Scope
import kotlin.jvm.functions.Function2
import values.ValueArray

internal class SingleDependencyFactoryDefinitionD private constructor() :
    Function2<Scope, ValueArray, RouteNameResolver> {
  /**
   * Builds a new RouteNameResolver per call, with nativeRouteControl resolved from the given
   * scope.
   */
  override fun invoke(
    scope: Scope,
    values: ValueArray
  ): RouteNameResolver =
    RouteNameResolver(nativeRouteControl = scope.get())

  companion object {
    val instance: SingleDependencyFactoryDefinitionD = SingleDependencyFactoryDefinitionD()
  }
}
