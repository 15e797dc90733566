package app.di3

// PENDING import app.freight.register.RenavamState
// PENDING import app.freight.register.SyriRioViewModel
// PENDING import app.freight.register.TruckCapacityState
// PENDING import app.freight.register.TruckPlateStore
import app.globalcontext.GlobalContextWriter
// PENDING import app.licensecode.LicenseCodeViewModel
import app.lookup.LookupState
import app.mechanical.places.PlaceListViewModel
// PENDING import app.travel.TravelViewModel
// PENDING import app.userdata.presentation.UserDataViewModel
// PENDING import alerts.AlertControls
// PENDING import alerts.BiometricOfferAlertControl
// PENDING import alerts.MechanicalReviewAlertControl
// PENDING import faq.answer.FaqAnswerViewModel
// PENDING import draveren.BeagleInitializer
import ui.dialogs.SuggestionViewModel
// PENDING import warehouse.contract.WarehouseViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Definitions are built lazily on request, so their order here does not matter; BeagleInitializer
 * may depend on the writer declared after it. Each get() resolves by the parameter's type, and a
 * missing definition fails only when that instance is first requested.
 */
val module = module {
    // PENDING viewModel {
        // PENDING // Three different classes share this simple name, so each is written with its package;
        // PENDING // Koin keys definitions by class, so they do not clash.
        // PENDING app.journey.SyroVexViewModel(
            // PENDING analyticsTracker = get(),
            // PENDING weatherProvider = get(),
            // PENDING addWaypointControl = get(),
            // PENDING sylaFenControl = get(),
            // PENDING etaChangeControl = get(),
            // PENDING journeyDelayControl = get(),
            // PENDING mechanicalControl = get(),
        // PENDING )
    // PENDING }

    // PENDING viewModel {
        // PENDING // The viewModel DSL only accepts ViewModel subclasses, so this control has to extend
        // PENDING // ViewModel.
        // PENDING BiometricOfferAlertControl(
            // PENDING repository = get(),
            // PENDING analyticsTracker = get(),
        // PENDING )
    // PENDING }

    // PENDING viewModel {
        // PENDING syrovex.SyroVexViewModel(
            // PENDING dependencies = get(),
            // PENDING eventBus = get(),
        // PENDING )
    // PENDING }

    // PENDING viewModel {
        // PENDING AlertControls(
            // PENDING appUpdateAlertControl = get(),
            // PENDING updateApplicationRatingAlertControl = get(),
            // PENDING quizPresenter = get(),
            // PENDING newFeaturesPresenter = get(),
            // PENDING biometricPresenter = get(),
            // PENDING phoneNumberPresenter = get(),
            // PENDING mechanicalReviewAlertControl = get(),
        // PENDING )
    // PENDING }

    // PENDING viewModel {
        // PENDING MechanicalReviewAlertControl(
            // PENDING analyticsTracker = get(),
            // PENDING mechanicalUseCase = get(),
        // PENDING )
    // PENDING }

    // PENDING viewModel {
        // PENDING app.main.SyroVexViewModel(
            // PENDING logoutUseCase = get(),
            // PENDING sendTorbeRaUseCase = get(),
            // PENDING analyticsTracker = get(),
            // PENDING freightMktPreferencesUseCase = get(),
            // PENDING journeyHandler = get(),
            // PENDING pushNotificationControl = get(),
            // PENDING pushNotificationRouter = get(),
        // PENDING )
    // PENDING }

    // PENDING viewModel {
        // PENDING WarehouseViewModel(
            // PENDING freightRegistrationUseCase = get(),
            // PENDING analyticsTracker = get(),
        // PENDING )
    // PENDING }

    // PENDING viewModel {
        // PENDING UserDataViewModel(
            // PENDING userUseCases = get(),
            // PENDING profileUseCase = get(),
            // PENDING nameValidatorUseCase = get(),
            // PENDING leaderboardRepository = get(),
            // PENDING analyticsTracker = get(),
            // PENDING eventBus = get(),
        // PENDING )
    // PENDING }

    viewModel {
        SuggestionViewModel(validator = get())
    }

    // PENDING viewModel {
        // PENDING FaqAnswerViewModel(
            // PENDING faqUseCase = get(),
            // PENDING analyticsTracker = get(),
        // PENDING )
    // PENDING }

    viewModel {
        PlaceListViewModel(
            mechanicalUseCase = get(),
            resourceManager = get(),
            analytics = get(),
        )
    }

    // PENDING viewModel {
        // PENDING // Written with its package to keep it apart from the imported TravelViewModel registered
        // PENDING // next.
        // PENDING app.travel.terms.TravelViewModel(
            // PENDING travelStatusHandler = get(),
        // PENDING )
    // PENDING }

    // PENDING viewModel {
        // PENDING TravelViewModel(analyticsTracker = get())
    // PENDING }

    // Every factory below builds a new instance on each request; none is retained or shared.
    // PENDING factory {
        // PENDING TruckPlateStore(
            // PENDING plateValidator = get(),
            // PENDING analyticsTracker = get(),
        // PENDING )
    // PENDING }

    // PENDING factory {
        // PENDING app.freight.license2.FreightLicenseCategoryViewModel(
            // PENDING useCase = get(),
            // PENDING analyticsTracker = get(),
        // PENDING )
    // PENDING }

    // PENDING factory {
        // PENDING RenavamState(
            // PENDING renavamValidator = get(),
            // PENDING analyticsTracker = get(),
        // PENDING )
    // PENDING }

    // PENDING factory {
        // PENDING LicenseCodeViewModel(
            // PENDING elevenDigitCodeValidator = get(),
            // PENDING analyticsTracker = get(),
        // PENDING )
    // PENDING }

    // PENDING factory {
        // PENDING SyriRioViewModel(
            // PENDING freightRegistrationUseCase = get(),
            // PENDING analyticsTracker = get(),
        // PENDING )
    // PENDING }

    // PENDING factory {
        // PENDING TruckCapacityState(validator = get())
    // PENDING }

    factory {
        LookupState()
    }

    // PENDING factory {
        // PENDING // The writer is a single, so every initializer built here gets the same
        // PENDING // GlobalContextWriter.
        // PENDING BeagleInitializer(writer = get())
    // PENDING }

    single {
        GlobalContextWriter()
    }

    // The presentation definitions of app/di3 that no module named are registered here.
    viewModel { SingleDependencyViewModelDefinition.instance(this, it) }
    viewModel { ScreenViewModelDefinitionF(this, it) as startup.ScreenViewModelD }
    viewModel { ViewModelBindingH2.instance(this, it) as app.beagle3.BeagleViewModel }
    factory { contextServiceDefinition(this, it) }
    viewModel { ViewModelBindingK.instance(this, it) }
    viewModel { NoDependencyViewModelDefinition.instance(this, it) }
    viewModel { SimpleViewModelDefinition(this, it) }
    viewModel { EmptyViewModelTwoDefinition(this, it) }
    viewModel { EmptyViewModelThreeDefinition(this, it) }
    viewModel { homeViewModelDefinition(this, it) }
    viewModel { cardViewModelDefinition(this, it) }
    viewModel { ScreenViewModelDefinitionI(this, it) as app.garretro.GarreTroViewModel }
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
    factory { balanceFactoryDefinition(this, it) }
    factory { reportFactoryDefinition(this, it) }
}
