/*
 * Creates a FaqRepositoryImpl whose one constructor dependency is resolved from the Koin scope by
 * parameter type.
 */
package app.di3

import app.repository2.FaqRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
object FaqRepositoryFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): Any = FaqRepositoryImpl(scope.get())
}
