/*
 * Gathers unrelated helpers: fixed US-pattern date formatting, view-model lookup, laying out
 * children, coroutine start-up, and camera enum-to-value conversions. Each function stands alone,
 * and none of them share any state.
 */
package app.util6

import android.content.ComponentCallbacks
import android.graphics.Rect
import android.view.ViewGroup
import ie.n9_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import ke.j7_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass

object AppUtils : u0_2<Any?> {

    @JvmStatic
    fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): DateFormat {
        val pattern = buildString {
            // Only the four DateFormat styles are accepted. For example, MEDIUM with SHORT gives
            // "MMM d, yyyy h:mm a", and FULL and LONG share the same time pattern.
            append(when (dateStyle) {
                DateFormat.FULL -> "EEEE, MMMM d, yyyy"
                DateFormat.LONG -> "MMMM d, yyyy"
                DateFormat.MEDIUM -> "MMM d, yyyy"
                DateFormat.SHORT -> "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            })
            append(" ")
            append(when (timeStyle) {
                DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
                DateFormat.MEDIUM -> "h:mm:ss a"
                DateFormat.SHORT -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            })
        }

        // Locale.US is fixed, so month names and AM/PM do not follow the device locale.
        return SimpleDateFormat(pattern, Locale.US)
    }

    @JvmStatic
    fun viewModel(
        owner: androidx.lifecycle.v_2,
        clazz: KClass<out androidx.lifecycle.q0_2>,
        qualifier: um.a_2?,
        function: (() -> Any?)?
    ): androidx.lifecycle.q0_2 {
        return b6.d_2.a(
            li.a_2.j(owner as ComponentCallbacks),
            j7_2(clazz, owner, null, null, function)
        )
    }

    @JvmStatic
    fun layoutChildren(group: ViewGroup, rect: Rect) {
        var i = 0
        val n = group.childCount
        while (i < n) {
            // Every child gets the same bounds, so the children overlap and fill the whole rect.
            group.getChildAt(i).layout(rect.left, rect.top, rect.right, rect.bottom)
            i++
        }
    }

    @JvmStatic
    fun named(name: String): um.b_2 {
        return um.b_2(name)
    }

    // A failure while creating or dispatching the coroutine is delivered to the completion.
    @JvmStatic
    fun <R, T> (suspend R.() -> T).startCoroutine(
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)?,
        mask: Int
    ) {
        try {
            // The coroutine is created without starting, then wrapped by the context's
            // interceptor. ql.f_2.a is handed a Unit success to resume it.
            val intercepted = createCoroutineUnintercepted(receiver, completion).intercepted()
            ql.f_2.a(intercepted, Result.success(Unit), null)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
        }
    }

    @JvmStatic
    fun yj.c_2.focusModeName(): String =
        when (this) {
            // Each constant maps to one fixed string, and the when must list them all to compile.
            yj.c_2.d_2 -> "edof"
            yj.c_2.a_2 -> "auto"
            yj.c_2.g_2 -> "macro"
            yj.c_2.e_2 -> "fixed"
            yj.c_2.f_2 -> "infinity"
            yj.c_2.c_3 -> "continuous-video"
            yj.c_2.b_2 -> "continuous-picture"
        }

    @JvmStatic
    fun Int.toOrientation(): wj.a_2 {
        return when (this) {
            // Both 0 and 360 map to the same value. Any other angle, such as 45 or -90, throws.
            0, 360 -> wj.a_2.b_2.a_3
            90 -> wj.a_2.a_3.a_4
            270 -> wj.a_2.a_3.b_2
            180 -> wj.a_2.b_2.b_3
            else -> throw IllegalArgumentException("Cannot convert $this to absolute Orientation.")
        }
    }

    override fun zza(): Any? {
        val registry = w0_2.b
        // Returns n9_2.b.zza().a(), the same kind of supplier result as in ParcelUtils.zza.
        return n9_2.b.zza().a()
    }
}
