package app.di

import app.analytics.AnalyticsTracker
import app.qrcode.QrCodeViewModel
import org.koin.core.scope.Scope
import org.greenrobot.eventbus.EventBus
import org.koin.core.parameter.DefinitionParameters
import app.usecase.QrCodeUseCase

/**
 * Unlike QrCodeValidationViewModel, this one also takes the EventBus; params are ignored.
 */
val ExportDefinition: Function2<Scope, DefinitionParameters, QrCodeViewModel> = { scope, params ->
    QrCodeViewModel(
            scope.get(QrCodeUseCase::class, null, null),
            scope.get(EventBus::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
