/*
 * Validates a QR code for the view model: emits Loading, runs the load on the use case's coroutine
 * context, and folds the outcome into the matching handler.
 */
package app.qrcode

import app.usecase.QrCodeLoadLambda
import kotlinx.coroutines.withContext

suspend fun QrCodeValidationViewModel.validateQrCodeLambda(
    qrCode: String,
    retries: Int
) {
    state.setValue(QrCodeValidationViewModel.UiState.Loading)
    executeSuspend {
        withContext(qrCodeUseCase.coroutineContextProvider.context) { QrCodeLoadLambda(qrCodeUseCase, qrCode, retries)() }
    }.fold(this::onErrorValidateUrlQrCode, this::onSuccessValidateUrlQrCode)
}
