/*
 * Creates Android Handlers for a Looper, asynchronous when requested, using reflection to reach
 * platform members that are not publicly callable. The suppressed visibility checks let the
 * object's initializer construct the coroutines library's internal HandlerContext around an async
 * main-looper handler; the result is discarded, and any failure is swallowed by runCatching.
 * createHandler uses createAsync on API 28 and above, the hidden three-argument constructor below
 * that, and a plain Handler when async is false.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ml.display

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerContext

object MainHandlerFactory {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching {
            HandlerContext(
                handler = createHandler(Looper.getMainLooper(), true),
                name = null
            )
        }.getOrNull()
    }

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper)
                    as Handler
            }

            // Older platforms only expose the async flag through a hidden constructor
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType,
                )
            } catch (e: NoSuchMethodException) {
                // Falls back to a synchronous handler, so the async request is dropped when the
                // hidden constructor is absent.
                return Handler(looper)
            }

            return constructor.newInstance(looper, null, true)
        }

        return Handler(looper)
    }
}
