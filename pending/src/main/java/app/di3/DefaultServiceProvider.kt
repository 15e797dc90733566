/*
 * Supplies a new CrashReporter on every call, ignoring both arguments.
 */
package app.di3

import di.scope.Scope
import reporting.CrashReporter
import values.a_2

object DefaultServiceProvider : Function2<Scope, a_2, Any> {

    override fun invoke(scope: Scope, valueArray: a_2): Any = CrashReporter()
}
