package app.camera2

import android.content.Context
import app.camera.CameraConfiguration
import app.flash.FlashSelector
import app.logging.Logger
import app.loggers.SilentLogger
import app.options.SizeOption
import app.selectors.CompositeFunction
import app.selectors.ConstantFunction
import app.util7.CameraCropSelector
import app.view.ScaleType
import io.fotoapparat.exception.camera.CameraException

class CameraConfigBuilder(var context: Context) {
    var sizeSelector: (Iterable<SizeOption>) -> SizeOption? = CompositeFunction(
        arrayOf(
            CameraCropSelector.createLargestSizeSelector(),
            CameraCropSelector.createSmallestSizeSelector(),
            ConstantFunction(SizeOption.Medium)
        )
    )
    /**
     * Stays null unless a flash selector is assigned.
     */
    var flashSelector: FlashSelector? = null
    /**
     * By default camera errors are dropped, so a handler must be set to see them.
     */
    var cameraErrorHandler: (CameraException) -> Unit = {}
    var scaleType = ScaleType.CenterCrop
    /**
     * By default nothing is logged until another logger is assigned.
     */
    var logger: Logger = SilentLogger()
    var parameters = CameraConfiguration()
}
