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
 * Definitions are built lazily on request, so their order here does not matter; BeagleInitializer
 * may depend on the writer declared after it. Each get() resolves by the parameter's type, and a
 * missing definition fails only when that instance is first requested.
 */
val module = module {
    viewModel {
        // Three different classes share this simple name, so each is written with its package;
        // Koin keys definitions by class, so they do not clash.
        app.journey.SyroVexViewModel(
            analyticsTracker = get(),
            weatherProvider = get(),
            addWaypointControl = get(),
            sylaFenControl = get(),
            etaChangeControl = get(),
            journeyDelayControl = get(),
            mechanicalControl = get(),
        )
    }

    viewModel {
        // The viewModel DSL only accepts ViewModel subclasses, so this control has to extend
        // ViewModel.
        BiometricOfferAlertControl(
            repository = get(),
            analyticsTracker = get(),
        )
    }

    viewModel {
        syrovex.SyroVexViewModel(
            dependencies = get(),
            eventBus = get(),
        )
    }

    viewModel {
        AlertControls(
            appUpdateAlertControl = get(),
            updateApplicationRatingAlertControl = get(),
            quizPresenter = get(),
            newFeaturesPresenter = get(),
            biometricPresenter = get(),
            phoneNumberPresenter = get(),
            mechanicalReviewAlertControl = get(),
        )
    }

    viewModel {
        MechanicalReviewAlertControl(
            analyticsTracker = get(),
            mechanicalUseCase = get(),
        )
    }

    viewModel {
        app.main.SyroVexViewModel(
            logoutUseCase = get(),
            sendTorbeRaUseCase = get(),
            analyticsTracker = get(),
            freightMktPreferencesUseCase = get(),
            journeyHandler = get(),
            pushNotificationControl = get(),
            pushNotificationRouter = get(),
        )
    }

    viewModel {
        WarehouseViewModel(
            freightRegistrationUseCase = get(),
            analyticsTracker = get(),
        )
    }

    viewModel {
        UserDataViewModel(
            userUseCases = get(),
            profileUseCase = get(),
            nameValidatorUseCase = get(),
            leaderboardRepository = get(),
            analyticsTracker = get(),
            eventBus = get(),
        )
    }

    viewModel {
        SuggestionViewModel(catalog = get())
    }

    viewModel {
        FaqAnswerViewModel(
            faqUseCase = get(),
            analyticsTracker = get(),
        )
    }

    viewModel {
        PlaceListViewModel(
            mechanicalUseCase = get(),
            resource = get(),
            analyticsTracker = get(),
        )
    }

    viewModel {
        // Written with its package to keep it apart from the imported TravelViewModel registered
        // next.
        app.travel.terms.TravelViewModel(
            travelStatusHandler = get(),
        )
    }

    viewModel {
        TravelViewModel(analyticsTracker = get())
    }

    // Every factory below builds a new instance on each request; none is retained or shared.
    factory {
        TruckPlateStore(
            plateValidator = get(),
            analyticsTracker = get(),
        )
    }

    factory {
        app.freight.license2.FreightLicenseCategoryViewModel(
            useCase = get(),
            analyticsTracker = get(),
        )
    }

    factory {
        RenavamState(
            renavamValidator = get(),
            analyticsTracker = get(),
        )
    }

    factory {
        LicenseCodeViewModel(
            elevenDigitCodeValidator = get(),
            analyticsTracker = get(),
        )
    }

    factory {
        SyriRioViewModel(
            freightRegistrationUseCase = get(),
            analyticsTracker = get(),
        )
    }

    factory {
        TruckCapacityState(validator = get())
    }

    factory {
        LookupState()
    }

    factory {
        // The writer is a single, so every initializer built here gets the same
        // GlobalContextWriter.
        BeagleInitializer(writer = get())
    }

    single {
        GlobalContextWriter()
    }
}
