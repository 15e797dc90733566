// Stand-in for the Fotoapparat camera library (io.fotoapparat), written from the app's callers.
package io.fotoapparat.result

import android.graphics.Bitmap
import image.IdentitySizeTransformer
import image.ScaledBitmapDecoder
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** A result computed off the main thread; await() blocks for it and throws its failure. */
class PendingResult<T>(private val future: Future<T>) {
    fun await(): T = try {
        future.get()
    } catch (e: ExecutionException) {
        throw e.cause ?: e
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor { Thread(it, "camera").apply { isDaemon = true } }

        fun <T> of(task: () -> T) = PendingResult(executor.submit(Callable(task)))
    }
}

/** An encoded (JPEG) photo and its rotation in degrees. */
class Photo(val bytes: ByteArray, val rotation: Int)

data class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)

/** A picture taken. */
class PhotoResult(private val photo: PendingResult<Photo>) {
    fun toBitmap(): PendingResult<BitmapPhoto> =
        PendingResult.of { ScaledBitmapDecoder(IdentitySizeTransformer)(photo.await()) }

    /** Writes the JPEG to [file]; it runs whether or not the result is awaited. */
    fun saveToFile(file: File): PendingResult<Unit> = PendingResult.of { file.writeBytes(photo.await().bytes) }
}
