/*
 * Koin definition function that returns the same captured Context on every resolution, ignoring
 * the scope and the parameters.
 */
package app.norrevia

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class ContextProvider(private val context: Context) : (Scope, DefinitionParameters) -> Context {
    override fun invoke(receiver: Scope, parameters: DefinitionParameters): Context = context
}
