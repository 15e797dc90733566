package app.di

import app.analytics.AnalyticsTracker
import app.qrcode.QrCodeViewModel2
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.usecase.QrCodeUseCase

/**
 * QrCodeUseCase and AnalyticsTracker must be registered in a loaded module; params are ignored.
 */
val ReportViewModelDefinition: Function2<Scope, DefinitionParameters, QrCodeViewModel2> = { scope, params ->
    QrCodeViewModel2(
            scope.get(QrCodeUseCase::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
