package app.camera

import app.camera.parameter.AntiBandingMode
import app.camera.parameter.FlashMode
import app.camera.parameter.FocusMode
import app.camera.parameter.FpsRange
import app.camera.parameter.Size
import app.camera.preview.FrameProcessor

import kotlin.ranges.IntRange

/**
 * Every field defaults to null, unlike CameraConfiguration. jpegQuality and antiBandingMode are
 * outside CameraSettings, so code that holds the interface never sees them.
 */
data class UpdateConfiguration(

    override val flashMode: ((Iterable<FlashMode>) -> FlashMode?)? = null,

    override val focusMode: ((Iterable<FocusMode>) -> FocusMode?)? = null,

    val jpegQuality: ((IntRange) -> Int?)? = null,

    override val exposureCompensation: ((IntRange) -> Int?)? = null,

    override val frameProcessor: ((FrameProcessor?) -> Unit)? = null,

    override val previewFpsRange: ((Iterable<FpsRange>) -> FpsRange?)? = null,

    val antiBandingMode: ((Iterable<AntiBandingMode>) -> AntiBandingMode?)? = null,

    override val sensorSensitivity: ((Iterable<Int>) -> Int?)? = null,

    override val previewResolution: ((Iterable<Size>) -> Size?)? = null,

    override val pictureResolution: ((Iterable<Size>) -> Size?)? = null

) : CameraSettings
