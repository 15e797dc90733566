package app.norrevia

import android.app.Application
import android.content.Context
import di.scope.Scope
import values.ValueArray

class ApplicationProvider(private val context: Context) : (Scope, ValueArray) -> Application {
    /**
     * The cast throws ClassCastException unless the captured context is an Application.
     */
    override fun invoke(receiver: Scope, parameters: ValueArray): Application = context as Application
}
