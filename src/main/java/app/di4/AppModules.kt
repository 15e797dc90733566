/*
 * Registers the app's view models and a few helpers in one Koin module. Entries declared with
 * viewModel are created through Koin's Android ViewModel support, so they follow the requesting
 * screen's ViewModel lifecycle. Entries declared with factory are built anew on every resolution.
 * Each get() resolves a constructor argument by type from the same container, so every argument
 * type must itself be registered somewhere in the loaded modules.
 */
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

        viewModel<WaitListViewModel> { WaitListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        viewModel<DigitalAccountHomeViewModel> { DigitalAccountHomeViewModel(get(), get(), get()) }
        // The terms URL comes from Koin's property store under this key rather than from a bean,
        // so the property must be loaded before this view model is first requested.
        viewModel<TermsViewModel> { TermsViewModel(getProperty("digital_account_terms_url"), get(), get()) }
        viewModel<CreatePasswordViewModel> { CreatePasswordViewModel(get(), get(), get()) }
        viewModel<WalkthroughViewModel> { WalkthroughViewModel(get(), get()) }
        viewModel<DigitalAccountLoginViewModel> { DigitalAccountLoginViewModel(get(), get()) }
        viewModel<DepositViewModel> { DepositViewModel(get(), get()) }
        // Two classes share the name DigitalAccountHomeViewModel. This one is fully qualified so
        // that both registrations, keyed by their distinct classes, coexist in the module.
        viewModel<accounthome.DigitalAccountHomeViewModel> { accounthome.DigitalAccountHomeViewModel(get(), get()) }
        viewModel<StatementViewModel> { StatementViewModel(get(), get(), get()) }
        viewModel<FormPayingGasStationViewModel> { FormPayingGasStationViewModel(get(), get(), get()) }
        viewModel<PayingGasStationViewModel> { PayingGasStationViewModel(get(), get()) }
        // Unlike the entries above, these are plain factories, so each injection yields a fresh
        // instance that is not kept in a ViewModelStore.
        factory<TokenViewModel> { TokenViewModel(get(), get(), get()) }
        factory<RalraBexViewModel> { RalraBexViewModel() }
        factory<ZipCodeViewModel> { ZipCodeViewModel(get(), get()) }
        factory<AddressFieldViewModel> { AddressFieldViewModel(get()) }
        factory<NumberFieldViewModel> { NumberFieldViewModel(get()) }
        factory<StatementListAdapter> { StatementListAdapter() }
    }

}
