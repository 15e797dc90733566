package app.di2

// PENDING import app.bankaccount.BankAccountViewModel
// PENDING import app.card.CardViewModel
// PENDING import app.location.LocationViewModel
// PENDING import app.payment.InstallmentAdapter
// PENDING import app.payment.PaymentViewModel
// PENDING import app.profile.ProfileViewModel
// PENDING import app.profile.SimpleAdapter
// PENDING import app.records.RecordsAdapter
// PENDING import app.records.RecordsViewModel
// PENDING import app.transfer.TransferViewModel
// PENDING import app.user.PersonalDataViewModel
// PENDING import app.user.SessionViewModel
import dorriren.UserDataViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each get() takes its one constructor argument from the Koin graph, so that type must be bound in
 * a loaded module.
 */
val appModule = module {
    viewModel { PersonalDataViewModelFactory(this, it) }
    viewModel { RecordsViewModelFactory(this, it) }
    viewModel { BankAccountViewModelFactory(this, it) }
    viewModel { CardViewModelFactory(this, it) }
    viewModel { ProfileViewModelFactory(this, it) }
    viewModel { PaymentViewModelFactory(this, it) }
    viewModel { TransferViewModelFactory(this, it) }
    viewModel { SessionViewModelFactory(this, it) }
    viewModel { ReceiptViewModelFactory(this, it) }
    viewModel { LocationViewModelFactory(this, it) }

    // factory builds a new adapter on every injection, so screens never share adapter state.
    factory { RecordsFactory(this, it) }
    factory { SimpleFactory(this, it) }
    factory { InstallmentFactory(this, it) }
}
