/*
 * Builds the Koin module that binds eleven classes to the definition lambdas in the other files of
 * this package. Every block follows the same order: create an entry keyed by class, attach its
 * lambda, set the kind, then declare it with options. Koin runs a lambda only when the class is
 * looked up, and that lambda then resolves its own dependencies. Because of this, the dashboard
 * entry can rely on entries declared after it.
 */
package app.di

import app.cashback.ui.CashBackHistoryAdapter
import app.cashback.ui.CashBackViewModel as CustomerBalanceViewModel
import app.cashback.coupon.CouponRedeemViewModel
import app.cashback.redeem.RedeemCashBackViewModel
import app.gasstation.balancehistory.GasStationBalanceViewModel
import app.qrcode.QrCodeViewModel
import app.qrcode.QrCodeValidationViewModel
import app.ui.adapters.GasStationAdapter
import cashback.ui.lambdas.CashBackViewModel
import org.koin.dsl.module
import balance.ui.CashBackViewModel as BalanceControl
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import n2.terms.CashbackTermsUseCase
import org.koin.androidx.viewmodel.dsl.setIsViewModel

// Every entry is a factory; the view models are additionally flagged as such after registration.
val appModule: Module = module {
        // One shared Kind.Factory value. A factory builds a new instance on every lookup, so no
        // entry here keeps state between injections.
        val kind = Kind.Factory

        // The two nulls give the entry no qualifier and no scope name, so it is found by
        // CashBackViewModel's class alone. Its lambda also looks up the account and report entries
        // below.
        val dashboardEntry = BeanDefinition<CashBackViewModel>(null, null, CashBackViewModel::class)
        dashboardEntry.definition = DashboardViewModelDefinition
        dashboardEntry.kind = kind
        // Options(false, false) means the entry is not created when Koin starts, and it may not
        // override another definition already bound to the same type.
        declareDefinition(dashboardEntry, Options(false, false))
        dashboardEntry.setIsViewModel()

        // Also resolved inside DashboardViewModelDefinition, so removing this entry breaks the
        // dashboard lookup as well.
        val accountEntry = BeanDefinition<BalanceControl>(null, null, BalanceControl::class)
        accountEntry.definition = AccountViewModelDefinition
        accountEntry.kind = kind
        declareDefinition(accountEntry, Options(false, false))
        accountEntry.setIsViewModel()

        // This is the second dependency of the dashboard model. ReportViewModelDefinition builds
        // it from the QR code use case and the tracker.
        val reportEntry = BeanDefinition<QrCodeValidationViewModel>(null, null, QrCodeValidationViewModel::class)
        reportEntry.definition = ReportViewModelDefinition
        reportEntry.kind = kind
        declareDefinition(reportEntry, Options(false, false))
        reportEntry.setIsViewModel()

        // CashbackTermsDefinition reads the terms URL from a Koin property, so that property must
        // be loaded before this entry is first resolved.
        val cashbackTermsEntry = BeanDefinition<CashbackTermsUseCase>(null, null, CashbackTermsUseCase::class)
        cashbackTermsEntry.definition = CashbackTermsDefinition
        cashbackTermsEntry.kind = kind
        declareDefinition(cashbackTermsEntry, Options(false, false))
        cashbackTermsEntry.setIsViewModel()

        // Aliased import: this is app.cashback.ui's CashBackViewModel, distinct from the two other
        // CashBackViewModel classes registered above.
        val statementEntry = BeanDefinition<CustomerBalanceViewModel>(null, null, CustomerBalanceViewModel::class)
        statementEntry.definition = StatementDefinition
        statementEntry.kind = kind
        declareDefinition(statementEntry, Options(false, false))
        statementEntry.setIsViewModel()

        val profileEntry = BeanDefinition<GasStationBalanceViewModel>(null, null, GasStationBalanceViewModel::class)
        profileEntry.definition = ProfileDefinition
        profileEntry.kind = kind
        declareDefinition(profileEntry, Options(false, false))
        profileEntry.setIsViewModel()

        val settingsEntry = BeanDefinition<RedeemCashBackViewModel>(null, null, RedeemCashBackViewModel::class)
        settingsEntry.definition = SettingsDefinition
        settingsEntry.kind = kind
        declareDefinition(settingsEntry, Options(false, false))
        settingsEntry.setIsViewModel()

        val notificationsEntry = BeanDefinition<CouponRedeemViewModel>(null, null, CouponRedeemViewModel::class)
        notificationsEntry.definition = NotificationsDefinition
        notificationsEntry.kind = kind
        declareDefinition(notificationsEntry, Options(false, false))
        notificationsEntry.setIsViewModel()

        val exportEntry = BeanDefinition<QrCodeViewModel>(null, null, QrCodeViewModel::class)
        exportEntry.definition = ExportDefinition
        exportEntry.kind = kind
        declareDefinition(exportEntry, Options(false, false))
        exportEntry.setIsViewModel()

        // The two adapter entries take no dependencies and are not flagged as view models; they
        // are only declared as factories.
        val gatewayEntry = BeanDefinition<GasStationAdapter>(null, null, GasStationAdapter::class)
        gatewayEntry.definition = GatewayDefinition
        gatewayEntry.kind = kind
        declareDefinition(gatewayEntry, Options(false, false))

        val paymentEntry = BeanDefinition<CashBackHistoryAdapter>(null, null, CashBackHistoryAdapter::class)
        paymentEntry.definition = PaymentDefinition
        paymentEntry.kind = kind
        declareDefinition(paymentEntry, Options(false, false))
    }
