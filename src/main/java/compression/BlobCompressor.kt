package compression

import id.zelory.compressor.Compressor
import logging.Logger
import java.io.File

/**
 * Makes the compressed copy of a picture that is sent on: `<directory>/compress/<name>`, through the
 * image compressor (a JPEG within 612 x 816 px at quality 80, its defaults), logging both sizes.
 */
class BlobCompressor(val directory: File, val imageCompressor: Compressor, val log: Logger) {

    fun compress(file: File): File {
        log.warn(TAG, "Blob before compress ${(file.length() / 1024).toDouble()} kb")
        val compressed = imageCompressor.setDestinationDirectoryPath(File(directory, "compress").path).compressToFile(file)
        log.warn(TAG, "Blob after compress ${(compressed.length() / 1024).toDouble()} kb")
        return compressed
    }

    private companion object {
        const val TAG = "BlobCompress"
    }
}
