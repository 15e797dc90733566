package app.di

import app.analytics.AnalyticsTracker
import app.qrcode.QrCodeViewModel
import di.scope.DependencyScope
import events.EventBus
import values.ValueArray
import app.usecase.QrCodeUseCase

/**
 * Unlike QrCodeViewModel2, this one also takes the EventBus; params are ignored.
 */
val ExportDefinition: Function2<DependencyScope, ValueArray, QrCodeViewModel> = { scope, params ->
    QrCodeViewModel(
            scope.get(QrCodeUseCase::class, null, null),
            scope.get(EventBus::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
