/*
 * Adapts sockets and input streams into the stream library's sinks and sources, releases a camera
 * in a fixed order, and supplies minimal implementations of the interfaces the class takes on. The
 * socket helpers give one SocketTimeout to both the inner stream and its forwarding wrapper.
 */
package app.util4

// The members of the first commit's CoreUtils that are library internals merged into it (okio
// streams, the camera library, Firebase analytics registrars): no app code calls them. CoreUtils
// keeps the app's own styleable arrays.

import app.util2.AppUtils
import app.util6.AnalyticsEventSource
import app.util6.AnalyticsRegistrar
import app.util6.AnalyticsRegistry
import camera.CameraDevice
import camera.CameraSession
import flags.FeatureFlags
import jobs.JobHandle
import jobs.JobOwner
import jobs.SimpleJob
import options.Options
import resource.Resource
import stream.ForwardingSink
import stream.ForwardingSource
import stream.RealSink
import stream.RealSource
import stream.Sink
import stream.SocketTimeout
import stream.Source
import stream.Timeout
import transcode.Transcoder
import java.io.InputStream
import java.net.Socket

open class CoreUtilsLibraryInternals() : ForgotPasswordViewModel, Transcoder, AnalyticsRegistrar {

    constructor(options: CoreOptions) : this()

    companion object {
        @JvmStatic
        public fun newEmptyHandler(owner: JobOwner, index: Int): JobHandle = SimpleJob(null)

        // False when there is no cause or no message; otherwise true only if the message contains
        // the getsockname text.
        @JvmStatic
        public fun AssertionError.isAndroidGetsocknameError(): Boolean = cause != null && message?.contains("getsockname failed") ?: false

        @JvmStatic
        public fun Socket.socketSink(): Sink {
            val timeout: SocketTimeout = SocketTimeout(this)
            val sink: RealSink = RealSink(outputStream, timeout)
            return ForwardingSink(timeout, sink)
        }

        // Uses a plain Timeout rather than the SocketTimeout of the socket helpers.
        @JvmStatic
        public fun InputStream.source(): Source {
            return RealSource(this, Timeout())
        }

        @JvmStatic
        public fun Socket.socketSource(): Source {
            val timeout: SocketTimeout = SocketTimeout(this)
            val source: RealSource = RealSource(inputStream, timeout)
            return ForwardingSource(timeout, source)
        }

        // The preview is stopped while the device lock is held, then the lock is freed before the
        // surface and the camera are released; emptyEvent is reset last.
        @JvmStatic
        public fun CameraSession.releaseCamera(cameraDevice: CameraDevice) {
            cameraDevice.lock.acquire()
            cameraDevice.camera.stopPreview()
            cameraDevice.lock.release()
            cameraDevice.surface.release()
            cameraDevice.camera.release()
            emptyEvent = AppUtils.createEmptyEvent(null, 1)
        }
    }

    override fun newList(): Any {
        val result: ArrayList<Any> = ArrayList()
        return result
    }

    /**
     * Returns the same resource; options are ignored.
     */
    override fun passThrough(in_: Resource, options: Options): Resource {
        return in_
    }

    override fun size(): Any {
        val source: AnalyticsEventSource = AnalyticsRegistry.instance
        // The flag's long is truncated to Int, so 4294967297 becomes 1.
        val value: Long = FeatureFlags.instance.current().longValue()
        return value.toInt()
    }
}
