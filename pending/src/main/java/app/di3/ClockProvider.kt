package app.di3

import di.scope.Scope
import provider.LoggerProvider
import values.a_2

object ClockProvider : Function2<Scope, a_2, Any> {

    /**
     * No dependencies; a fresh LoggerProvider is created on every call.
     */
    override fun invoke(scope: Scope, valueArray: a_2): Any = LoggerProvider()
}
