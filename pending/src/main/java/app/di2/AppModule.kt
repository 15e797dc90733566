package app.di2

import app.bankaccount.BankAccountViewModel
import app.card.CardViewModel
import app.location.LocationViewModel
import app.payment.InstallmentAdapter
import app.payment.PaymentViewModel
import app.profile.ProfileViewModel
import app.profile.SimpleAdapter
import app.records.RecordsAdapter
import app.records.RecordsViewModel
import app.transfer.TransferViewModel
import app.user.PersonalDataViewModel
import app.user.SessionViewModel
import dorriren.UserDataViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() takes its one constructor argument from the Koin graph, so that type must be bound in
 * a loaded module.
 */
val appModule = module {
    viewModel { PersonalDataViewModel(get()) }
    viewModel { RecordsViewModel(get()) }
    viewModel { BankAccountViewModel(get()) }
    viewModel { CardViewModel(get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { PaymentViewModel(get()) }
    viewModel { TransferViewModel(get()) }
    viewModel { SessionViewModel(get()) }
    viewModel { UserDataViewModel(get()) }
    viewModel { LocationViewModel(get()) }

    // factory builds a new adapter on every injection, so screens never share adapter state.
    factory { RecordsAdapter() }
    factory { SimpleAdapter() }
    factory { InstallmentAdapter() }
}
