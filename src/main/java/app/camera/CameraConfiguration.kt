package app.camera

import io.fotoapparat.parameter.AntiBandingMode
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.Frame
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off
import io.fotoapparat.selector.single

import kotlin.ranges.IntRange

/**
 * Every setting gets a default except frameProcessor and sensorSensitivity, which stay null. Focus
 * and anti-banding candidates go to firstAvailable from first to last choice, so keep
 * that order. jpegQuality and antiBandingMode are not in CameraSettings, so they are only
 * reachable through this type.
 */
data class CameraConfiguration(

    override val flashMode: ((Iterable<Flash>) -> Flash?)? = off(),

    override val focusMode: ((Iterable<FocusMode>) -> FocusMode?)? = firstAvailable(
        single(FocusMode.ContinuousFocusPicture), single(FocusMode.Auto),
        single(FocusMode.Fixed),
        single(FocusMode.Infinity)
    ),

    val jpegQuality: ((IntRange) -> Int?)? = single(90),

    override val exposureCompensation: ((IntRange) -> Int?)? = single(0),

    override val frameProcessor: ((Frame) -> Unit)? = null,

    override val previewFpsRange: ((Iterable<FpsRange>) -> FpsRange?)? = highestFps(),

    val antiBandingMode: ((Iterable<AntiBandingMode>) -> AntiBandingMode?)? = firstAvailable(
        single(AntiBandingMode.Auto), single(AntiBandingMode.HZ50),
        single(AntiBandingMode.HZ60),
        single(AntiBandingMode.None)
    ),

    override val sensorSensitivity: ((Iterable<Int>) -> Int?)? = null,

    override val pictureResolution: ((Iterable<Resolution>) -> Resolution?)? = highestResolution(),

    override val previewResolution: ((Iterable<Resolution>) -> Resolution?)? = highestResolution()

) : CameraSettings
