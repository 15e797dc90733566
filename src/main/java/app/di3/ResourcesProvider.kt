/*
 * Builds a ResourceErrorMessages over the Resources of the Koin-registered Android context;
 * nothing else is resolved.
 */
package app.di3

import app.validation.messages.ResourceErrorMessages
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object ResourcesProvider : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, valueArray: DefinitionParameters): Any {
        // Fails if Koin was started without an Android context.
        val context = scope.androidContext()
        return ResourceErrorMessages(
            context.resources
        )
    }
}
