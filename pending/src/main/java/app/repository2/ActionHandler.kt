/*
 * Lets one class serve as several RxJava callbacks (an Action, a Consumer, a SingleOnSubscribe and
 * two interfaces from other packages) over two untyped values. Each entry point casts `first` and
 * `second` to the types it needs, so a caller must pair the constructor values with the entry
 * point it will invoke. Only `accept` reads `kind`.
 */
package app.repository2

import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.mechanical.MechanicalPendingReviewRequest
import br.com.dalderia.presentation.beagle.config.BeagleHttpClient
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import java.io.File
import java.io.IOException
import kotlin.jvm.functions.Function1

/**
 * A wrong pairing only shows up when the callback runs, as a ClassCastException from one of the
 * casts.
 */
class ActionHandler(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : SingleOnSubscribe<File>, Action, Consumer<Any?>, ed.a_2.a_3<Any?>, th.a_2.a_3<Any?> {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        val tags = second as Set<String>
        (first as TagRepository).tagManager.setTags(tags.toList())
    }

    /**
     * The same value goes to `first` and then to `second`, in that order.
     */
    override fun a(value: th.b_2<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (first as th.a_2.a_3<Any?>).a(value)
        @Suppress("UNCHECKED_CAST")
        (second as th.a_2.a_3<Any?>).a(value)
    }

    override fun accept(t: Any?) {
        // Kind 2 stores `second` as the pending mechanical review and ignores `t`; every other
        // kind requires `t` to be a Throwable.
        when (kind) {
            2 -> (first as MechanicalRepository).preferences.putObject(
                PreferencesKey.MECHANICAL_REVIEW.name,
                second as MechanicalPendingReviewRequest
            )

            else -> @Suppress("UNCHECKED_CAST") BeagleHttpClient.accept(
                first as Function1<Any?, Unit>,
                second as BeagleHttpClient,
                t as Throwable
            )
        }
    }

    override fun subscribe(emitter: SingleEmitter<File>) {
        try {
            // The target is "<second>.jpg" inside the photo directory; for example, "abc" gives
            // abc.jpg.
            val directory = File((first as PhotoStorage).photoDirectory, second as String + ".jpg")
            // A file that already exists is emitted as it is; a missing one is first created
            // empty.
            if (!directory.exists()) {
                directory.createNewFile()
            }
            emitter.onSuccess(directory)
        } catch (e: IOException) {
            // tryOnError returns false once the subscriber has gone, so the error goes to the
            // global Rx handler instead of being lost.
            if (!emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }

    /**
     * Always returns null after passing `second` on.
     */
    override fun c(): Any? {
        (first as cd.j_2).c_4.n(second as Iterable<*>)
        return null
    }
}
