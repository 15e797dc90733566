/*
 * Declares one Koin module that tells the dependency container how to build view models, screen
 * state holders, adapters, validators and use cases. Nothing here runs when the module loads: each
 * lambda runs only when a caller requests its type, and each get() inside it then resolves one
 * constructor argument by that argument's type from whatever modules are loaded. viewModel entries
 * are meant for Koin's view model injection, factory entries build a new object on every request,
 * and the one single entry builds one object that all consumers share. Entries written as helper
 * calls with (this, it) pass the current scope and the caller's injection parameters to that
 * helper.
 */
package app.di3

import app.freight.register.RenavamState
import app.freight.register.SyriRioViewModel
import app.freight.register.TruckCapacityState
import app.freight.register.TruckPlateStore
import app.globalcontext.GlobalContextWriter
import app.licensecode.LicenseCodeViewModel
import app.lookup.LookupState
import app.mechanical.places.PlaceListViewModel
import app.travel.TravelViewModel
import app.userdata.presentation.UserDataViewModel
import alerts.AlertControls
import alerts.BiometricOfferAlertControl
import alerts.MechanicalReviewAlertControl
import faq.answer.FaqAnswerViewModel
import draveren.BeagleInitializer
import ui.dialogs.SuggestionViewModel
import warehouse.contract.WarehouseViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module takes effect only once it is passed to Koin at startup or loaded later. Definition
 * order inside it does not matter, because dependencies are resolved when an instance is created,
 * so a type with no definition fails at that moment and not at load time.
 */
val module = module {
    viewModel {
        // Three classes called SyroVexViewModel are registered in this module, this one, syrovex's
        // and app.main's, and the full package names keep them as distinct keys. The seven
        // positional get() calls each resolve by the type of the matching constructor parameter,
        // so they follow the constructor's parameter order.
        app.journey.SyroVexViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    viewModel {
        BiometricOfferAlertControl(
            biometricUseCase = get(),
            analytics = get(),
        )
    }

    viewModel {
        syrovex.SyroVexViewModel(
            get(),
            get(),
        )
    }

    viewModel {
        // Each of the seven controls is resolved by its parameter's type when this holder is
        // created. Because the arguments are named, reordering the constructor's parameters does
        // not change which control is passed to which parameter.
        AlertControls(
            appUpdateAlertControl = get(),
            applicationRatingAlertControl = get(),
            quizAlertControl = get(),
            newFeatureInfoAlertControl = get(),
            biometricOfferAlertControl = get(),
            updatingPhoneNumberControl = get(),
            mechanicalReviewAlertControl = get(),
        )
    }

    viewModel {
        MechanicalReviewAlertControl(
            analytics = get(),
            mechanicalUseCase = get(),
        )
    }

    viewModel {
        app.main.SyroVexViewModel(
            logoutUseCase = get(),
            geoTagUseCase = get(),
            analytics = get(),
            freightAggregatorMktUseCases = get(),
            syroVexMainControl = get(),
            pushNotificationMainControl = get(),
            screenRouteMainControl = get(),
        )
    }

    viewModel {
        WarehouseViewModel(
            syriRioRegisterUseCase = get(),
            analytics = get(),
        )
    }

    viewModel {
        UserDataViewModel(
            loggedUserUseCase = get(),
            userDataUseCase = get(),
            nameValidatorUseCase = get(),
            phoneValidatorUseCase = get(),
            analytics = get(),
            bus = get(),
        )
    }

    viewModel {
        SuggestionViewModel(validator = get())
    }

    viewModel {
        FaqAnswerViewModel(
            faqUseCase = get(),
            analytics = get(),
        )
    }

    viewModel {
        PlaceListViewModel(
            mechanicalUseCase = get(),
            resourceManager = get(),
            analytics = get(),
        )
    }

    viewModel {
        // The full package is written because the imported app.travel.TravelViewModel, registered
        // just below, has the same simple name. Without the prefix both entries would name the
        // same class.
        app.travel.terms.TravelViewModel(
            travelUseCase = get(),
        )
    }

    viewModel {
        TravelViewModel(analytics = get())
    }

    // From here the freight-register state holders are factories: every request builds a fresh
    // object, so two consumers never receive the same instance.
    factory {
        TruckPlateStore(
            plateValidator = get(),
            analytics = get(),
        )
    }

    factory {
        app.freight.license2.FreightLicenseCategoryViewModel(
            freightLicensesRegisterUseCase = get(),
            analytics = get(),
        )
    }

    factory {
        RenavamState(
            renavamValidator = get(),
            analytics = get(),
        )
    }

    factory {
        LicenseCodeViewModel(
            licenseCodeValidatorUseCase = get(),
            analytics = get(),
        )
    }

    factory {
        SyriRioViewModel(
            syriRioRegisterUseCase = get(),
            analytics = get(),
        )
    }

    factory {
        TruckCapacityState(truckCapacityValidator = get())
    }

    // LookupState takes no constructor arguments, so nothing has to be resolved to build it.
    factory {
        LookupState()
    }

    factory {
        BeagleInitializer(get())
    }

    // As a single, this is created on first request and then returned to every consumer for the
    // life of the Koin application, so any state it holds is shared across screens.
    single {
        GlobalContextWriter()
    }

    // The presentation definitions of app/di3 that no module named are registered here.
    viewModel { SingleDependencyViewModelDefinition.instance(this, it) }
    // An as cast sets the type an entry is registered under, because Koin keys a definition by the
    // lambda's result type. Consumers must therefore ask for the cast type, and if the helper
    // returns an object of another type, the cast throws ClassCastException when the instance is
    // built.
    viewModel { ScreenViewModelDefinitionF(this, it) as startup.ScreenViewModelD }
    viewModel { ViewModelBindingH2.instance(this, it) as app.beagle3.BeagleViewModel }
    factory { contextServiceDefinition(this, it) }
    viewModel { ViewModelBindingK.instance(this, it) }
    // In these helper calls, this is the Scope the helper uses to resolve its own dependencies,
    // and it is the ParametersHolder with the values the caller passed through parametersOf. It is
    // empty when the caller passes none.
    viewModel { NoDependencyViewModelDefinition.instance(this, it) }
    viewModel { SimpleViewModelDefinition(this, it) }
    viewModel { EmptyViewModelTwoDefinition(this, it) }
    viewModel { EmptyViewModelThreeDefinition(this, it) }
    viewModel { loginViewModelDefinition(this, it) }
    viewModel { EightDependencyViewModelDefinition.instance(this, it) }
    factory { ViewModelBindingJ3.instance(this, it) as onboarding.CpfViewModel }
    // The two get() calls resolve by the types of NameViewModel's first and second constructor
    // parameters. Each request for this type builds a new instance.
    factory { onboarding.NameViewModel(get(), get()) }
    factory { ViewModelBindingK3.instance(this, it) as onboarding.PhoneViewModel }
    factory { ScreenViewModelDefinitionB(this, it) as onboarding.TruckPlateViewModel }
    factory { ScreenFactoryDefinitionC(this, it) as onboarding.PasswordViewModel }
    factory { app.onboarding.SemiTrailerAdapter() }
    viewModel { ViewModelBindingJ1.instance(this, it) as app.policy.TermsUrlState }
    viewModel { PrivacyViewModelDefinition(this, it) as app.policy.PrivacyUrlState }
    factory { mainViewModelDefinition(this, it) }
    factory { paymentFactoryDefinition(this, it) }
    // The five positional get() calls follow ForgotPasswordViewModel's constructor order, each
    // resolved by its parameter's type.
    viewModel { app.forgotpassword.ForgotPasswordViewModel(get(), get(), get(), get(), get()) }
    viewModel { ViewModelBindingI2.instance(this, it) as app.changephonenumber.presentation.ChangePhoneNumberViewModel }
    viewModel { ViewModelBindingI1.instance(this, it) as changepassword.ChangePasswordViewModel }
    viewModel { homeViewModelDefinition(this, it) }
    viewModel { cardViewModelDefinition(this, it) }
    viewModel { ScreenViewModelDefinitionI(this, it) as app.garretro.GarreTroViewModel }
    // The adapters here are factories, so every request gets its own adapter instance rather than
    // one shared by several lists.
    factory { FactoryBindingI0.instance(this, it) as app.garretro.GarreTroAdapter }
    viewModel { ComposedViewModelDefinition(this, it) }
    viewModel { ViewModelBindingJ2.instance(this, it) as app.camera.capture.GalleryPreviewViewModel }
    viewModel { ScreenViewModelDefinitionG(this, it) as app.mechanical.ui.MechanicalViewModel }
    viewModel { ScreenViewModelDefinitionJ(this, it) as app.mechanical.placesearch.PlaceSearchViewModel }
    viewModel { limitViewModelDefinition(this, it) }
    viewModel { profileViewModelDefinition(this, it) }
    viewModel { settingsViewModelDefinition(this, it) }
    factory { FactoryEmptyDefinitionC(this, it) as app.mechanical.places.PlaceAdapter }
    factory { emptyFactoryDefinition(this, it) }

    // Journey scheduling: the step controls of app.journey.SyroVexViewModel.
    factory { TripleViewModelDefinition(this, it) }
    factory { StoreViewModelDefinition(this, it) }
    factory { SingleStoreViewModelDefinition(this, it) }
    factory { SingleViewModelDefinition(this, it) }
    // The geofences of a travel (UserLocationTrackerUseCase).
    factory { app.usecase.GeofenceUseCase(get(), get(), get()) }
    // Quotas: search, traders, a trader's quotas and the tutorial.
    viewModel { SixDependencyViewModelDefinition.instance(this, it) }
    factory { TwoDependencyViewModelDefinitionB.instance(this, it) }
    factory { SingleDependencyFactoryDefinitionA.instance(this, it) }
    factory { NoDependencyFactoryDefinition.instance(this, it) }
    factory { FactoryEmptyDefinitionA(this, it) as app.quotas.traders.TradersAdapter }
    factory { FactoryEmptyDefinitionB(this, it) as app.quota.QuotaAdapter }
    factory { FactoryBlankDefinition(this, it) as app.trader.selection.TraderListAdapter }
    viewModel { ScreenViewModelDefinitionA(this, it) as app.trader.selection.SelectTraderViewModel }
    viewModel { ViewModelBindingK2.instance(this, it) as app.quotas.tutorial.QuotasTutorialViewModel }
    // The main screen, its prompts, notifications and push (home part).
    viewModel { PairViewModelThreeDefinition(this, it) }
    viewModel { PairViewModelTwoDefinition(this, it) }
    viewModel { TwoDependencyViewModelDefinitionA.instance(this, it) }
    viewModel { alerts.NewFeaturePresenter(get(), get()) }
    factory { app.main.PushNotificationMainControl(get(), get(), get(), get()) }
    factory { app.main.TravelSchedulingHandler(get(), get(), get()) }
    factory { app.main.NavigationRouter(get()) }
    factory { helpFactoryDefinition(this, it) }
    factory { buildConfigServiceDefinition(this, it) }
    factory { SingleDependencyFactoryDefinitionD.instance(this, it) }
    viewModel { ScreenViewModelDefinitionC(this, it) as app.notification.NotificationListViewModel }
    viewModel { app.notification.NotificationViewModel(get(), get()) }
    factory { app.notification.NotificationAdapter() }
    // The explicit type argument registers this entry under app.location.NotificationListener, so
    // consumers asking for that type receive it. A request for the helper's concrete return type
    // does not match this entry.
    factory<app.location.NotificationListener> { TripleFactoryDefinition(this, it) }
    factory { ContextFactoryDefinitionA.instance(this, it) }
    factory { ContextFactoryDefinitionB.instance(this, it) }
    factory { SchedulingNotificationChannelFactory(this, it) }
    factory { ContextCacheDefinition(this, it) }
    viewModel {
        // The URL string comes from a Koin property read each time this view model is created, so
        // that property must be loaded into Koin before the first request. The three get() calls
        // fill the remaining parameters by type.
        app.benefit.ui.StoreWebViewModel(android.net.Uri.parse(getProperty("trato_store_url")), get(), get(), get())
    }
    factory { app.benefit.ui.BenefitUserControl(get(), get(), get()) }
    viewModel { FiveDependencyViewModelDefinition.instance(this, it) }
    viewModel { PairViewModelDefinition(this, it) }
    viewModel { SingleArgViewModelDefinition(this, it) }
    factory { FactoryBindingJ0.instance(this, it) as faq2.FaqSubjectAdapter }
    factory { FactoryBindingK0.instance(this, it) as app.faq.FaqQuestionAdapter }
    viewModel { ThreeDependencyViewModelDefinition.instance(this, it) }
    viewModel { ViewModelBindingK1.instance(this, it) as app.game.GameViewModel }
    viewModel { ScreenViewModelDefinitionE(this, it) as app.home.HomeViewModel }
    viewModel { ViewModelBindingH3.instance(this, it) as app.home.TerminalViewModel }
    viewModel { ViewModelBindingI3.instance(this, it) as app.home.TravelViewModel }
    // Freight: external link redirect, payment card number controller.
    viewModel { ViewModelBindingH1.instance(this, it) as app.freight.externallink.ExternalLinkViewModel }
    factory { ScreenFactoryDefinitionB(this, it) as freight.payment.PaymentNumberController }
    factory { balanceFactoryDefinition(this, it) }
    factory { reportFactoryDefinition(this, it) }
    // Loan simulation (money part).
    viewModel { FourDependencyViewModelDefinition.instance(this, it) }
    // LoanValueValidator is a factory, so each request builds a separate validator with its one
    // dependency resolved by type.
    factory { app.validator.LoanValueValidator(get()) }
    factory { FactoryBindingJ.instance(this, it) as ocr.truck.OcrTruckTrailerViewModel }
    viewModel { onboardingViewModelDefinition(this, it) }
    // Freight contract registration.
    viewModel { ScreenViewModelDefinitionD(this, it) as app.freight.ocr.SyriRioRegisterViewModel }
    factory { ScreenFactoryDefinitionD(this, it) as app.userdata.review.UserDataReviewViewModel }
    factory { app.freight.FreightRgViewModel(get(), get()) }
    factory { PairFactoryDefinition(this, it) }
    factory { SingleDependencyFactoryDefinitionC.instance(this, it) }
    factory { TwoDependencyFactoryDefinitionB.instance(this, it) }
    factory { TwoDependencyFactoryDefinitionD.instance(this, it) }
    factory { SingleFactoryDefinition(this, it) }
    factory { QuadFactoryDefinition(this, it) }
    factory { walletViewModelDefinition(this, it) }
    // The travel tab.
    viewModel { transferViewModelDefinition(this, it) }
    // Named arguments tie each resolved dependency to its parameter, here the aggregator use cases
    // and analytics.
    viewModel { app.freight4.FreightViewModel(freightAggregatorMktUseCases = get(), analytics = get()) }
    // Freight contract registration.
    // The travel tab.
    // The main screen's phone-number prompt.
    viewModel { FourDependencyViewModelDefinitionB.instance(this, it) }
    // Freight register: the truck tractor and trailer step controls (TruckRegisterViewModel's).
    factory { ViewModelBindingL.instance(this, it) as app.registration.TruckRegisterViewModel }
    // These document and form holders are factories, so every request builds a separate instance,
    // even when one screen asks for the same type twice.
    factory { FactoryBindingK4.instance(this, it) as app.freight.truck.AnttDocStateHolder }
    factory { FactoryBindingH4.instance(this, it) as app.freight.truck.CrlvDocStateHolder }
    factory { FactoryBindingI4.instance(this, it) as app.freight.truck.CnpjViewModel }
    factory { FactoryBindingJ4.instance(this, it) as app.freight.truck.CpfFormHolder }
    factory { ScreenFactoryDefinitionA(this, it) as app.freight.truck.AnttNameViewModel }
    factory { ScreenFactoryDefinitionE(this, it) as app.freight.truck.CpfFormController }
    factory { tabFactoryDefinition(this, it) }
    factory { SingleDependencyFactoryDefinitionB.instance(this, it) }
    factory { TwoDependencyFactoryDefinition.instance(this, it) }
    factory { notificationFactoryDefinition(this, it) }
    factory { accountFactoryDefinition(this, it) }
    factory { TwoDependencyFactoryDefinitionC.instance(this, it) }
    factory { SingleDependencyFactoryDefinitionE.instance(this, it) }
    factory { StoreFactoryDefinition(this, it) }
    // The cast registers this entry under app.freight.truck2.TareViewModel, and a request for any
    // other type does not reach it.
    factory { FactoryBindingI.instance(this, it) as app.freight.truck2.TareViewModel }
    factory { statementFactoryDefinition(this, it) }
    factory { receiptFactoryDefinition(this, it) }
    // Configuration screen: queue-alarm and biometrics switches.
    viewModel { ThreeDependencyViewModelDefinitionB.instance(this, it) }
    viewModel { ScreenViewModelDefinitionH(this, it) as config.BiometricConfigViewModel }
    // The location service's foreground notification: FetchUserLocationService asks for it by this name.
    factory(org.koin.core.qualifier.named("foreground-notification")) { ForegroundNotificationDefinition(this, it) }
}
