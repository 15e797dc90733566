package app.di3

import app.contact.AppCoroutines
import app.repository.NfceDataSource
import app.usecase.QrCodeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Supplies QrCodeUseCase with the NFC-e repository (QR reading and validation) and the coroutine contexts. */
val QrCodeUseCaseDefinition: (Scope, DefinitionParameters) -> QrCodeUseCase = { scope, _ ->
    QrCodeUseCase(
        qrCodeRepository = scope.get(NfceDataSource::class, null, null),
        coroutineContextProvider = scope.get(AppCoroutines::class, null, null)
    )
}
