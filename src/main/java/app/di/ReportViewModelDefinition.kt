/*
 * Builds QrCodeValidationViewModel from the QR code use case and tracker. The dashboard definition
 * resolves this same factory and gets a fresh instance each time.
 */
package app.di

import app.analytics.AnalyticsTracker
import app.qrcode.QrCodeValidationViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.usecase.QrCodeUseCase

val ReportViewModelDefinition: Function2<Scope, DefinitionParameters, QrCodeValidationViewModel> = { scope, params ->
    QrCodeValidationViewModel(
            scope.get(QrCodeUseCase::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
