package app.di

import app.qrcode.QrCodeValidationViewModel
import app.analytics.AnalyticsTracker
import app.remoteconfig.RemoteConfigSource
import cashback.ui.lambdas.CashBackViewModel
import balance.ui.CashBackViewModel as BalanceControl
import org.koin.core.scope.Scope
import org.greenrobot.eventbus.EventBus
import org.koin.core.parameter.DefinitionParameters
import app.usecase.CashBackUseCase

/**
 * Pulls two view models from this module; as factories, each dashboard model gets its own
 * BalanceControl and QrCodeValidationViewModel.
 */
val DashboardViewModelDefinition: Function2<Scope, DefinitionParameters, CashBackViewModel> = { scope, params ->
    CashBackViewModel(
            scope.get(BalanceControl::class, null, null),
            scope.get(QrCodeValidationViewModel::class, null, null),
            scope.get(CashBackUseCase::class, null, null),
            scope.get(EventBus::class, null, null),
            scope.get(AnalyticsTracker::class, null, null),
            scope.get(RemoteConfigSource::class, null, null)
        )
}
