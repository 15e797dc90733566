package app.qrcode

import app.usecase.QrCodeLoadLambda
import app.util5.BeagleHelpers

suspend fun QrCodeViewModel2.validateQrCodeLambda(
    qrCode: String,
    retries: Int
) {
    // Loading is posted before the call starts.
    state.value = QrCodeViewModel2.UiState.Loading
    // DefaultException failures go to onErrorValidateUrlQrCode, and an Nfce goes to
    // onSuccessValidateUrlQrCode.
    executeSuspend {
        qrCodeUseCase.run { BeagleHelpers.withCoroutineContext(qrCodeUseCase.coroutineContextProvider.provideContext(), QrCodeLoadLambda(qrCodeUseCase, qrCode, retries)) }
    }.fold(this::onErrorValidateUrlQrCode, this::onSuccessValidateUrlQrCode)
}
