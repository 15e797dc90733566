// Stand-in for the Fotoapparat camera library (io.fotoapparat), written from the app's callers.
// This machine has no camera: the camera "sees" the image file named by the system property
// camera.stub.image (JPEG or PNG, decoded with BitmapFactory). Without it, start() reports a
// CameraException through the error callback, as a device without a camera would.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import app.camera.CameraConfiguration
import app.camera.UpdateConfiguration
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.log.none
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.preview.Frame
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.Photo
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView
import io.fotoapparat.view.FocusView
import java.io.ByteArrayOutputStream

/** The main thread's handler: the camera opens and hands out preview frames there. */
object MainThreadHandler {
    val handler = Handler(Looper.getMainLooper())
}

/**
 * The camera. [cropSelector] picks the lens (back(), front()); a null [configuration] means the
 * defaults. Errors go to [errorHandler] on the main thread.
 */
class Fotoapparat(
    context: Context,
    private val cameraView: CameraView,
    focusView: FocusView? = null,
    private var cropSelector: (Iterable<LensPosition>) -> LensPosition? = back(),
    scaleType: ScaleType = ScaleType.CenterCrop,
    configuration: CameraConfiguration? = null,
    private val errorHandler: (CameraException) -> Unit = {},
    private val logger: Logger = none()
) {
    private var configuration = configuration ?: CameraConfiguration()
    private var started = false
    /** What the open camera sees, and the same as an NV21 preview frame. */
    private var image: Bitmap? = null
    private var frame: Frame? = null

    private val openTask = Runnable { open() }
    private val frameTask = object : Runnable {
        override fun run() {
            val processor = this@Fotoapparat.configuration.frameProcessor ?: return
            processor(frame ?: return)
            MainThreadHandler.handler.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    /** Opens the camera: asynchronously, like a device, on the main thread. */
    fun start() {
        if (started) return
        started = true
        MainThreadHandler.handler.post(openTask)
    }

    fun stop() {
        started = false
        image = null
        frame = null
        MainThreadHandler.handler.removeCallbacks(openTask)
        MainThreadHandler.handler.removeCallbacks(frameTask)
    }

    fun switchTo(cropSelector: (Iterable<LensPosition>) -> LensPosition?, configuration: CameraConfiguration?) {
        this.cropSelector = cropSelector
        this.configuration = configuration ?: CameraConfiguration()
        if (started) {
            stop()
            start()
        }
    }

    /** The non-null settings of [update] replace the current ones. */
    fun updateConfiguration(update: UpdateConfiguration) {
        configuration = configuration.copy(
            flashMode = update.flashMode ?: configuration.flashMode,
            focusMode = update.focusMode ?: configuration.focusMode,
            jpegQuality = update.jpegQuality ?: configuration.jpegQuality,
            exposureCompensation = update.exposureCompensation ?: configuration.exposureCompensation,
            frameProcessor = update.frameProcessor ?: configuration.frameProcessor,
            previewFpsRange = update.previewFpsRange ?: configuration.previewFpsRange,
            antiBandingMode = update.antiBandingMode ?: configuration.antiBandingMode,
            sensorSensitivity = update.sensorSensitivity ?: configuration.sensorSensitivity,
            pictureResolution = update.pictureResolution ?: configuration.pictureResolution,
            previewResolution = update.previewResolution ?: configuration.previewResolution
        )
        MainThreadHandler.handler.removeCallbacks(frameTask)
        if (frame != null) MainThreadHandler.handler.post(frameTask)
    }

    /** A JPEG of what the camera sees, at the configured quality; it fails if the camera is not open. */
    fun takePicture(): PhotoResult {
        val picture = image
        val quality = configuration.jpegQuality?.invoke(0..100) ?: DEFAULT_JPEG_QUALITY
        return PhotoResult(PendingResult.of {
            picture ?: throw CameraException("The camera is not open.")
            val jpeg = ByteArrayOutputStream()
            picture.compress(Bitmap.CompressFormat.JPEG, quality, jpeg)
            Photo(jpeg.toByteArray(), 0)
        })
    }

    private fun open() {
        val path = System.getProperty(IMAGE_PROPERTY)
        val bitmap = path?.let { BitmapFactory.decodeFile(it) }
        val failure = when {
            path == null -> "This device has no camera ($IMAGE_PROPERTY names no image file)."
            bitmap == null -> "The camera image $path cannot be read."
            cropSelector(listOf(LensPosition.Back, LensPosition.Front)) == null -> "No camera has the selected lens."
            else -> null
        }
        if (failure != null) {
            started = false
            logger.log(failure)
            errorHandler(CameraException(failure))
            return
        }
        image = bitmap
        frame = toFrame(bitmap!!)
        cameraView.showPreview(bitmap)
        logger.log("Camera opened on $path")
        MainThreadHandler.handler.post(frameTask)
    }

    /** The bitmap as an NV21 frame (Y plane, then interleaved V and U at half resolution). */
    private fun toFrame(bitmap: Bitmap): Frame {
        val width = bitmap.width and 1.inv()
        val height = bitmap.height and 1.inv()
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val data = ByteArray(width * height * 3 / 2)
        var chroma = width * height
        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = pixels[y * width + x]
                val r = pixel shr 16 and 0xff
                val g = pixel shr 8 and 0xff
                val b = pixel and 0xff
                data[y * width + x] = (((66 * r + 129 * g + 25 * b + 128) shr 8) + 16).toByte()
                if (y % 2 == 0 && x % 2 == 0) {
                    data[chroma++] = (((112 * r - 94 * g - 18 * b + 128) shr 8) + 128).toByte()
                    data[chroma++] = (((-38 * r - 74 * g + 112 * b + 128) shr 8) + 128).toByte()
                }
            }
        }
        return Frame(Resolution(width, height), data, 0)
    }

    companion object {
        const val IMAGE_PROPERTY = "camera.stub.image"
        const val FRAME_INTERVAL_MS = 100L
        private const val DEFAULT_JPEG_QUALITY = 90
    }
}
