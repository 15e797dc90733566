/*
 * Holds a partial set of camera settings in which every field defaults to null, unlike
 * CameraConfiguration, which supplies defaults for most of them. Besides the CameraSettings
 * members it carries jpegQuality and antiBandingMode, which the interface lacks.
 */
package app.camera

import io.fotoapparat.parameter.AntiBandingMode
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.preview.Frame

import kotlin.ranges.IntRange

/**
 * previewResolution comes before pictureResolution here but after it in CameraConfiguration, so
 * the same positional arguments set different fields in the two types.
 */
data class UpdateConfiguration(

    override val flashMode: ((Iterable<Flash>) -> Flash?)? = null,

    override val focusMode: ((Iterable<FocusMode>) -> FocusMode?)? = null,

    val jpegQuality: ((IntRange) -> Int?)? = null,

    override val exposureCompensation: ((IntRange) -> Int?)? = null,

    override val frameProcessor: ((Frame) -> Unit)? = null,

    override val previewFpsRange: ((Iterable<FpsRange>) -> FpsRange?)? = null,

    val antiBandingMode: ((Iterable<AntiBandingMode>) -> AntiBandingMode?)? = null,

    override val sensorSensitivity: ((Iterable<Int>) -> Int?)? = null,

    override val previewResolution: ((Iterable<Resolution>) -> Resolution?)? = null,

    override val pictureResolution: ((Iterable<Resolution>) -> Resolution?)? = null

) : CameraSettings
