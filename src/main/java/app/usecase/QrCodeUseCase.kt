/*
 * Holds an NfceDataSource and coroutine provider; QrCodeLoadLambda reads qrCodeRepository
 * directly.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.NfceDataSource

class QrCodeUseCase(
    val qrCodeRepository: NfceDataSource,
    val coroutineContextProvider: AppCoroutines
) {
}
