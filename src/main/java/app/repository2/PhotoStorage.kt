/*
 * Writes downloaded pictures into a photo directory and passes them to a compressor that produces
 * the stored copy. downloadFile creates the target file, lets the caller's writer fill it, and
 * then compresses it, all inside one Single that runs only when subscribed.
 */
package app.repository2

import app.repository.FileDownloader
import compression.BlobCompressor
import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.io.OutputStream

class PhotoStorage(
    private val photoDirectory: File,
    private val blobCompress: BlobCompressor,
) : FileDownloader {

    // Checks for the compressed copy of the picture, returning false when there is none.
    override fun isFileAlreadyDownloaded(fileName: String, subDirectory: String): Boolean =
        File(File("${blobCompress.directory.path}/compress").toString() + (if (subDirectory == null) "" else "/$subDirectory"), "$fileName.jpg")
            .run { exists() }

    /**
     * The lambda parameter shadows the compressor field, so blobCompress(it) calls the caller's
     * writer while compressPicture uses the field; use closes the stream before compression
     * starts.
     */
    override fun downloadFile(fileName: String, blobCompress: (OutputStream) -> Boolean): Single<File> {
        return createFile(fileName)
            .map { file -> file.outputStream().use { blobCompress(it) } }
            .map { compressPicture(fileName) }
    }

    private fun createFile(fileName: String): Single<File> =
        Single.create<File> { emitter ->
            try {
                val file = File(photoDirectory, "$fileName.jpg")
                file.createNewFile()
                emitter.onSuccess(file)
            } catch (e: IOException) {
                emitter.onError(e)
            }
        }

    private fun compressPicture(fileName: String): File =
        blobCompress.compress(File(photoDirectory, "$fileName.jpg"))
}
