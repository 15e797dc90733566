/*
 * Koin definition function that returns the captured Context cast to Application, ignoring the
 * scope and the parameters.
 */
package app.norrevia

import android.app.Application
import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

class ApplicationProvider(private val context: Context) : (Scope, DefinitionParameters) -> Application {
    /**
     * Throws ClassCastException if the Context given is not an Application.
     */
    override fun invoke(receiver: Scope, parameters: DefinitionParameters): Application = context as Application
}
