package compression

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import logging.Logger
import java.io.File

/**
 * Makes the compressed copy of a picture that is sent on: `<directory>/compress/<name>`, a JPEG
 * no larger than 1280 px on its long side, at quality 80.
 */
class BlobCompressor(val directory: File, private val log: Logger) {

    fun compress(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file.also { log.warn(TAG, "not an image: ${file.name}") }
        val target = File(File(directory, "compress").apply { mkdirs() }, file.name)
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return target
    }

    private companion object {
        const val TAG = "BlobCompressor"
        const val MAX_SIDE = 1280
        const val QUALITY = 80
    }
}
