package app.camera

import app.camera.flash.FlashOffSelector
import app.camera.parameter.AntiBandingMode
import app.camera.parameter.FlashMode
import app.camera.parameter.FocusMode
import app.camera.parameter.FpsRange
import app.camera.parameter.Size
import app.camera.preview.FrameProcessor
import app.camera.selector.CompositeFunction
import app.camera.selector.ConstantFunction
import app.camera.selector.IdentityFunction
import app.util2.AppUtils

import kotlin.ranges.IntRange

/**
 * Every setting gets a default except frameProcessor and sensorSensitivity, which stay null. Focus
 * and anti-banding candidates go to CompositeFunction from FirstChoice to FourthChoice, so keep
 * that order. jpegQuality and antiBandingMode are not in CameraSettings, so they are only
 * reachable through this type.
 */
data class CameraConfiguration(

    override val flashMode: ((Iterable<FlashMode>) -> FlashMode?)? = FlashOffSelector.create(),

    override val focusMode: ((Iterable<FocusMode>) -> FocusMode?)? = CompositeFunction(
        ConstantFunction(FocusMode.FirstChoice), ConstantFunction(FocusMode.SecondChoice),
        ConstantFunction(FocusMode.ThirdChoice),
        ConstantFunction(FocusMode.FourthChoice)
    ),

    val jpegQuality: ((IntRange) -> Int?)? = ConstantFunction(90),

    override val exposureCompensation: ((IntRange) -> Int?)? = ConstantFunction(0),

    override val frameProcessor: ((FrameProcessor?) -> Unit)? = null,

    override val previewFpsRange: ((Iterable<FpsRange>) -> FpsRange?)? = AppUtils
        .createFunctionPipeline(),

    val antiBandingMode: ((Iterable<AntiBandingMode>) -> AntiBandingMode?)? = CompositeFunction(
        ConstantFunction(AntiBandingMode.FirstChoice), ConstantFunction(AntiBandingMode.SecondChoice),
        ConstantFunction(AntiBandingMode.ThirdChoice),
        ConstantFunction(AntiBandingMode.FourthChoice)
    ),

    override val sensorSensitivity: ((Iterable<Int>) -> Int?)? = null,

    override val pictureResolution: ((Iterable<Size>) -> Size?)? = IdentityFunction,

    override val previewResolution: ((Iterable<Size>) -> Size?)? = IdentityFunction

) : CameraSettings
