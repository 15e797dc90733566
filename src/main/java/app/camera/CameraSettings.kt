/*
 * Declares the camera settings that CameraConfiguration and UpdateConfiguration both implement.
 * Each is nullable; all but frameProcessor are selectors that pick one value from the offered
 * candidates or return null.
 */
package app.camera

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.Frame

import kotlin.ranges.IntRange

interface CameraSettings {
    val flashMode: ((Iterable<Flash>) -> Flash?)?
    val focusMode: ((Iterable<FocusMode>) -> FocusMode?)?
    val exposureCompensation: ((IntRange) -> Int?)?
    val sensorSensitivity: ((Iterable<Int>) -> Int?)?
    val previewFpsRange: ((Iterable<FpsRange>) -> FpsRange?)?
    val frameProcessor: ((Frame) -> Unit)?
    val pictureResolution: ((Iterable<Resolution>) -> Resolution?)?
    val previewResolution: ((Iterable<Resolution>) -> Resolution?)?
}
