/*
 * Holds parameter null checks and small string helpers: joining, a sequence iterator guarded by
 * null checks, the three-value check that AppUtils.shiftDateString calls, and a status code to
 * name mapping.
 */
package app.util2

import java.lang.reflect.Type
import kotlin.jvm.internal.Intrinsics

object MiscUtils {
    fun concat(name: String, entryName: Type) = "${name}${entryName}"

    fun iterate(sequence: Sequence<*>?, sequenceName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return sequence!!.iterator()
    }

    fun checkNotNullPairs(
        first: String?, firstName: String, second: String?, secondName: String, third: String?, thirdName: String
    ) {
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        Intrinsics.checkNotNullParameter(third, thirdName)
    }

    /**
     * Codes other than 1 and 2 give the text "null", not a null reference.
     */
    fun statusName(n: Int) = if (n == 1) "OK" else if (n == 2) "BAD_CONFIG" else "null"
}
