/*
 * A single shared handler that drops every camera exception without taking any action.
 */
package app.camera2

import io.fotoapparat.exception.camera.CameraException

object IgnoreCameraErrorHandler : (CameraException) -> Unit {
    override fun invoke(cameraException: CameraException) {
    }
}
