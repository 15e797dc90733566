package app.usecase

import app.repository.FileDownloader
import io.reactivex.Single
import java.io.File
import java.io.OutputStream

/**
 * Stores photos through the file downloader.
 */
class BlobUseCase (
    private val blobRepository: FileDownloader,
) {
    /** Writes the photo through [write] into the file named [fileName]; the stored file comes back. */
    fun savePhoto(fileName: String, write: (OutputStream) -> Boolean): Single<File> =
        blobRepository.downloadFile(fileName, write)
}
