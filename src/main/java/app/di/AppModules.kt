package app.di

// PENDING import app.cashback.ui.CashBackHistoryAdapter
// PENDING import app.cashback.ui.CashBackViewModel3
// PENDING import app.cashback.coupon.CouponRedeemViewModel
// PENDING import app.cashback.redeem.RedeemCashBackViewModel
// PENDING import app.gasstation.balancehistory.GasStationBalanceViewModel
// PENDING import app.qrcode.QrCodeViewModel
// PENDING import app.qrcode.QrCodeViewModel2
// PENDING import app.ui.adapters.GasStationAdapter
// PENDING import balance.ui.CashBackViewModel
import org.koin.dsl.module
// PENDING import cashback.CashBackViewModel2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
// PENDING import n2.terms.CashbackTermsUseCase
import org.koin.androidx.viewmodel.dsl.setIsViewModel

// Every entry is a factory; the view models are additionally flagged as such after registration.
val appModule: Module = module {
        // All eleven entries share this kind, so changing it changes every registration together.
        val kind = Kind.Factory

        // Definition and kind are set before registerDefinition so the entry is complete when
        // registered.
        // PENDING val dashboardEntry = BeanDefinition<CashBackViewModel>(null, null, CashBackViewModel::class)
        // The lambda runs only when CashBackViewModel is resolved, not here, so its six
        // dependencies need not exist yet.
        // PENDING dashboardEntry.definition = DashboardViewModelDefinition
        // PENDING dashboardEntry.kind = kind
        // Every entry is registered with the same flags and this module.
        // PENDING declareDefinition(dashboardEntry, Options(false, false))
        // PENDING dashboardEntry.setIsViewModel()

        // PENDING val accountEntry = BeanDefinition<CashBackViewModel2>(null, null, CashBackViewModel2::class)
        // PENDING accountEntry.definition = AccountViewModelDefinition
        // PENDING accountEntry.kind = kind
        // PENDING declareDefinition(accountEntry, Options(false, false))
        // PENDING accountEntry.setIsViewModel()

        // PENDING val reportEntry = BeanDefinition<QrCodeViewModel2>(null, null, QrCodeViewModel2::class)
        // PENDING reportEntry.definition = ReportViewModelDefinition
        // PENDING reportEntry.kind = kind
        // PENDING declareDefinition(reportEntry, Options(false, false))
        // PENDING reportEntry.setIsViewModel()

        // The terms URL property is read when this is resolved, not during module building.
        // PENDING val cashbackTermsEntry = BeanDefinition<CashbackTermsUseCase>(null, null, CashbackTermsUseCase::class)
        // PENDING cashbackTermsEntry.definition = CashbackTermsDefinition
        // PENDING cashbackTermsEntry.kind = kind
        // PENDING declareDefinition(cashbackTermsEntry, Options(false, false))
        // PENDING cashbackTermsEntry.setIsViewModel()

        // PENDING val statementEntry = BeanDefinition<CashBackViewModel3>(null, null, CashBackViewModel3::class)
        // PENDING statementEntry.definition = StatementDefinition
        // PENDING statementEntry.kind = kind
        // PENDING declareDefinition(statementEntry, Options(false, false))
        // PENDING statementEntry.setIsViewModel()

        // PENDING val profileEntry = BeanDefinition<GasStationBalanceViewModel>(null, null, GasStationBalanceViewModel::class)
        // PENDING profileEntry.definition = ProfileDefinition
        // PENDING profileEntry.kind = kind
        // PENDING declareDefinition(profileEntry, Options(false, false))
        // PENDING profileEntry.setIsViewModel()

        // PENDING val settingsEntry = BeanDefinition<RedeemCashBackViewModel>(null, null, RedeemCashBackViewModel::class)
        // PENDING settingsEntry.definition = SettingsDefinition
        // PENDING settingsEntry.kind = kind
        // PENDING declareDefinition(settingsEntry, Options(false, false))
        // PENDING settingsEntry.setIsViewModel()

        // PENDING val notificationsEntry = BeanDefinition<CouponRedeemViewModel>(null, null, CouponRedeemViewModel::class)
        // PENDING notificationsEntry.definition = NotificationsDefinition
        // PENDING notificationsEntry.kind = kind
        // PENDING declareDefinition(notificationsEntry, Options(false, false))
        // PENDING notificationsEntry.setIsViewModel()

        // PENDING val exportEntry = BeanDefinition<QrCodeViewModel>(null, null, QrCodeViewModel::class)
        // PENDING exportEntry.definition = ExportDefinition
        // PENDING exportEntry.kind = kind
        // PENDING declareDefinition(exportEntry, Options(false, false))
        // PENDING exportEntry.setIsViewModel()

        // Adapters are registered as plain factories and are not flagged as view models.
        // PENDING val gatewayEntry = BeanDefinition<GasStationAdapter>(null, null, GasStationAdapter::class)
        // PENDING gatewayEntry.definition = GatewayDefinition
        // PENDING gatewayEntry.kind = kind
        // PENDING declareDefinition(gatewayEntry, Options(false, false))

        // Like the gateway adapter, no markAsViewModel call follows this entry.
        // PENDING val paymentEntry = BeanDefinition<CashBackHistoryAdapter>(null, null, CashBackHistoryAdapter::class)
        // PENDING paymentEntry.definition = PaymentDefinition
        // PENDING paymentEntry.kind = kind
        // PENDING declareDefinition(paymentEntry, Options(false, false))
    }
