package app.di

import app.analytics.AnalyticsTracker
import app.qrcode.QrCodeViewModel2
import di.scope.DependencyScope
import values.ValueArray
import app.usecase.QrCodeUseCase

/**
 * QrCodeUseCase and AnalyticsTracker must be registered in a loaded module; params are ignored.
 */
val ReportViewModelDefinition: Function2<DependencyScope, ValueArray, QrCodeViewModel2> = { scope, params ->
    QrCodeViewModel2(
            scope.get(QrCodeUseCase::class, null, null),
            scope.get(AnalyticsTracker::class, null, null)
        )
}
