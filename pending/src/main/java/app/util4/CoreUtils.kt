package app.util4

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

/**
 * Open class that serves as the implementation of three interfaces at once; every instance behaves
 * the same because it holds no state.
 */
open class CoreUtils() : ForgotPasswordViewModel, Transcoder, AnalyticsRegistrar {

    /**
     * The options argument is not stored, so this builds the same object as the no-argument
     * constructor.
     */
    constructor(options: CoreOptions) : this()

    companion object {
        // DEFAULT and ALTERNATE are two distinct instances built the same way, so identity checks
        // can tell them apart.
        @JvmField
        val DEFAULT: CoreUtils = CoreUtils()

        @JvmField
        val ALTERNATE: CoreUtils = CoreUtils()

        // Each attribute's position in these arrays is the index used to read it back from the
        // styled attributes, so reordering or inserting an entry shifts every reader.
        @JvmField
        val CHIP_GROUP_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.cgcChipBackgroundColor,
            br.com.dalderia.R.attr.cgcChipPadding,
            br.com.dalderia.R.attr.cgcIconClose,
            br.com.dalderia.R.attr.cgcIconMore,
            br.com.dalderia.R.attr.cgcItemCheckAll,
            br.com.dalderia.R.attr.cgcStrokeColor,
            br.com.dalderia.R.attr.cgcStrokeWidth,
            br.com.dalderia.R.attr.cgcTextColor,
            br.com.dalderia.R.attr.cgcTextSize,
        )

        @JvmField
        val CHIP_SELECT_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.csiDescription,
            br.com.dalderia.R.attr.csiEnabled,
            br.com.dalderia.R.attr.csiHint,
            br.com.dalderia.R.attr.csiIcon,
            br.com.dalderia.R.attr.csiSelected,
            br.com.dalderia.R.attr.csiTitle,
        )

        @JvmField
        val SELECT_OPTIONS_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.csoLayoutType,
            br.com.dalderia.R.attr.csoSelectType,
        )

        @JvmField
        val IMAGE_STATE_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.csv_img_action_icon,
            br.com.dalderia.R.attr.csv_img_icon,
            br.com.dalderia.R.attr.csv_is_enabled,
            br.com.dalderia.R.attr.csv_sub_title,
            br.com.dalderia.R.attr.csv_title,
        )

        @JvmField
        val TOGGLE_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.ctsBackgroundColor,
            br.com.dalderia.R.attr.ctsEnabled,
            br.com.dalderia.R.attr.ctsIcon,
            br.com.dalderia.R.attr.ctsShowIndicator,
            br.com.dalderia.R.attr.ctsStrokeColor,
            br.com.dalderia.R.attr.ctsSubtitle,
            br.com.dalderia.R.attr.ctsTitle,
        )

        @JvmField
        val DASHED_STROKE_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.dst_dash_color,
            br.com.dalderia.R.attr.dst_dash_gap,
            br.com.dalderia.R.attr.dst_dash_width,
            br.com.dalderia.R.attr.dst_stroke_width,
        )

        @JvmField
        val BUTTON_ICON_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.buttonIconBackgroundTint,
            br.com.dalderia.R.attr.buttonIconColor,
            br.com.dalderia.R.attr.buttonIconDrawable,
            br.com.dalderia.R.attr.buttonIconEnd,
            br.com.dalderia.R.attr.buttonIconStart,
            br.com.dalderia.R.attr.buttonIconText,
            br.com.dalderia.R.attr.buttonIconTextColor,
        )

        @JvmField
        val DROPDOWN_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.mspDropdownItemLayout,
            br.com.dalderia.R.attr.mspTextColor,
        )

        @JvmField
        val OTP_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.otpHeight,
            br.com.dalderia.R.attr.otpMargin,
            br.com.dalderia.R.attr.otpNumFields,
            br.com.dalderia.R.attr.otpWidth,
        )

        @JvmField
        val PROGRESS_BUTTON_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.buttonDrawable,
            br.com.dalderia.R.attr.buttonEnabled,
            br.com.dalderia.R.attr.buttonTextColor,
            br.com.dalderia.R.attr.progressColor,
            br.com.dalderia.R.attr.showProgress,
            br.com.dalderia.R.attr.text,
            br.com.dalderia.R.attr.validate,
        )

        @JvmField
        val PROGRESS_LOADER_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.pgl_base_color,
            br.com.dalderia.R.attr.pgl_progress,
            br.com.dalderia.R.attr.pgl_progress_color,
            br.com.dalderia.R.attr.pgl_progress_stroke,
        )

        @JvmField
        val TICKET_CARD_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.tct_color,
            br.com.dalderia.R.attr.tct_corner_radius,
            br.com.dalderia.R.attr.tct_divider_color,
            br.com.dalderia.R.attr.tct_divider_dash_gap,
            br.com.dalderia.R.attr.tct_divider_dash_width,
            br.com.dalderia.R.attr.tct_divider_width,
            br.com.dalderia.R.attr.tct_scallop_height,
            br.com.dalderia.R.attr.tct_scallop_percent,
            br.com.dalderia.R.attr.tct_stroke_color,
            br.com.dalderia.R.attr.tct_stroke_width,
        )

        @JvmField
        val PAGER_INDICATOR_STYLEABLE: IntArray = intArrayOf(
            br.com.dalderia.R.attr.vpiMargin,
            br.com.dalderia.R.attr.vpiSelectedDrawable,
            br.com.dalderia.R.attr.vpiSize,
            br.com.dalderia.R.attr.vpiUnselectedDrawable,
        )

        // Owner and index are ignored; each call returns a fresh SimpleJob built with null.
        @JvmStatic
        public fun newEmptyHandler(owner: JobOwner, index: Int): JobHandle = SimpleJob(null)

        // True only when there is a cause and the message contains the text; a null message gives
        // false.
        @JvmStatic
        public fun AssertionError.isAndroidGetsocknameError(): Boolean = cause != null && message?.contains("getsockname failed") ?: false

        // The same SocketTimeout goes to both the sink and its wrapper, so timeouts set on the
        // returned sink act on this socket.
        @JvmStatic
        public fun Socket.socketSink(): Sink {
            val timeout: SocketTimeout = SocketTimeout(this)
            val sink: RealSink = RealSink(outputStream, timeout)
            return ForwardingSink(timeout, sink)
        }

        // A plain stream has no socket to interrupt, so it gets its own fresh Timeout.
        @JvmStatic
        public fun InputStream.source(): Source {
            return RealSource(this, Timeout())
        }

        // Mirrors socketSink: one SocketTimeout is shared by the source and its wrapper.
        @JvmStatic
        public fun Socket.socketSource(): Source {
            val timeout: SocketTimeout = SocketTimeout(this)
            val source: RealSource = RealSource(inputStream, timeout)
            return ForwardingSource(timeout, source)
        }

        // Preview is stopped before the surface and camera are released, and emptyEvent is
        // replaced only after both releases.
        @JvmStatic
        public fun CameraSession.releaseCamera(cameraDevice: CameraDevice) {
            cameraDevice.lock.acquire()
            cameraDevice.camera.stopPreview()
            cameraDevice.lock.acquire()
            cameraDevice.surface.release()
            cameraDevice.camera.release()
            emptyEvent = AppUtils.createEmptyEvent(null, 1)
        }
    }

    /**
     * A new empty list on every call, so callers never share one.
     */
    override fun newList(): Any {
        val result: ArrayList<Any> = ArrayList()
        return result
    }

    /**
     * Returns the same resource unchanged; options are not read.
     */
    override fun passThrough(in_: Resource, options: Options): Resource {
        return in_
    }

    override fun size(): Any {
        val source: AnalyticsEventSource = AnalyticsRegistry.instance
        val value: Long = FeatureFlags.instance.current().longValue()
        // Narrowing keeps the low 32 bits, so 4294967297L becomes 1 and values above Int.MAX_VALUE
        // can turn negative.
        return value.toInt()
    }
}
