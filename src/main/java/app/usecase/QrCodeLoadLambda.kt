/*
 * Calls getNfce on the QR code repository with the stored text and number.
 */
package app.usecase

internal class QrCodeLoadLambda(
    private val useCase: QrCodeUseCase,
    private val text: String,
    private val number: Int
) {
    suspend operator fun invoke() = useCase.qrCodeRepository.getNfce(text, number)
}
