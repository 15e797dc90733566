/*
 * Builds a new AppCoroutines with no dependencies, ignoring the scope and parameters on every
 * call.
 */
package app.di3

import app.contact.AppCoroutines
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object CacheProvider : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any = AppCoroutines()
}
