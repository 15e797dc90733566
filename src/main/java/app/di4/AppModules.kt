package app.di4

// PENDING import app.account.deposit.DepositViewModel
// PENDING import app.account.login.DigitalAccountLoginViewModel
// PENDING import app.address.AddressFieldViewModel
// PENDING import app.address.NumberFieldViewModel
// PENDING import app.createpassword.CreatePasswordViewModel
// PENDING import app.createpassword.TokenViewModel
// PENDING import app.navigation2.DigitalAccountHomeViewModel
// PENDING import app.terms.TermsViewModel
// PENDING import app.token.ui.FormPayingGasStationViewModel
// PENDING import app.token.ui.PayingGasStationViewModel
// PENDING import app.waitlist.WaitListViewModel
// PENDING import app.zipcode.ZipCodeViewModel
// PENDING import statement.StatementViewModel
// PENDING import statements.StatementListAdapter
// PENDING import ralrabex.RalraBexViewModel
// PENDING import walkthrough.account.WalkthroughViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    val appModule = module {

        // viewModel definitions are kept by the owning ViewModelStore and survive configuration
        // changes; the factory definitions below give a new instance on every lookup.
        // PENDING viewModel<WaitListViewModel>(definition = DigitalAccountBaseBinding)
        // PENDING viewModel<DigitalAccountHomeViewModel>(definition = FragmentNavigator)
        // PENDING viewModel<TermsViewModel>(definition = DigitalAccountViewModel)
        // PENDING viewModel<CreatePasswordViewModel>(definition = CreateCouponViewModel)
        // PENDING viewModel<WalkthroughViewModel>(definition = ClickTimestamps)
        // PENDING viewModel<DigitalAccountLoginViewModel>(definition = TokenControl)
        // PENDING viewModel<DepositViewModel>(definition = PlateFormViewModel)
        // Fully qualified because the imported DigitalAccountHomeViewModel has the same simple
        // name; the two are registered under distinct types.
        // PENDING viewModel<accounthome.DigitalAccountHomeViewModel>(definition = TrailerPlateControl)
        // PENDING viewModel<StatementViewModel>(definition = ForgotPasswordViewModel)
        // PENDING viewModel<FormPayingGasStationViewModel>(definition = FormPayingGasStationDefinition)
        // PENDING viewModel<PayingGasStationViewModel>(definition = PayingGasStationDefinition)
        // A factory, so each injection site gets its own TokenViewModel rather than a shared one.
        // PENDING factory<TokenViewModel>(definition = AlarmQueuePositionUseCase)
        // PENDING factory<RalraBexViewModel>(definition = AccountViewState)
        // PENDING factory<ZipCodeViewModel>(definition = ZipCodeDefinition)
        // PENDING factory<AddressFieldViewModel>(definition = JourneyEvents)
        // PENDING factory<NumberFieldViewModel>(definition = BankAccountViewModel)
        // PENDING factory<StatementListAdapter>(definition = CashBackViewModel)
    }

}
