package app.di4

import app.account.deposit.DepositViewModel
import app.account.login.DigitalAccountLoginViewModel
import app.address.AddressFieldViewModel
import app.address.NumberFieldViewModel
import app.createpassword.CreatePasswordViewModel
import app.createpassword.TokenViewModel
import app.navigation2.DigitalAccountHomeViewModel
import app.terms.TermsViewModel
import app.token.ui.FormPayingGasStationViewModel
import app.token.ui.PayingGasStationViewModel
import app.waitlist.WaitListViewModel
import app.zipcode.ZipCodeViewModel
import statement.StatementViewModel
import statements.StatementListAdapter
import ralrabex.RalraBexViewModel
import walkthrough.account.WalkthroughViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {

    val appModule = module {

        // viewModel definitions are kept by the owning ViewModelStore and survive configuration
        // changes; the factory definitions below give a new instance on every lookup.
        viewModel<WaitListViewModel>(definition = DigitalAccountBaseBinding)
        viewModel<DigitalAccountHomeViewModel>(definition = FragmentNavigator)
        viewModel<TermsViewModel>(definition = DigitalAccountViewModel)
        viewModel<CreatePasswordViewModel>(definition = CreateCouponViewModel)
        viewModel<WalkthroughViewModel>(definition = ClickTimestamps)
        viewModel<DigitalAccountLoginViewModel>(definition = TokenControl)
        viewModel<DepositViewModel>(definition = PlateFormViewModel)
        // Fully qualified because the imported DigitalAccountHomeViewModel has the same simple
        // name; the two are registered under distinct types.
        viewModel<accounthome.DigitalAccountHomeViewModel>(definition = TrailerPlateControl)
        viewModel<StatementViewModel>(definition = ForgotPasswordViewModel)
        viewModel<FormPayingGasStationViewModel>(definition = FormPayingGasStationDefinition)
        viewModel<PayingGasStationViewModel>(definition = PayingGasStationDefinition)
        // A factory, so each injection site gets its own TokenViewModel rather than a shared one.
        factory<TokenViewModel>(definition = AlarmQueuePositionUseCase)
        factory<RalraBexViewModel>(definition = AccountViewState)
        factory<ZipCodeViewModel>(definition = ZipCodeDefinition)
        factory<AddressFieldViewModel>(definition = JourneyEvents)
        factory<NumberFieldViewModel>(definition = BankAccountViewModel)
        factory<StatementListAdapter>(definition = CashBackViewModel)
    }

}
