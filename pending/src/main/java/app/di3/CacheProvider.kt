package app.di3

import app.contact.AppCoroutines
import di.scope.Scope
import values.a_2

object CacheProvider : Function2<Scope, a_2, Any> {

    /**
     * Takes nothing from scope; each call builds a new instance.
     */
    override fun invoke(scope: Scope, valueArray: a_2): Any = AppCoroutines()
}
