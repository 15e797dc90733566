/*
 * Suspending action that passes a byte range and flags to the owner's image decoder.
 */
package app.usecase

internal class UploadBlobAction(private val owner: QrCodeUseCase, private val blobData: ByteArray, private val offset: Int, private val length: Int, private val flags: Int) {
    suspend operator fun invoke() = owner.qrCodeRepository.decodeNfceImage(blobData, offset, length, flags)
}
