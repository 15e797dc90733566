package app.di3

// PENDING import app.di3.AddressUseCaseDefinition
// PENDING import app.di3.DataAccessFactoryC
// PENDING import app.di3.DataAccessFactoryD
import app.validation.Validator
import app.validation3.AxleCountValidator
import app.validation3.BaseValidator
import app.validation3.BirthDateValidator
import app.validation3.CnpjValidator
import app.validation3.CountyValidator
import app.validation3.CpfValidator
import app.validation3.DateFormatValidator
import app.validation3.DateValidator
import app.validation3.NameValidator
import app.validation3.StateValidator
import app.validation3.ValidatorHolder
import app.validation3.WeightValidator
import app.validation3.ZipCodeValidator
import br.com.dalderia.domain.util.AppBuildConfig
import org.koin.dsl.module

object AppModule2 {
    /**
     * Each get() is resolved by the parameter type the call expects, and only when the enclosing
     * definition is requested. Declaration order in this block therefore does not matter. A type
     * with no definition in any loaded module fails at that request, not at startup.
     */
    val appModule = module {
        // factory builds a new instance on every request, so nothing created here is shared
        // between consumers unless it pulls in a single below.
        // PENDING factory { PaymentServiceFactory.instance(get()) }
        // PENDING factory { SessionUseCaseFactory.instance(get()) }
        // PENDING factory { LoginUseCaseDefinition(get()) }
        // PENDING factory { AddressUseCaseDefinition.instance(get()) }
        // PENDING factory { AccountSyncUseCaseFactory(get()) }
        // PENDING factory { ScanRepositoryFactory.instance(get(), get(), get()) }
        // PENDING factory { RemoteDataSourceFactory.instance(get()) }
        // PENDING factory { NotificationUseCaseFactory(get()) }
        // PENDING factory { PushNotificationHandlerDefinition(get()) }
        // PENDING factory { PairUseCaseFactory(get(), get()) }
        // PENDING factory { MultiDependencyUseCaseFactory(get(), get(), get()) }
        // PENDING factory { UserSessionUseCaseFactory(get(), get(), get(), get()) }
        // PENDING factory { ConfigUseCaseFactory(get(), get(), get()) }
        // PENDING factory { ProfileUseCaseFactory2(get(), get(), get()) }
        // PENDING factory { ConfigUseCaseFactory2(get(), get()) }
        // PENDING factory { SyncUseCaseFactory3(get(), get()) }
        // PENDING factory { UserLocationTrackerUseCaseDefinition.instance(get(), get()) }
        // PENDING factory { FaqUseCaseDefinition(get()) }
        // PENDING factory { SurveyDependenciesDefinition.instance(get()) }
        // PENDING factory { UserSessionFactory.instance(get()) }
        // PENDING factory { AccountServiceFactory.instance(get(), get()) }
        // PENDING factory { RepositoryFactory2.instance(get()) }
        // PENDING factory { SettingsUseCaseFactory2.instance(get()) }
        // PENDING factory { ProductUseCaseFactory.instance(get(), get(), get()) }
        // PENDING factory { OrderUseCaseFactory.instance(get()) }
        // PENDING factory { ClientUseCaseDefinition.instance(get()) }
        // PENDING factory { ConfigDefinition.instance(get()) }
        // PENDING factory { TerminalUseCase2Definition(get(), get(), get()) }
        // PENDING factory { WalletDefinition.instance(get(), get(), get(), get(), get()) }
        // PENDING factory { LoginUseCaseFactory.instance(get(), get(), get()) }
        // PENDING factory { LogoutUseCaseFactory.instance(get()) }
        // PENDING factory { RepositoryFactory.instance(get()) }
        // PENDING factory { ServiceFactory.instance(get()) }
        // PENDING factory { SingleDependencyUseCaseFactory(get()) }
        // PENDING factory { CheckoutUseCaseFactory(get()) }
        // PENDING factory { ProfileUseCaseFactory(get()) }
        // PENDING factory { EmptyUseCaseFactory() }
        // PENDING factory { SettingsUseCaseFactory(get(), get()) }
        // PENDING factory { CheckoutUseCaseFactory2(get()) }
        // PENDING factory { QrCodeUseCaseDefinition(get(), get()) }
        // PENDING factory { RedeemCashBackUseCaseDefinition(get(), get(), get()) }
        // PENDING factory { DigitalAccountUseCasesDefinition(get()) }
        // PENDING factory { TokenServiceFactory.instance(get()) }
        // PENDING factory { WalletServiceFactory.instance(get(), get()) }
        // PENDING factory { ConfigServiceFactory.instance(get(), get(), get()) }
        // PENDING factory { ProfileRepositoryFactory.instance(get()) }
        // PENDING factory { ApiServiceFactory2.instance(get()) }
        factory<CpfValidator> { LocalApiFactory(this, it) as CpfValidator }
        factory<CnpjValidator> { NetworkApiFactory(this, it) as CnpjValidator }
        factory<NameValidator> { SessionDefinition(this, it) as NameValidator }
        // PENDING factory { CardSettingsDefinition(get()) }
        // PENDING factory { CardDefinition(get(), get()) }
        // PENDING factory { RemoteRepositoryFactory.instance(get(), get(), get()) }
        // PENDING factory { RemoteSyncFactory.instance(get(), get()) }
        factory { RemoteClientFactory(this, it) }
        factory { ConfigRepositoryFactory(this, it) }
        factory { DataSourceFactory(this, it) }
        factory<BirthDateValidator> { ClientDependentFactory(this, it) as BirthDateValidator }
        factory<ZipCodeValidator> { SettingsRepositoryFactory(this, it) as ZipCodeValidator }
        // PENDING factory { SessionServiceFactory(get()) }
        // PENDING factory { StoreFactory.instance(get()) }
        // PENDING factory { CacheStoreFactory.instance(get()) }
        // PENDING factory { CacheRepositoryDefinition(get(), get()) }
        // PENDING factory { RenavamValidatorUseCaseDefinition() }
        factory { CountyValidator(get()) }
        factory { DataAccessFactoryB()(this, it) }
        factory { DataAccessFactoryA()(this, it) }
        // PENDING factory { DataAccessFactoryC.instance(get(), get(), get()) }
        factory { DataAccessFactoryD()(this, it) }
        factory<DateValidator> { SessionServiceFactory2(this, it) as DateValidator }
        factory<StateValidator> { AuthApiFactory(this, it) as StateValidator }
        factory<ValidatorHolder> { ReaderApiFactory(this, it) as ValidatorHolder }
        factory<DateFormatValidator> { ZipCodeRepositoryDefinition(this, it) as DateFormatValidator }
        // PENDING factory { TokenDefinition.instance(get(), get()) }
        // PENDING factory { SyncRepositoryDefinition(get(), get(), get(), get(), get()) }
        factory<BaseValidator> { ApiServiceFactory(this, it) as BaseValidator }
        // PENDING factory { ContactUseCaseFactory.instance(get(), get()) }
        // PENDING factory { SyncUseCaseFactory.instance(get(), get()) }
        // PENDING factory { PreferenceUseCaseFactory.instance(get(), get()) }
        factory<Validator> { ResourcesProvider(this, it) as Validator }

        // single keeps one CacheProvider for the life of the Koin container. It is created lazily
        // on first request, and every factory above that asks for it gets the same object.
        // PENDING single { CacheProvider(get()) }

        // Registered under the AppBuildConfig type, not AppBuildConfigProvider. Consumers must
        // request AppBuildConfig, because asking for the concrete class finds no definition. Like
        // CacheProvider, it is one shared instance.
        // PENDING single<AppBuildConfig> { AppBuildConfigProvider(get()) }

        // These factory definitions after the singles follow the same per-request rule. Their
        // placement gives them no dependency on the singles being created first.
        factory<WeightValidator> { ClientRepositoryFactory(this, it) as WeightValidator }
        factory<AxleCountValidator> { PreferencesStoreFactory2(this, it) as AxleCountValidator }
        // PENDING factory { BalanceUseCaseFactory.instance(get(), get()) }
    }
}
