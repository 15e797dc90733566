// Stand-in for the Fotoapparat camera library (io.fotoapparat), written from the app's callers.
package io.fotoapparat.exception.camera

class CameraException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
