/*
 * Groups several unrelated helpers in one class. The companion functions move map and street-view
 * options between Bundles by nesting them in a "map_state" sub-bundle, and they set the class
 * loader at both levels before each read or write. encode takes message characters into a
 * length-prefixed block and masks each char with a position-based offset before adding it to the
 * context's codewords. The other overrides hand out an analytics value and a finished task.
 */
package app.maps

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.h_2
import app.util4.BindObserverKt
import app.callbacks.ActivityCallbacks
import app.encoding.Encoder
import app.encoding.EncoderContext
import app.freight.FreightContactsBindingBase
import app.holders.AnalyticsHolder
import app.holders.BeagleSdkHolder
import app.sdk.SdkAdapter
import app.util6.AnalyticsEventSource
import app.util6.AnalyticsProvider
import app.util6.AnalyticsRegistry
import app.tasks.SuccessContinuation
import app.tasks.Task
import app.tasks.Tasks
import br.com.dalderia.R
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class AppHelper : ActivityCallbacks, Encoder, SuccessContinuation<Any?, Any?>, AnalyticsProvider {

    companion object {
        @JvmField
        val DEFAULT_INSTANCE = AppHelper()

        @JvmField
        val SECONDARY_INSTANCE = AppHelper()

        @JvmField
        val COORDINATOR_LAYOUT_ATTRS = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)

        @JvmField
        val LAYOUT_ATTRS = intArrayOf(
            android.R.attr.layout_gravity, R.attr.layout_anchor,
            R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge, R.attr.layout_keyline
        )

        /**
         * Forwards to h_2, with an empty coroutine context and a 5000 ms timeout as defaults.
         */
        @JvmStatic
        fun <T> createLiveData(
            context: CoroutineContext = EmptyCoroutineContext,
            timeoutInMs: Long = 5000L,
            block: suspend LiveDataScope<T>.() -> Unit
        ): LiveData<T> = h_2(context, timeoutInMs, block)

        @JvmStatic
        fun getParcelableFromMapState(b: Bundle, key: String?): Parcelable? {
            // The class loader is set on the outer bundle and again on the nested one so that app
            // Parcelable classes can be resolved when unpacked. Returns null when there is no
            // "map_state" bundle.
            b.classLoader = AppHelper::class.java.classLoader
            val mapState = b.getBundle("map_state") ?: return null
            mapState.classLoader = AppHelper::class.java.classLoader
            return mapState.getParcelable(key)
        }

        @JvmStatic
        fun copyMapOptions(src: Bundle?, dst: Bundle?) {
            // Does nothing if either bundle is null. A key missing from src leaves dst unchanged.
            // The three Parcelables go through the nested "map_state" bundle, while "position" and
            // the low-bit ambient flag are copied at top level.
            if (src == null || dst == null) return
            getParcelableFromMapState(src, "MapOptions")?.let {
                putParcelableInMapState(dst, "MapOptions", it)
            }
            getParcelableFromMapState(src, "StreetViewPanoramaOptions")?.let {
                putParcelableInMapState(dst, "StreetViewPanoramaOptions", it)
            }
            getParcelableFromMapState(src, "camera")?.let {
                putParcelableInMapState(dst, "camera", it)
            }
            if (src.containsKey("position")) {
                dst.putString("position", src.getString("position"))
            }
            if (src.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                dst.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", src.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false))
            }
        }

        @JvmStatic
        fun putParcelableInMapState(dst: Bundle, key: String?, value: Parcelable?) {
            dst.classLoader = AppHelper::class.java.classLoader
            // Reuses an existing "map_state" bundle so that its other keys survive, or starts a
            // new one. The bundle is put back so that a new one gets attached.
            val oldState = dst.getBundle("map_state") ?: Bundle()
            oldState.classLoader = AppHelper::class.java.classLoader
            oldState.putParcelable(key, value)
            dst.putBundle("map_state", oldState)
        }
    }

    override fun encode(context: EncoderContext?) {
        // Index 0 is reserved for the length prefix, which is why dataCount below is length - 1.
        val buffer = androidx.activity.b_2.b('\u0000')
        while (context!!.hasMoreCharacters()) {
            buffer.append(context.getCurrentChar())
            val newPos = context.pos + 1
            context.pos = newPos
            // Characters are taken while the look-ahead still picks mode 5. When it picks another
            // mode, state is reset to 0 and the loop stops, with pos on the first character not
            // taken.
            if (FreightContactsBindingBase.lookAheadMode(context.msg, newPos, 5) != 5) {
                context.state = 0
                break
            }
        }
        val dataCount = buffer.length - 1
        val currentSize = dataCount + 1 + context.getCodewordCount()
        context.updateCodewordCount(currentSize)
        // The length prefix is filled in only if input remains or the symbol still has spare
        // capacity. Otherwise slot 0 keeps its placeholder.
        val lengthFits = context.symbolInfo.dataCapacity - currentSize > 0
        if (context.hasMoreCharacters() || lengthFits) {
            // Lengths up to 249 fit in one char and lengths up to 1555 take two. For example, 300
            // gives 300/250+249 = 250, followed by 300%250 = 50.
            if (dataCount <= 249) {
                buffer.setCharAt(0, dataCount.toChar())
            } else if (dataCount <= 1555) {
                buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                buffer.insert(1, (dataCount % 250).toChar())
            } else {
                throw IllegalStateException("Message length not in valid ranges: $dataCount")
            }
        }
        var i = 0
        val c = buffer.length
        while (i < c) {
            val ch = buffer[i]
            // Each char is shifted by ((n+1)*149)%255+1, where n is the codeword count at that
            // moment. With n = 0 the offset is 150, so 10 becomes 160, and 200 gives 350, which
            // wraps to 94.
            var ch2 = ch.code + ((context.getCodewordCount() + 1) * 149) % 255 + 1
            if (ch2 > 255) {
                ch2 -= 256
            }
            context.codewords.append(ch2.toChar())
            i++
        }
    }

    /**
     * Falls back to a new BindObserverKt when the beagle SDK has no network client.
     */
    fun getSdkAdapter(): SdkAdapter = BeagleSdkHolder.beagleSdk.getNetworkClient() ?: BindObserverKt()

    override fun then(p0: Any?): Task<Any?>? {
        (p0 as com.google.firebase.remoteconfig.internal.a_2.a_3)
        return Tasks.forResult(null)
    }

    override fun getAnalyticsService(): Any {
        val eventSource: AnalyticsEventSource = AnalyticsRegistry.eventSource
        return AnalyticsHolder.instance.get().value()
    }

    override fun onActivity(activity: Activity?) {
    }
}
