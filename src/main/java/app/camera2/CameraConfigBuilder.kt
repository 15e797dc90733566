/*
 * Holds mutable camera setup for a context. Every setting starts from a default that callers may
 * overwrite: no logging, center-crop scaling, an error handler that does nothing, and a fresh
 * CameraConfiguration.
 */
package app.camera2

import android.content.Context
import app.camera.CameraConfiguration
import io.fotoapparat.view.CameraView
import io.fotoapparat.log.Logger
import io.fotoapparat.log.none
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.front
import io.fotoapparat.selector.single
import io.fotoapparat.exception.camera.CameraException

class CameraConfigBuilder(var context: Context) {
    /**
     * Picks the back lens first, then the front one, then an external lens, and returns null when
     * none of them is available.
     */
    var sizeSelector: (Iterable<LensPosition>) -> LensPosition? = firstAvailable(
            back(),
            front(),
            single(LensPosition.External)
    )
    var flashSelector: CameraView? = null
    var cameraErrorHandler: (CameraException) -> Unit = {}
    var scaleType = ScaleType.CenterCrop
    var logger: Logger = none()
    var parameters = CameraConfiguration()
}
