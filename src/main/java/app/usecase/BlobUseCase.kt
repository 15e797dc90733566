package app.usecase

import app.repository.FileDownloader

/**
 * Holds only the file downloader and declares no operations of its own.
 */
class BlobUseCase (
    private val blobRepository: FileDownloader,
)
