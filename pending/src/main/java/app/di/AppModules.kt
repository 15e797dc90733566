package app.di

import app.cashback.ui.CashBackHistoryAdapter
import app.cashback.ui.CashBackViewModel3
import app.cashback.coupon.CouponRedeemViewModel
import app.cashback.redeem.RedeemCashBackViewModel
import app.gasstation.balancehistory.GasStationBalanceViewModel
import app.qrcode.QrCodeViewModel
import app.qrcode.QrCodeViewModel2
import app.ui.adapters.GasStationAdapter
import balance.ui.CashBackViewModel
import builders.buildModule
import cashback.CashBackViewModel2
import di.InstanceDefinition
import di.ProviderKind
import modules.KoinModule
import n2.terms.CashbackTermsUseCase
import viewmodels.markAsViewModel

// Every entry is a factory; the view models are additionally flagged as such after registration.
val appModule: KoinModule = buildModule {
        // All eleven entries share this kind, so changing it changes every registration together.
        val kind = ProviderKind.Factory

        // Definition and kind are set before registerDefinition so the entry is complete when
        // registered.
        val dashboardEntry = InstanceDefinition<CashBackViewModel>(null, null, CashBackViewModel::class)
        // The lambda runs only when CashBackViewModel is resolved, not here, so its six
        // dependencies need not exist yet.
        dashboardEntry.setDefinition(DashboardViewModelDefinition)
        dashboardEntry.setKind(kind)
        // Every entry is registered with the same flags and this module.
        registerDefinition(false, false, 1, this, dashboardEntry)
        markAsViewModel(dashboardEntry)

        val accountEntry = InstanceDefinition<CashBackViewModel2>(null, null, CashBackViewModel2::class)
        accountEntry.setDefinition(AccountViewModelDefinition)
        accountEntry.setKind(kind)
        registerDefinition(false, false, 1, this, accountEntry)
        markAsViewModel(accountEntry)

        val reportEntry = InstanceDefinition<QrCodeViewModel2>(null, null, QrCodeViewModel2::class)
        reportEntry.setDefinition(ReportViewModelDefinition)
        reportEntry.setKind(kind)
        registerDefinition(false, false, 1, this, reportEntry)
        markAsViewModel(reportEntry)

        // The terms URL property is read when this is resolved, not during module building.
        val cashbackTermsEntry = InstanceDefinition<CashbackTermsUseCase>(null, null, CashbackTermsUseCase::class)
        cashbackTermsEntry.setDefinition(CashbackTermsDefinition)
        cashbackTermsEntry.setKind(kind)
        registerDefinition(false, false, 1, this, cashbackTermsEntry)
        markAsViewModel(cashbackTermsEntry)

        val statementEntry = InstanceDefinition<CashBackViewModel3>(null, null, CashBackViewModel3::class)
        statementEntry.setDefinition(StatementDefinition)
        statementEntry.setKind(kind)
        registerDefinition(false, false, 1, this, statementEntry)
        markAsViewModel(statementEntry)

        val profileEntry = InstanceDefinition<GasStationBalanceViewModel>(null, null, GasStationBalanceViewModel::class)
        profileEntry.setDefinition(ProfileDefinition)
        profileEntry.setKind(kind)
        registerDefinition(false, false, 1, this, profileEntry)
        markAsViewModel(profileEntry)

        val settingsEntry = InstanceDefinition<RedeemCashBackViewModel>(null, null, RedeemCashBackViewModel::class)
        settingsEntry.setDefinition(SettingsDefinition)
        settingsEntry.setKind(kind)
        registerDefinition(false, false, 1, this, settingsEntry)
        markAsViewModel(settingsEntry)

        val notificationsEntry = InstanceDefinition<CouponRedeemViewModel>(null, null, CouponRedeemViewModel::class)
        notificationsEntry.setDefinition(NotificationsDefinition)
        notificationsEntry.setKind(kind)
        registerDefinition(false, false, 1, this, notificationsEntry)
        markAsViewModel(notificationsEntry)

        val exportEntry = InstanceDefinition<QrCodeViewModel>(null, null, QrCodeViewModel::class)
        exportEntry.setDefinition(ExportDefinition)
        exportEntry.setKind(kind)
        registerDefinition(false, false, 1, this, exportEntry)
        markAsViewModel(exportEntry)

        // Adapters are registered as plain factories and are not flagged as view models.
        val gatewayEntry = InstanceDefinition<GasStationAdapter>(null, null, GasStationAdapter::class)
        gatewayEntry.setDefinition(GatewayDefinition)
        gatewayEntry.setKind(kind)
        registerDefinition(false, false, 1, this, gatewayEntry)

        // Like the gateway adapter, no markAsViewModel call follows this entry.
        val paymentEntry = InstanceDefinition<CashBackHistoryAdapter>(null, null, CashBackHistoryAdapter::class)
        paymentEntry.setDefinition(PaymentDefinition)
        paymentEntry.setKind(kind)
        registerDefinition(false, false, 1, this, paymentEntry)
    }
