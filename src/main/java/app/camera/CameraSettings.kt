package app.camera

import app.camera.parameter.FlashMode
import app.camera.parameter.FocusMode
import app.camera.parameter.FpsRange
import app.camera.parameter.Size
import app.camera.preview.FrameProcessor

import kotlin.ranges.IntRange

/**
 * Each setting picks one value from the options offered; both the selector and its result may be
 * null.
 */
interface CameraSettings {
    val flashMode: ((Iterable<FlashMode>) -> FlashMode?)?
    val focusMode: ((Iterable<FocusMode>) -> FocusMode?)?
    val exposureCompensation: ((IntRange) -> Int?)?
    val sensorSensitivity: ((Iterable<Int>) -> Int?)?
    val previewFpsRange: ((Iterable<FpsRange>) -> FpsRange?)?
    val frameProcessor: ((FrameProcessor?) -> Unit)?
    val pictureResolution: ((Iterable<Size>) -> Size?)?
    val previewResolution: ((Iterable<Size>) -> Size?)?
}
