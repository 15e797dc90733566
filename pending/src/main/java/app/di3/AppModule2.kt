package app.di3

import app.di3.AddressUseCaseDefinition
import app.di3.DataAccessFactoryC
import app.di3.DataAccessFactoryD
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
        factory { PaymentServiceFactory.instance(get()) }
        factory { SessionUseCaseFactory.instance(get()) }
        factory { LoginUseCaseDefinition(get()) }
        factory { AddressUseCaseDefinition.instance(get()) }
        factory { AccountSyncUseCaseFactory(get()) }
        factory { ScanRepositoryFactory.instance(get(), get(), get()) }
        factory { RemoteDataSourceFactory.instance(get()) }
        factory { NotificationUseCaseFactory(get()) }
        factory { PushNotificationHandlerDefinition(get()) }
        factory { PairUseCaseFactory(get(), get()) }
        factory { MultiDependencyUseCaseFactory(get(), get(), get()) }
        factory { UserSessionUseCaseFactory(get(), get(), get(), get()) }
        factory { ConfigUseCaseFactory(get(), get(), get()) }
        factory { ProfileUseCaseFactory2(get(), get(), get()) }
        factory { ConfigUseCaseFactory2(get(), get()) }
        factory { SyncUseCaseFactory3(get(), get()) }
        factory { UserLocationTrackerUseCaseDefinition.instance(get(), get()) }
        factory { FaqUseCaseDefinition(get()) }
        factory { SurveyDependenciesDefinition.instance(get()) }
        factory { UserSessionFactory.instance(get()) }
        factory { AccountServiceFactory.instance(get(), get()) }
        factory { RepositoryFactory2.instance(get()) }
        factory { SettingsUseCaseFactory2.instance(get()) }
        factory { ProductUseCaseFactory.instance(get(), get(), get()) }
        factory { OrderUseCaseFactory.instance(get()) }
        factory { ClientUseCaseDefinition.instance(get()) }
        factory { ConfigDefinition.instance(get()) }
        factory { TerminalUseCase2Definition(get(), get(), get()) }
        factory { WalletDefinition.instance(get(), get(), get(), get(), get()) }
        factory { LoginUseCaseFactory.instance(get(), get(), get()) }
        factory { LogoutUseCaseFactory.instance(get()) }
        factory { RepositoryFactory.instance(get()) }
        factory { ServiceFactory.instance(get()) }
        factory { SingleDependencyUseCaseFactory(get()) }
        factory { CheckoutUseCaseFactory(get()) }
        factory { ProfileUseCaseFactory(get()) }
        factory { EmptyUseCaseFactory() }
        factory { SettingsUseCaseFactory(get(), get()) }
        factory { CheckoutUseCaseFactory2(get()) }
        factory { QrCodeUseCaseDefinition(get(), get()) }
        factory { RedeemCashBackUseCaseDefinition(get(), get(), get()) }
        factory { DigitalAccountUseCasesDefinition(get()) }
        factory { TokenServiceFactory.instance(get()) }
        factory { WalletServiceFactory.instance(get(), get()) }
        factory { ConfigServiceFactory.instance(get(), get(), get()) }
        factory { ProfileRepositoryFactory.instance(get()) }
        factory { ApiServiceFactory2.instance(get()) }
        factory { LocalApiFactory.instance(get()) }
        factory { NetworkApiFactory.instance(get()) }
        factory { SessionDefinition.instance(get()) }
        factory { CardSettingsDefinition(get()) }
        factory { CardDefinition(get(), get()) }
        factory { RemoteRepositoryFactory.instance(get(), get(), get()) }
        factory { RemoteSyncFactory.instance(get(), get()) }
        factory { RemoteClientFactory.instance(get()) }
        factory { ConfigRepositoryFactory.instance(get(), get(), get()) }
        factory { DataSourceFactory(get()) }
        factory { ClientDependentFactory.instance(get(), get()) }
        factory { SettingsRepositoryFactory(get(), get(), get(), get(), get()) }
        factory { SessionServiceFactory(get()) }
        factory { StoreFactory.instance(get()) }
        factory { CacheStoreFactory.instance(get()) }
        factory { CacheRepositoryDefinition(get(), get()) }
        factory { RenavamValidatorUseCaseDefinition() }
        factory { CountyValidatorDefinition(get()) }
        factory { TruckModelValidatorDefinition() }
        factory { TruckCapacityValidatorDefinition() }
        factory { DataAccessFactoryC.instance(get(), get(), get()) }
        factory { DataAccessFactoryD.instance(get()) }
        factory { SessionServiceFactory2.instance() }
        factory { AuthApiFactory.instance(get()) }
        factory { ReaderApiFactory.instance(get()) }
        factory { DateFormatValidatorDefinition(get(), get()) }
        factory { TokenDefinition.instance(get(), get()) }
        factory { SyncRepositoryDefinition(get(), get(), get(), get(), get()) }
        factory { ApiServiceFactory.instance(get(), get(), get()) }
        factory { ContactUseCaseFactory.instance(get(), get()) }
        factory { SyncUseCaseFactory.instance(get(), get()) }
        factory { PreferenceUseCaseFactory.instance(get(), get()) }
        factory { ResourcesProvider(get()) }

        // single keeps one CacheProvider for the life of the Koin container. It is created lazily
        // on first request, and every factory above that asks for it gets the same object.
        single { CacheProvider(get()) }

        // Registered under the AppBuildConfig type, not AppBuildConfigProvider. Consumers must
        // request AppBuildConfig, because asking for the concrete class finds no definition. Like
        // CacheProvider, it is one shared instance.
        single<AppBuildConfig> { AppBuildConfigProvider(get()) }

        // These factory definitions after the singles follow the same per-request rule. Their
        // placement gives them no dependency on the singles being created first.
        factory { ClientRepositoryFactory.instance(get(), get(), get()) }
        factory { PreferencesStoreFactory2(get(), get()) }
        factory { BalanceUseCaseFactory.instance(get(), get()) }
    }
}
