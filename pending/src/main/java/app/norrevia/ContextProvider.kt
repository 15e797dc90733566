package app.norrevia

import android.content.Context
import di.scope.Scope
import values.ValueArray

/**
 * Returns the same captured context on every call; scope and parameters are ignored.
 */
class ContextProvider(private val context: Context) : (Scope, ValueArray) -> Context {
    override fun invoke(receiver: Scope, parameters: ValueArray): Context = context
}
