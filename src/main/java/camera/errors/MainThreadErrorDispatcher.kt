package camera.errors

import android.os.Looper

import io.fotoapparat.exception.camera.CameraException

import io.fotoapparat.MainThreadHandler

// Forwards camera errors to the callback, posting to the main thread when called from another thread.
class MainThreadErrorDispatcher(private val callback: (CameraException) -> Unit) : (CameraException) ->
Unit {

    override fun invoke(cameraException: CameraException) {
        // On the main thread the callback runs before invoke returns; from any other thread it
        // runs later, after invoke has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback(cameraException)
        } else {
            MainThreadHandler.handler.post { callback(cameraException) }
        }
    }
}
