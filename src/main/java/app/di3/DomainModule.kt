/*
 * Registers the domain layer's use cases, validators and services in one Koin module held by
 * DomainModule. Nearly every definition hands its factory class the resolving scope and the call's
 * parameters, and that class then pulls further dependencies and builds the object. Trailing casts
 * set the type under which each definition is found, so callers ask for the interface, not the
 * factory class. Most entries are factories that build afresh on each request; two are singles
 * that keep one instance for the container's life.
 */
package app.di3

import app.di3.AddressUseCaseDefinition
import app.di3.DataAccessFactoryC
import app.di3.DataAccessFactoryD
import br.com.dalderia.domain.util.AppBuildConfig
import org.koin.dsl.module

object DomainModule {
    /**
     * The module lambda only records definitions; none of the lambdas below runs until its type is
     * requested, so a failing factory class shows up at first resolution, not here.
     */
    val appModule = module {
        // Here this is the Koin scope doing the resolution, and it holds the parameters given to
        // get or inject, possibly none; with no cast the key is PaymentServiceFactory itself.
        factory { PaymentServiceFactory(this, it) }
        // The cast makes the lambda's return type app.usecase.BlobUseCase, which becomes the key,
        // so lookups must use that interface rather than SessionUseCaseFactory.
        factory { SessionUseCaseFactory(this, it) as app.usecase.BlobUseCase }
        factory { LoginUseCaseDefinition(this, it) }
        factory { AddressUseCaseDefinition(this, it) as app.usecase.SmsTokenValidator }
        factory { AccountSyncUseCaseFactory(this, it) as app.usecase.TruckRegistrationUseCase }
        factory { ScanRepositoryFactory(this, it) as app.usecase.ProfileUseCase }
        factory { RemoteDataSourceFactory(this, it) }
        factory { NotificationUseCaseFactory(this, it) as app.usecase.NotificationCountUseCase }
        factory { PushNotificationHandlerDefinition(this, it) }
        factory { PairUseCaseFactory(this, it) as app.usecase.UserUseCases }
        factory { MultiDependencyUseCaseFactory(this, it) as app.usecase.LogoutUseCase }
        factory { UserSessionUseCaseFactory(this, it) as app.usecase.TerminalUseCase }
        factory { ConfigUseCaseFactory(this, it) as app.usecase.TruckRepositoryWrapper }
        factory { GarreTroValidatorFactory(this, it) as app.usecase.GarreTroValidator }
        factory { LocationDependenciesFactory(this, it) as app.usecase.LocationDependencies }
        factory { TravelStatusHandlerFactory(this, it) as app.usecase.TravelStatusHandler }
        factory { UserLocationTrackerUseCaseDefinition(this, it) }
        factory { FaqUseCaseDefinition(this, it) }
        factory { SurveyDependenciesDefinition(this, it) }
        factory { UserSessionFactory(this, it) }
        factory { AccountServiceFactory(this, it) }
        factory { SurveyUserUseCaseFactory(this, it) as app.usecase.SurveyUserUseCase }
        factory { SyroVexDependenciesFactory(this, it) as app.usecase.SyroVexDependencies }
        factory { ProductUseCaseFactory(this, it) as app.usecase.FreightUseCase }
        factory { OrderUseCaseFactory(this, it) as app.usecase.SelteDexPreferencesUseCase }
        factory { ClientUseCaseDefinition(this, it) as app.usecase.SurveyUseCase }
        factory { ConfigDefinition(this, it) as app.usecase.AppConfigUseCase }
        factory { ProfileDefinition(this, it) }
        factory { WalletDefinition(this, it) }
        factory { LoginUseCaseFactory(this, it) as app.usecase.BenefitUseCase }
        factory { LogoutUseCaseFactory(this, it) as app.usecase.AppConfigUseCase3 }
        factory { RepositoryFactory(this, it) }
        factory { ServiceFactory(this, it) }
        factory { SingleDependencyUseCaseFactory(this, it) as app.usecase.AppConfigUseCase2 }
        factory { CheckoutUseCaseFactory(this, it) as app.usecase.FreightRegistrationUseCase }
        factory { ProfileUseCaseFactory(this, it) as app.usecase.SyriRioCancelUseCase }
        factory { EmptyUseCaseFactory(this, it) as app.usecase.DraveRenUseCase }
        factory { SettingsUseCaseFactory(this, it) as app.usecase.SyriRioListUseCase }
        factory { CashBackUseCaseFactory(this, it) as app.usecase.CashBackUseCase }
        factory { QrCodeUseCaseDefinition(this, it) }
        factory { RedeemCashBackUseCaseDefinition(this, it) }
        factory { ComposedServiceFactory(this, it) }
        factory { TokenServiceFactory(this, it) }
        factory { WalletServiceFactory(this, it) }
        factory { ConfigServiceFactory(this, it) }
        factory { ProfileRepositoryFactory(this, it) as app.usecase.DigitalAccountDependencies }
        // From here many keys are types in app.validation3; since the key is only the cast target,
        // moving or renaming an interface means changing its cast here.
        factory { PlateValidatorUseCaseDefinition(this, it) as app.validation3.PlateValidatorUseCase }
        factory { LocalApiFactory(this, it) as app.validation3.CpfValidator }
        factory { NetworkApiFactory(this, it) as app.validation3.CnpjValidator }
        factory { SessionDefinition(this, it) as app.validation3.NameValidator }
        factory { CardSettingsDefinition(this, it) }
        // NameValidator is already built by SessionDefinition above; Koin 2.0.1 refuses a second definition.
        // DUPLICATE factory { CardDefinition(this, it) }
        factory { RemoteRepositoryFactory(this, it) as app.validation3.LeaderboardRepository }
        // PENDING factory { RemoteSyncFactory(this, it) }
        factory { RemoteClientFactory(this, it) }
        factory { ConfigRepositoryFactory(this, it) }
        factory { DataSourceFactory(this, it) }
        factory { ClientDependentFactory(this, it) as app.validation3.BirthDateValidator }
        factory { SettingsRepositoryFactory(this, it) as app.validation3.ZipCodeValidator }
        factory { SessionServiceFactory(this, it) as app.usecase.MechanicalUseCase }
        // PENDING factory { StoreFactory(this, it) }
        // PENDING factory { CacheStoreFactory(this, it) }
        factory { CacheRepositoryDefinition(this, it) }
        // Unlike the (this, it) entries, the argument comes from get(), which resolves one
        // dependency by the inferred parameter type at build time and throws if no loaded module
        // provides it; caller parameters go unused.
        factory { app.validation3.RenavamValidatorUseCase(get()) }
        factory { app.validation3.CountyValidator(get()) }
        factory { DataAccessFactoryB(this, it) }
        factory { DataAccessFactoryA(this, it) }
        factory { DataAccessFactoryC(this, it) }
        factory { DataAccessFactoryD(this, it) }
        factory { DateValidatorFactory(this, it) as app.validation3.DateValidator }
        factory { AuthApiFactory(this, it) as app.validation3.StateValidator }
        factory { ReaderApiFactory(this, it) as app.validation3.ValidatorHolder }
        factory { ZipCodeRepositoryDefinition(this, it) as app.validation3.DateFormatValidator }
        // PENDING factory { TokenDefinition(this, it) }
        factory { CardSettingsUseCaseDefinition(this, it) }
        factory { ApiServiceFactory(this, it) as app.validation3.BaseValidator }
        factory { ContactUseCaseFactory(this, it) as app.usecase.DigitalAccountUseCase }
        factory { SyncUseCaseFactory(this, it) as app.usecase.AmountValidator }
        factory { PreferenceUseCaseFactory(this, it) as app.usecase.StateCitiesUseCase }
        factory { ResourcesProvider(this, it) as app.validation.Validator }

        // single keeps one CacheProvider for the container's life, so every holder of
        // app.contact.AppCoroutines shares it, and only the parameters from the first resolution
        // reach it.
        single { CacheProvider(this, it) as app.contact.AppCoroutines }

        // The explicit type argument binds to AppBuildConfig just as a cast would, and single
        // makes all requesters share one instance.
        single<AppBuildConfig> { AppBuildConfigProvider(this, it) }

        factory { ClientRepositoryFactory(this, it) as app.validation3.WeightValidator }
        factory { AxleCountValidatorFactory(this, it) as app.validation3.AxleCountValidator }
        // As with the other factories, every injection of app.usecase.FreightMktPreferencesUseCase
        // gets a new BalanceUseCaseFactory, so no instance is shared between callers through this
        // binding.
        factory { BalanceUseCaseFactory(this, it) as app.usecase.FreightMktPreferencesUseCase }

        // A validator whose definition no line named.
        factory { app.validation3.TareValidatorUseCase(get()) }
    }
}
