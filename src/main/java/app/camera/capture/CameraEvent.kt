/*
 * Bus payload for a finished capture; file is null when the photo was not saved.
 */
package app.camera.capture

import io.fotoapparat.result.BitmapPhoto
import java.io.File

data class CameraEvent(
    val file: File?,
    val bitmapPhoto: BitmapPhoto?,
)
