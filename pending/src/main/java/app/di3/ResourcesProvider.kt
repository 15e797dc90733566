package app.di3

import app.validation.messages.ResourceErrorMessages
import org.koin.android.ext.koin.androidContext
import di.scope.Scope
import values.a_2

object ResourcesProvider : Function2<Scope, a_2, Any> {

    /**
     * Only the context's Resources are handed on, not the context itself.
     */
    override fun invoke(scope: Scope, valueArray: a_2): Any {
        val context = scope.androidContext()
        return ResourceErrorMessages(
            context.resources
        )
    }
}
