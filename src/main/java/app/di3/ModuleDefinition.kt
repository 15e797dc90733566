/*
 * Registers the app's dependency definitions on the Koin module that AppModules builds by passing
 * this object to module(...). Each entry builds a BeanDefinition keyed by a class and an optional
 * qualifier. It sets the definition to an object or lambda that builds the instance from a Scope
 * and DefinitionParameters, sets the kind, and adds the entry with declareDefinition. The last
 * three entries use the single and factory DSL instead. Nothing is constructed while invoke runs:
 * an instance is created only when its type is resolved. The override flag is false, so each class
 * and qualifier pair may be declared only once among the loaded modules.
 */
package app.di3

import app.analytics.AnalyticsTracker
import app.analytics.ScreenTracker
import app.analytics.SessionTracker
import app.data.network.PlacesApi
import app.data.network.TruckApi
import app.data.network.TruckDriverApi
import br.com.dalderia.data.local.db.TratoDatabase
import br.com.dalderia.domain.beagle.RxBeagleHttpClient
import app.location2.ChatRemoteSource
import app.location2.ChatRepositoryImpl
import app.location2.LocationHelper
import compression.BlobCompressor
import id.zelory.compressor.Compressor
import app.firebase.FirebaseTokenSource
import freight.view.FreightListCallbacks
import app.geotag.db.GeoTagDao
import app.geotag.db.GeoTagTransitionDao
import okhttp3.Authenticator
import okhttp3.Interceptor
import app.location.CancellableTimer
import app.location.AddressLookup
import app.location.ProcessStarter
import app.location.ServiceStarter
import app.location.TaskStarter
import app.network.interceptor.ApiErrorInterceptor
// DUPLICATE import network.PlateValidatorUseCase
import app.network.interceptor.ServiceRequestInterceptor
import app.notification3.NotificationRepository
import storage.JsonMemoryStore
import storage.SecureJsonPreferences
import cryptography.Biometric
import cryptography.LifecycleObserver
import cryptography.UserProfileStore
import app.remoteconfig.RemoteConfigSource
import app.repository.AddressLocationDataSource
import app.repository.AppConfigDataSource
import app.repository.ApplicationRatingRepository
import app.repository.BenefitDataSource
import app.repository.CashBackDataSource
import app.repository.CouponDataSource
import app.repository.DigitalAccountDataSource
import app.repository.FaqDataSource
import app.repository.FileDownloader
import app.repository.FreightAggregatorDataSource
import app.repository.FreightRegisterDataSource
import app.repository.GeoTagRepository
import app.repository.JourneyDataSource
import app.repository.LocationDataSource
import app.repository.MarketingPreferencesSource
import app.repository.MechanicalPlaceDataSource
import app.repository.NfceDataSource
import app.repository.NotificationDataSource
import app.repository.OptionsSource
import app.repository.QuotaDataSource
import app.repository.SessionDataSource
import app.repository.SessionRepository
import app.repository.TerminalQueueRepository
import app.repository.TravelStorage
import app.repository.TruckRepository
import app.repository.UserRepository
import app.security.SecurePreferences
import app.network.BytesFetcher
import app.network.ErrorMapper
import app.network.GameRepository
import app.tasks.CustomAppUpdateManager
import location.UserLocationDao
import app.contact.AccountValidator
import app.contact.CallbackRunner
import app.contact.ContactRepository
import app.auth.DateFormatter
import app.contact.DateRangeProvider
import helper.AppUri
import helper.RandomUuid
import com.google.android.play.core.appupdate.AppUpdateManager
import okhttp3.OkHttpClient
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Declares the application's definitions on the module: factories go through
 * [DefinitionDeclarer], singletons are declared directly with their options.
 */
object ModuleDefinition : (Module) -> Unit {
    /**
     * Every block below follows the same three steps: pm.a_2 names the class and an optional
     * qualifier, b attaches the object that builds the instance, and c sets the kind. The kind and
     * the registration call must stay paired. Every Factory entry is passed to
     * DefinitionDeclarer.declare, and every Single entry goes straight to koinModule.a with
     * Options(false, false). Changing one without the other gives an entry whose kind disagrees
     * with the path it was registered through.
     */
    override fun invoke(koinModule: Module) {

        // Registered by class alone, with null qualifier and null second argument. Lookups of
        // PlateValidatorUseCase need no name.
        // PlateValidatorUseCase is app.validation3.PlateValidatorUseCase, already built by the domain
        // module's PlateValidatorUseCaseDefinition; Koin 2.0.1 refuses a second definition.
        // DUPLICATE val plateValidatorUseCase = BeanDefinition<Any>(null, null, PlateValidatorUseCase::class)
        // DUPLICATE plateValidatorUseCase.definition = PlateValidatorUseCaseDefinition
        // Factory, so each resolution runs PlateValidatorUseCaseDefinition again instead of
        // reusing an earlier instance.
        // DUPLICATE plateValidatorUseCase.kind = Kind.Factory
        // The leading arguments (false, false, 1) are identical for every factory in this method.
        // Keep them in step when adding a new factory entry.
        // DUPLICATE koinModule.declareDefinition(plateValidatorUseCase, Options(false, false))

        val serviceRequestInterceptor = BeanDefinition<Any>(null, null, ServiceRequestInterceptor::class)
        // ServiceRequestInterceptorFactory can be assigned here because objects of this kind
        // implement (Scope, DefinitionParameters) -> T, which Koin accepts for a definition with a
        // Scope receiver; ServiceFactory further on has the same shape.
        serviceRequestInterceptor.definition = ServiceRequestInterceptorFactory
        // Factory caches nothing: three lookups of ServiceRequestInterceptor run
        // ServiceRequestInterceptorFactory three times and yield three separate objects.
        serviceRequestInterceptor.kind = Kind.Factory
        // Options(false, false) is (isCreatedAtStart, override): built lazily, and the pair
        // ServiceRequestInterceptor with no qualifier cannot be declared again by another loaded
        // module.
        koinModule.declareDefinition(serviceRequestInterceptor, Options(false, false))

        // This is one of the Single entries, so the instance built by InterceptorConfig is created
        // once and shared by every consumer of wl.c_2.
        // Authenticator is already built by FlowServiceSingle below (InterceptorConfig exists nowhere);
        // Koin 2.0.1 refuses a second definition.
        // DUPLICATE val authInterceptor = BeanDefinition<Any>(null, null, Authenticator::class)
        // DUPLICATE authInterceptor.definition = InterceptorConfig
        // DUPLICATE authInterceptor.kind = Kind.Single
        // The Options(false, false) options value is the same for every Single registration in this
        // method.
        // DUPLICATE koinModule.declareDefinition(authInterceptor, Options(false, false))

        val signedClientQualifier = named("SignedOkHttpClient")
        // The key includes the qualifier, so only a lookup made with named("SignedOkHttpClient")
        // reaches this entry. An unqualified OkHttpClient lookup does not match it, and another
        // OkHttpClient could be declared under a different name without clashing.
        val signedClient = BeanDefinition<Any>(signedClientQualifier, null, OkHttpClient::class)
        // FreightAggregatorInfoBinding receives the resolving scope and the caller's parameters
        // each time the qualified client is requested.
        signedClient.definition = FreightAggregatorInfoBinding
        // Declared as a factory even though it carries a qualifier, so each qualified lookup
        // builds a new client through FreightAggregatorInfoBinding.
        signedClient.kind = Kind.Factory
        // It goes through the same declareDefinition path and options as the unqualified entries;
        // only the qualifier sets its key apart.
        koinModule.declareDefinition(signedClient, Options(false, false))

        // The key is ApiErrorInterceptor alone, and ErrorMapperFactory builds it. ErrorMapper
        // itself has its own entry further down, with a different definition object.
        val apiErrorInterceptor = BeanDefinition<Any>(null, null, ApiErrorInterceptor::class)
        apiErrorInterceptor.definition = ErrorMapperFactory
        // Factory, so every lookup of ApiErrorInterceptor runs ErrorMapperFactory again and gets a
        // fresh interceptor.
        apiErrorInterceptor.kind = Kind.Factory
        koinModule.declareDefinition(apiErrorInterceptor, Options(false, false))

        val truckApi = BeanDefinition<Any>(null, null, TruckApi::class)
        truckApi.definition = ApiServiceModule
        // Single with createdAtStart false: the first lookup of TruckApi runs ApiServiceModule,
        // and every later lookup, from any consumer, returns that same object for the life of the
        // container.
        truckApi.kind = Kind.Single
        koinModule.declareDefinition(truckApi, Options(false, false))

        val truckDriverApi = BeanDefinition<Any>(null, null, TruckDriverApi::class)
        truckDriverApi.definition = ChatApiDefinition
        // This is the same Single pattern as TruckApi, so ChatApiDefinition runs at most once per
        // container, on the first lookup of TruckDriverApi.
        truckDriverApi.kind = Kind.Single
        koinModule.declareDefinition(truckDriverApi, Options(false, false))

        val placesApi = BeanDefinition<Any>(null, null, PlacesApi::class)
        placesApi.definition = AuthApiDefinition
        // Single as well. With no qualifier set, AuthApiDefinition is the only builder any
        // unqualified PlacesApi lookup can reach.
        placesApi.kind = Kind.Single
        koinModule.declareDefinition(placesApi, Options(false, false))

        val tratoDatabase = BeanDefinition<Any>(null, null, TratoDatabase::class)
        tratoDatabase.definition = DatabaseFactory
        // Single, so DatabaseFactory runs once and every resolver of TratoDatabase shares that one
        // database object.
        tratoDatabase.kind = Kind.Single
        koinModule.declareDefinition(tratoDatabase, Options(false, false))

        val notificationRepository = BeanDefinition<Any>(null, null, NotificationRepository::class)
        notificationRepository.definition = NotificationDataSourceFactory
        // Factory: each lookup of NotificationRepository calls NotificationDataSourceFactory
        // afresh, so no instance is shared between consumers through this entry.
        notificationRepository.kind = Kind.Factory
        koinModule.declareDefinition(notificationRepository, Options(false, false))

        // This DAO entry and the two after it are Factory, each with its own provider object, so a
        // DAO lookup is never served from a cached instance of this module.
        val userLocationDao = BeanDefinition<Any>(null, null, UserLocationDao::class)
        userLocationDao.definition = DatabaseDaoMProvider
        userLocationDao.kind = Kind.Factory
        koinModule.declareDefinition(userLocationDao, Options(false, false))

        val geoTagDao = BeanDefinition<Any>(null, null, GeoTagDao::class)
        geoTagDao.definition = DatabaseDaoOProvider
        geoTagDao.kind = Kind.Factory
        koinModule.declareDefinition(geoTagDao, Options(false, false))

        val geoTagTransitionDao = BeanDefinition<Any>(null, null, GeoTagTransitionDao::class)
        geoTagTransitionDao.definition = DatabaseDaoPProvider
        geoTagTransitionDao.kind = Kind.Factory
        koinModule.declareDefinition(geoTagTransitionDao, Options(false, false))

        val secureJsonPreferences = BeanDefinition<Any>(null, null, SecureJsonPreferences::class)
        secureJsonPreferences.definition = JsonServiceDefinition
        // Single: JsonServiceDefinition runs on the first lookup only, and all later consumers of
        // SecureJsonPreferences receive that instance.
        secureJsonPreferences.kind = Kind.Single
        koinModule.declareDefinition(secureJsonPreferences, Options(false, false))

        val jsonMemoryStore = BeanDefinition<Any>(null, null, JsonMemoryStore::class)
        jsonMemoryStore.definition = ObjectMapperWrapperSingle
        // JsonMemoryStore is Single too, so ObjectMapperWrapperSingle builds it once and it is
        // shared by every consumer.
        jsonMemoryStore.kind = Kind.Single
        koinModule.declareDefinition(jsonMemoryStore, Options(false, false))

        val firebaseTokenSource = BeanDefinition<Any>(null, null, FirebaseTokenSource::class)
        firebaseTokenSource.definition = FirebaseInstanceIdSingle
        // Factory, so a new FirebaseTokenSource is built by FirebaseInstanceIdSingle for every
        // lookup. The kind set here, not the builder, decides caching.
        firebaseTokenSource.kind = Kind.Factory
        koinModule.declareDefinition(firebaseTokenSource, Options(false, false))

        val analyticsTracker = BeanDefinition<Any>(null, null, AnalyticsTracker::class)
        analyticsTracker.definition = FirebaseAnalyticsSingle
        // AnalyticsTracker and ScreenTracker are Single, while SessionTracker is Factory. Of the
        // three trackers, only the first two return the same object when resolved twice.
        analyticsTracker.kind = Kind.Single
        koinModule.declareDefinition(analyticsTracker, Options(false, false))

        val screenTracker = BeanDefinition<Any>(null, null, ScreenTracker::class)
        screenTracker.definition = FirebaseAnalyticsFactory
        screenTracker.kind = Kind.Single
        koinModule.declareDefinition(screenTracker, Options(false, false))

        val sessionTracker = BeanDefinition<Any>(null, null, SessionTracker::class)
        sessionTracker.definition = CrashlyticsLoggerFactory
        sessionTracker.kind = Kind.Factory
        koinModule.declareDefinition(sessionTracker, Options(false, false))

        val remoteConfigSource = BeanDefinition<Any>(null, null, RemoteConfigSource::class)
        remoteConfigSource.definition = AnalyticsFactory
        // Factory: each RemoteConfigSource lookup runs AnalyticsFactory again.
        remoteConfigSource.kind = Kind.Factory
        koinModule.declareDefinition(remoteConfigSource, Options(false, false))

        // The key is the Compressor class from the id.zelory library, so lookups of Compressor get
        // the object FileStoreFactory builds, a new one each time.
        val appPreferencesManager = BeanDefinition<Any>(null, null, Compressor::class)
        appPreferencesManager.definition = FileStoreFactory
        appPreferencesManager.kind = Kind.Factory
        koinModule.declareDefinition(appPreferencesManager, Options(false, false))

        val blobCompressor = BeanDefinition<Any>(null, null, BlobCompressor::class)
        blobCompressor.definition = PhotoStoreFactory
        // Factory: every BlobCompressor lookup calls PhotoStoreFactory and receives its own
        // instance.
        blobCompressor.kind = Kind.Factory
        koinModule.declareDefinition(blobCompressor, Options(false, false))

        val userProfileStore = BeanDefinition<Any>(null, null, UserProfileStore::class)
        userProfileStore.definition = DeviceIdDefinition
        // Single: DeviceIdDefinition runs once, and the resulting UserProfileStore is reused by
        // every consumer.
        userProfileStore.kind = Kind.Single
        koinModule.declareDefinition(userProfileStore, Options(false, false))

        val securePreferences = BeanDefinition<Any>(null, null, SecurePreferences::class)
        securePreferences.definition = PreferencesDefinition
        // SecurePreferences is Factory, so unlike UserProfileStore above, each consumer that
        // resolves it gets a separately built object.
        securePreferences.kind = Kind.Factory
        koinModule.declareDefinition(securePreferences, Options(false, false))

        val biometric = BeanDefinition<Any>(null, null, Biometric::class)
        biometric.definition = ProductStorageDefinition
        // Factory, so each Biometric lookup runs ProductStorageDefinition again.
        biometric.kind = Kind.Factory
        koinModule.declareDefinition(biometric, Options(false, false))

        val lifecycleObserver = BeanDefinition<Any>(null, null, LifecycleObserver::class)
        lifecycleObserver.definition = RenavamStateValidatorUseCase
        // Factory: each LifecycleObserver lookup calls RenavamStateValidatorUseCase as its
        // builder.
        lifecycleObserver.kind = Kind.Factory
        koinModule.declareDefinition(lifecycleObserver, Options(false, false))

        val locationHelper = BeanDefinition<Any>(null, null, LocationHelper::class)
        locationHelper.definition = LocalChatDataSourceFactory
        // LocationHelper, ChatRemoteSource and ChatRepositoryImpl are each Factory, so each lookup
        // of any of them builds anew.
        locationHelper.kind = Kind.Factory
        koinModule.declareDefinition(locationHelper, Options(false, false))

        val chatRemoteSource = BeanDefinition<Any>(null, null, ChatRemoteSource::class)
        chatRemoteSource.definition = ChatRemoteFactory
        chatRemoteSource.kind = Kind.Factory
        koinModule.declareDefinition(chatRemoteSource, Options(false, false))

        // The key is the concrete ChatRepositoryImpl class, so only lookups that ask for that
        // exact class reach ChatRepositoryImplFactory.
        val chatRepository = BeanDefinition<Any>(null, null, ChatRepositoryImpl::class)
        chatRepository.definition = ChatRepositoryImplFactory
        chatRepository.kind = Kind.Factory
        koinModule.declareDefinition(chatRepository, Options(false, false))

        val cancellableTimer = BeanDefinition<Any>(null, null, CancellableTimer::class)
        cancellableTimer.definition = ContextServiceFactory
        // CancellableTimer, TaskStarter, ServiceStarter and ProcessStarter are all Factory. Each
        // lookup runs its own definition object and gets a new instance.
        cancellableTimer.kind = Kind.Factory
        koinModule.declareDefinition(cancellableTimer, Options(false, false))

        val taskStarter = BeanDefinition<Any>(null, null, TaskStarter::class)
        taskStarter.definition = ContextRepositoryFactory
        taskStarter.kind = Kind.Factory
        koinModule.declareDefinition(taskStarter, Options(false, false))

        val serviceStarter = BeanDefinition<Any>(null, null, ServiceStarter::class)
        serviceStarter.definition = TorbeRaSchedulerFactory
        serviceStarter.kind = Kind.Factory
        koinModule.declareDefinition(serviceStarter, Options(false, false))

        val processStarter = BeanDefinition<Any>(null, null, ProcessStarter::class)
        processStarter.definition = ProcessStarterDefinition
        processStarter.kind = Kind.Factory
        koinModule.declareDefinition(processStarter, Options(false, false))

        // AppUpdateManager comes from the Play Core library. As a Factory, each lookup calls
        // AppUpdateManagerDefinition and receives a new manager.
        val serviceNavigator = BeanDefinition<Any>(null, null, AppUpdateManager::class)
        serviceNavigator.definition = AppUpdateManagerDefinition
        serviceNavigator.kind = Kind.Factory
        koinModule.declareDefinition(serviceNavigator, Options(false, false))

        val customAppUpdateManager = BeanDefinition<Any>(null, null, CustomAppUpdateManager::class)
        customAppUpdateManager.definition = ServiceBindingFactory
        // Factory: every CustomAppUpdateManager lookup runs ServiceBindingFactory.
        customAppUpdateManager.kind = Kind.Factory
        koinModule.declareDefinition(customAppUpdateManager, Options(false, false))

        val accountValidator = BeanDefinition<Any>(null, null, AccountValidator::class)
        accountValidator.definition = NetworkMonitorFactory
        // Factory, so each AccountValidator lookup calls NetworkMonitorFactory.
        accountValidator.kind = Kind.Factory
        koinModule.declareDefinition(accountValidator, Options(false, false))

        // FreightListCallbacks is Single, so every consumer that resolves it receives the same
        // object built by UxCamAnalyticsSingle.
        val freightListCallbacks = BeanDefinition<Any>(null, null, FreightListCallbacks::class)
        freightListCallbacks.definition = UxCamAnalyticsSingle
        // The kind is set after the definition but before declareDefinition, so the entry is added
        // as Single.
        freightListCallbacks.kind = Kind.Single
        koinModule.declareDefinition(freightListCallbacks, Options(false, false))

        // Registered under okhttp3.Interceptor with no qualifier, so every unqualified Interceptor
        // lookup receives this one shared instance. Because override is false, a second
        // interceptor type needs a qualifier to be declared.
        val interceptor = BeanDefinition<Any>(null, null, Interceptor::class)
        interceptor.definition = ApiClientFactory
        interceptor.kind = Kind.Single
        koinModule.declareDefinition(interceptor, Options(false, false))

        val authenticator = BeanDefinition<Any>(null, null, Authenticator::class)
        authenticator.definition = FlowServiceSingle
        // Factory, so each Authenticator lookup runs FlowServiceSingle again and gets a new
        // authenticator.
        authenticator.kind = Kind.Factory
        koinModule.declareDefinition(authenticator, Options(false, false))

        val dateRangeProvider = BeanDefinition<Any>(null, null, DateRangeProvider::class)
        dateRangeProvider.definition = EmptyServiceFactory
        // Factory: each DateRangeProvider lookup runs EmptyServiceFactory.
        dateRangeProvider.kind = Kind.Factory
        koinModule.declareDefinition(dateRangeProvider, Options(false, false))

        val rxBeagleHttpClient = BeanDefinition<Any>(null, null, RxBeagleHttpClient::class)
        rxBeagleHttpClient.definition = SignedHttpClientSingle
        // RxBeagleHttpClient, GameRepository and BytesFetcher are three Single entries in a row.
        // Each definition object runs on first lookup only, and later lookups reuse the result.
        rxBeagleHttpClient.kind = Kind.Single
        koinModule.declareDefinition(rxBeagleHttpClient, Options(false, false))

        val gameRepository = BeanDefinition<Any>(null, null, GameRepository::class)
        gameRepository.definition = BeagleClientSingle
        gameRepository.kind = Kind.Single
        koinModule.declareDefinition(gameRepository, Options(false, false))

        val bytesFetcher = BeanDefinition<Any>(null, null, BytesFetcher::class)
        bytesFetcher.definition = CachedStoreFactory
        bytesFetcher.kind = Kind.Single
        koinModule.declareDefinition(bytesFetcher, Options(false, false))

        val geocoder = BeanDefinition<Any>(null, null, AddressLookup::class)
        geocoder.definition = GeocoderFactory
        // The key is AddressLookup, built by GeocoderFactory; as a Factory, a new one is made per
        // lookup.
        geocoder.kind = Kind.Factory
        koinModule.declareDefinition(geocoder, Options(false, false))

        val callbackRunner = BeanDefinition<Any>(null, null, CallbackRunner::class)
        callbackRunner.definition = LocationFactory
        // Factory: each CallbackRunner lookup calls LocationFactory.
        callbackRunner.kind = Kind.Factory
        koinModule.declareDefinition(callbackRunner, Options(false, false))

        val errorMapper = BeanDefinition<Any>(null, null, ErrorMapper::class)
        errorMapper.definition = JsonMapperFactory
        // ErrorMapper is Factory, built by JsonMapperFactory independently of the
        // ApiErrorInterceptor entry above.
        errorMapper.kind = Kind.Factory
        koinModule.declareDefinition(errorMapper, Options(false, false))

        val contactRepository = BeanDefinition<Any>(null, null, ContactRepository::class)
        contactRepository.definition = LocationDefinition
        contactRepository.kind = Kind.Factory
        koinModule.declareDefinition(contactRepository, Options(false, false))

        val appConfigDataSource = BeanDefinition<Any>(null, null, AppConfigDataSource::class)
        appConfigDataSource.definition = CashBackUseCaseDefinition
        appConfigDataSource.kind = Kind.Factory
        koinModule.declareDefinition(appConfigDataSource, Options(false, false))

        val userRepository = BeanDefinition<Any>(null, null, UserRepository::class)
        userRepository.definition = InvoiceDefinition
        // From ContactRepository onward, UserRepository is the only BeanDefinition entry marked
        // Single. InvoiceDefinition runs once and the result is shared, while every other
        // repository and data source here is rebuilt per lookup.
        userRepository.kind = Kind.Single
        koinModule.declareDefinition(userRepository, Options(false, false))

        val fileDownloader = BeanDefinition<Any>(null, null, FileDownloader::class)
        fileDownloader.definition = PhotoRepositoryFactory
        fileDownloader.kind = Kind.Factory
        koinModule.declareDefinition(fileDownloader, Options(false, false))

        val truckRepository = BeanDefinition<Any>(null, null, TruckRepository::class)
        truckRepository.definition = ChatMessageRepositoryFactory
        truckRepository.kind = Kind.Factory
        koinModule.declareDefinition(truckRepository, Options(false, false))

        val notificationDataSource = BeanDefinition<Any>(null, null, NotificationDataSource::class)
        notificationDataSource.definition = ChatViewModelFactory
        notificationDataSource.kind = Kind.Factory
        koinModule.declareDefinition(notificationDataSource, Options(false, false))

        val terminalQueueRepository = BeanDefinition<Any>(null, null, TerminalQueueRepository::class)
        terminalQueueRepository.definition = TerminalRepositoryFactory
        terminalQueueRepository.kind = Kind.Factory
        koinModule.declareDefinition(terminalQueueRepository, Options(false, false))

        val travelStorage = BeanDefinition<Any>(null, null, TravelStorage::class)
        travelStorage.definition = TransactionUseCaseFactory
        travelStorage.kind = Kind.Factory
        koinModule.declareDefinition(travelStorage, Options(false, false))

        val journeyDataSource = BeanDefinition<Any>(null, null, JourneyDataSource::class)
        journeyDataSource.definition = SignedJourneyRepositoryFactory
        journeyDataSource.kind = Kind.Factory
        koinModule.declareDefinition(journeyDataSource, Options(false, false))

        // Unlike the other entries, the definition here is an inline lambda whose receiver is the
        // Scope. Each get() resolves one constructor argument by the type Kotlin infers for it, so
        // all eight argument types must have definitions or the lookup fails.
        val geoTagRepository = BeanDefinition<Any>(null, null, GeoTagRepository::class)
        geoTagRepository.definition = {
            app.repository2.GeoTagRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get())
        }
        // Factory: one GeoTagRepository lookup builds a new GeoTagRepositoryImpl and performs the
        // eight resolutions again, each giving a new object for Factory arguments and the shared
        // object for Single arguments.
        geoTagRepository.kind = Kind.Factory
        koinModule.declareDefinition(geoTagRepository, Options(false, false))

        val faqDataSource = BeanDefinition<Any>(null, null, FaqDataSource::class)
        faqDataSource.definition = FaqRepositoryFactory
        faqDataSource.kind = Kind.Factory
        koinModule.declareDefinition(faqDataSource, Options(false, false))

        val applicationRatingRepository = BeanDefinition<Any>(null, null, ApplicationRatingRepository::class)
        applicationRatingRepository.definition = SyncRepositoryFactory
        applicationRatingRepository.kind = Kind.Factory
        koinModule.declareDefinition(applicationRatingRepository, Options(false, false))

        val freightAggregatorDataSource = BeanDefinition<Any>(null, null, FreightAggregatorDataSource::class)
        freightAggregatorDataSource.definition = ComposedUseCaseFactory
        freightAggregatorDataSource.kind = Kind.Factory
        koinModule.declareDefinition(freightAggregatorDataSource, Options(false, false))

        val benefitDataSource = BeanDefinition<Any>(null, null, BenefitDataSource::class)
        benefitDataSource.definition = BenefitDataSourceDefinition
        benefitDataSource.kind = Kind.Factory
        koinModule.declareDefinition(benefitDataSource, Options(false, false))

        val quotaDataSource = BeanDefinition<Any>(null, null, QuotaDataSource::class)
        // BoardingPass is used as the definition object, so like the others it must be callable
        // with a scope and parameters and return the QuotaDataSource instance.
        quotaDataSource.definition = BoardingPass
        quotaDataSource.kind = Kind.Factory
        koinModule.declareDefinition(quotaDataSource, Options(false, false))

        val optionsSource = BeanDefinition<Any>(null, null, OptionsSource::class)
        optionsSource.definition = RepositoryFactoryDefinition
        optionsSource.kind = Kind.Factory
        koinModule.declareDefinition(optionsSource, Options(false, false))

        val locationDataSource = BeanDefinition<Any>(null, null, LocationDataSource::class)
        // Factory: each LocationDataSource lookup runs ObjectMapperDependentFactory.
        locationDataSource.definition = ObjectMapperDependentFactory
        locationDataSource.kind = Kind.Factory
        koinModule.declareDefinition(locationDataSource, Options(false, false))

        val freightRegisterDataSource = BeanDefinition<Any>(null, null, FreightRegisterDataSource::class)
        freightRegisterDataSource.definition = VaultServiceFactory
        freightRegisterDataSource.kind = Kind.Factory
        koinModule.declareDefinition(freightRegisterDataSource, Options(false, false))

        val sessionDataSource = BeanDefinition<Any>(null, null, SessionDataSource::class)
        sessionDataSource.definition = ProfileServiceFactory
        sessionDataSource.kind = Kind.Factory
        koinModule.declareDefinition(sessionDataSource, Options(false, false))

        val mechanicalPlaceDataSource = BeanDefinition<Any>(null, null, MechanicalPlaceDataSource::class)
        mechanicalPlaceDataSource.definition = LoanServiceFactory
        mechanicalPlaceDataSource.kind = Kind.Factory
        koinModule.declareDefinition(mechanicalPlaceDataSource, Options(false, false))

        val nfceDataSource = BeanDefinition<Any>(null, null, NfceDataSource::class)
        // NfceDataSource, CashBackDataSource and CouponDataSource are each Factory, built by
        // BarcodeScannerFactory, HistoryUseCaseFactory and ScanUseCaseFactory respectively.
        nfceDataSource.definition = BarcodeScannerFactory
        nfceDataSource.kind = Kind.Factory
        koinModule.declareDefinition(nfceDataSource, Options(false, false))

        val cashBackDataSource = BeanDefinition<Any>(null, null, CashBackDataSource::class)
        cashBackDataSource.definition = HistoryUseCaseFactory
        cashBackDataSource.kind = Kind.Factory
        koinModule.declareDefinition(cashBackDataSource, Options(false, false))

        val couponDataSource = BeanDefinition<Any>(null, null, CouponDataSource::class)
        couponDataSource.definition = ScanUseCaseFactory
        couponDataSource.kind = Kind.Factory
        koinModule.declareDefinition(couponDataSource, Options(false, false))

        val digitalAccountDataSource = BeanDefinition<Any>(null, null, DigitalAccountDataSource::class)
        digitalAccountDataSource.definition = AccountDefinition
        digitalAccountDataSource.kind = Kind.Factory
        // Factory: each DigitalAccountDataSource lookup calls AccountDefinition.
        koinModule.declareDefinition(digitalAccountDataSource, Options(false, false))

        val addressLocationDataSource = BeanDefinition<Any>(null, null, AddressLocationDataSource::class)
        addressLocationDataSource.definition = CashBackRepositoryDefinition
        addressLocationDataSource.kind = Kind.Factory
        koinModule.declareDefinition(addressLocationDataSource, Options(false, false))

        val marketingPreferencesSource = BeanDefinition<Any>(null, null, MarketingPreferencesSource::class)
        marketingPreferencesSource.definition = CashBackStatementDefinition
        marketingPreferencesSource.kind = Kind.Factory
        koinModule.declareDefinition(marketingPreferencesSource, Options(false, false))

        val sessionRepository = BeanDefinition<Any>(null, null, SessionRepository::class)
        sessionRepository.definition = ContextHelperFactory
        // SessionRepository is the last BeanDefinition entry. It is Factory like the others in
        // this run, built by ContextHelperFactory.
        sessionRepository.kind = Kind.Factory
        koinModule.declareDefinition(sessionRepository, Options(false, false))

        // Collaborators the definitions above resolve that no entry declared: the session id (one per
        // run) and the app's URI helper for the request interceptors, and the signed interceptor.
        koinModule.single { RandomUuid() }
        // With factory and no qualifier, each AppUri lookup makes a new AppUri. The DSL's defaults
        // keep createdAtStart and override false, matching Options(false, false) above.
        koinModule.factory { AppUri() }
        // This calls ApiClientFactory directly with the resolving scope (this) and the lookup's
        // parameters (it). The type registered is the lambda's inferred return type, rebuilt on
        // every lookup.
        koinModule.factory { ApiClientFactory(this, it) }
    }
}
