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
import definition.DefinitionDeclarer
import app.firebase.FirebaseTokenSource
import freight.view.FreightListCallbacks
import app.geotag.db.GeoTagDao
import app.geotag.db.GeoTagTransitionDao
import http.Authenticator
import http.Interceptor
import app.location.CancellableTimer
import app.location.Geocoder2
import app.location.ProcessStarter
import app.location.ServiceStarter
import app.location.TaskStarter
import app.network.interceptor.ApiErrorInterceptor
import network.PlateValidatorUseCase
import app.network.interceptor.ServiceRequestInterceptor
import app.notification3.NotificationRepository
import storage.JsonMemoryStore
import storage.SecureJsonPreferences
import profile.Biometric
import profile.LifecycleObserver
import profile.UserProfileStore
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
import app.contact.DateRangeProvider

/**
 * Declares the application's definitions on the module: factories go through
 * [DefinitionDeclarer], singletons are declared directly with their options.
 */
object ModuleDefinition : (sm.a_2) -> Unit {
    /**
     * Every block below follows the same three steps: pm.a_2 names the class and an optional
     * qualifier, b attaches the object that builds the instance, and c sets the kind. The kind and
     * the registration call must stay paired. Every Factory entry is passed to
     * DefinitionDeclarer.declare, and every Single entry goes straight to koinModule.a with
     * pm.c_2(false, false). Changing one without the other gives an entry whose kind disagrees
     * with the path it was registered through.
     */
    override fun invoke(koinModule: sm.a_2) {

        // Registered by class alone, with null qualifier and null second argument. Lookups of
        // PlateValidatorUseCase need no name.
        val plateValidatorUseCase = pm.a_2<PlateValidatorUseCase>(null, null, PlateValidatorUseCase::class)
        plateValidatorUseCase.b(PlateValidatorUseCaseDefinition)
        // Factory, so each resolution runs PlateValidatorUseCaseDefinition again instead of
        // reusing an earlier instance.
        plateValidatorUseCase.c(pm.b_2.Factory)
        // The leading arguments (false, false, 1) are identical for every factory in this method.
        // Keep them in step when adding a new factory entry.
        DefinitionDeclarer.declare(false, false, 1, koinModule, plateValidatorUseCase)

        val serviceRequestInterceptor = pm.a_2<ServiceRequestInterceptor>(null, null, ServiceRequestInterceptor::class)
        serviceRequestInterceptor.b(InterceptorBuilder)
        serviceRequestInterceptor.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, serviceRequestInterceptor)

        // This is one of the Single entries, so the instance built by InterceptorConfig is created
        // once and shared by every consumer of wl.c_2.
        val authInterceptor = pm.a_2<wl.c_2>(null, null, wl.c_2::class)
        authInterceptor.b(InterceptorConfig)
        authInterceptor.c(pm.b_2.Single)
        // The pm.c_2(false, false) options value is the same for every Single registration in this
        // method.
        koinModule.a(authInterceptor, pm.c_2(false, false))

        // Only this qualifier separates this wl.y definition from any other wl.y registration.
        // Code that resolves it must pass the same "SignedOkHttpClient" string, so renaming the
        // string here breaks those lookups.
        val signedClientQualifier = ue.v_2.d("SignedOkHttpClient")
        val signedClient = pm.a_2<wl.y>(signedClientQualifier, null, wl.y::class)
        signedClient.b(EndpointConfig)
        // Declared as a factory even though it carries a qualifier, so each qualified lookup
        // builds a new client through EndpointConfig.
        signedClient.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, signedClient)

        val apiErrorInterceptor = pm.a_2<ApiErrorInterceptor>(null, null, ApiErrorInterceptor::class)
        apiErrorInterceptor.b(ApiClientFactory)
        apiErrorInterceptor.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, apiErrorInterceptor)

        // TruckApi, TruckDriverApi and PlacesApi are all Single, so each API object is built once
        // by its definition object and then reused.
        val truckApi = pm.a_2<TruckApi>(null, null, TruckApi::class)
        truckApi.b(ServiceGenerator)
        truckApi.c(pm.b_2.Single)
        koinModule.a(truckApi, pm.c_2(false, false))

        val truckDriverApi = pm.a_2<TruckDriverApi>(null, null, TruckDriverApi::class)
        truckDriverApi.b(ServiceMapper)
        truckDriverApi.c(pm.b_2.Single)
        koinModule.a(truckDriverApi, pm.c_2(false, false))

        val placesApi = pm.a_2<PlacesApi>(null, null, PlacesApi::class)
        placesApi.b(ServiceResolver)
        placesApi.c(pm.b_2.Single)
        koinModule.a(placesApi, pm.c_2(false, false))

        // The database is Single. The DAO definitions that follow are factories, so every DAO
        // lookup runs its definition object again while the database instance stays the same.
        val tratoDatabase = pm.a_2<TratoDatabase>(null, null, TratoDatabase::class)
        tratoDatabase.b(DataSourceBuilder)
        tratoDatabase.c(pm.b_2.Single)
        koinModule.a(tratoDatabase, pm.c_2(false, false))

        val notificationRepository = pm.a_2<NotificationRepository>(null, null, NotificationRepository::class)
        notificationRepository.b(NotificationDataSourceFactory)
        notificationRepository.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, notificationRepository)

        // UserLocationDao, GeoTagDao and GeoTagTransitionDao are factories, so each consumer gets
        // its own DAO object.
        val userLocationDao = pm.a_2<UserLocationDao>(null, null, UserLocationDao::class)
        userLocationDao.b(UserLocationDaoDefinition)
        userLocationDao.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, userLocationDao)

        val geoTagDao = pm.a_2<GeoTagDao>(null, null, GeoTagDao::class)
        geoTagDao.b(LocalStorageFactory)
        geoTagDao.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, geoTagDao)

        val geoTagTransitionDao = pm.a_2<GeoTagTransitionDao>(null, null, GeoTagTransitionDao::class)
        geoTagTransitionDao.b(GeoTagTransitionDaoDefinition)
        geoTagTransitionDao.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, geoTagTransitionDao)

        // Both storage definitions here are Single. Whatever either instance holds is therefore
        // shared by every consumer rather than starting fresh on each lookup.
        val secureJsonPreferences = pm.a_2<SecureJsonPreferences>(null, null, SecureJsonPreferences::class)
        secureJsonPreferences.b(StorageFactory)
        secureJsonPreferences.c(pm.b_2.Single)
        koinModule.a(secureJsonPreferences, pm.c_2(false, false))

        val jsonMemoryStore = pm.a_2<JsonMemoryStore>(null, null, JsonMemoryStore::class)
        jsonMemoryStore.b(StorageModule)
        jsonMemoryStore.c(pm.b_2.Single)
        koinModule.a(jsonMemoryStore, pm.c_2(false, false))

        val firebaseTokenSource = pm.a_2<FirebaseTokenSource>(null, null, FirebaseTokenSource::class)
        firebaseTokenSource.b(FirebaseTokenSourceDefinition)
        firebaseTokenSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, firebaseTokenSource)

        // AnalyticsTracker and ScreenTracker are Single, so every screen and component reports
        // through the same two instances.
        val analyticsTracker = pm.a_2<AnalyticsTracker>(null, null, AnalyticsTracker::class)
        analyticsTracker.b(AnalyticsTrackerDefinition)
        analyticsTracker.c(pm.b_2.Single)
        koinModule.a(analyticsTracker, pm.c_2(false, false))

        val screenTracker = pm.a_2<ScreenTracker>(null, null, ScreenTracker::class)
        screenTracker.b(ScreenTrackerDefinition)
        screenTracker.c(pm.b_2.Single)
        koinModule.a(screenTracker, pm.c_2(false, false))

        // Unlike the two trackers above, SessionTracker is a factory. Each resolution gets a new
        // instance from SessionManagerImpl.
        val sessionTracker = pm.a_2<SessionTracker>(null, null, SessionTracker::class)
        sessionTracker.b(SessionManagerImpl)
        sessionTracker.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, sessionTracker)

        // The definitions from here through LocationHelper are all factories. None of their
        // instances is cached by this module.
        val remoteConfigSource = pm.a_2<RemoteConfigSource>(null, null, RemoteConfigSource::class)
        remoteConfigSource.b(SecureRepository)
        remoteConfigSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, remoteConfigSource)

        val appPreferencesManager = pm.a_2<lj.a_2>(null, null, lj.a_2::class)
        appPreferencesManager.b(SecureRemoteConfig)
        appPreferencesManager.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, appPreferencesManager)

        val blobCompressor = pm.a_2<BlobCompressor>(null, null, BlobCompressor::class)
        blobCompressor.b(RemoteConfigImpl)
        blobCompressor.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, blobCompressor)

        // UserProfileStore is Single, so every consumer sees the same store instance.
        val userProfileStore = pm.a_2<UserProfileStore>(null, null, UserProfileStore::class)
        userProfileStore.b(UserProfileSource)
        userProfileStore.c(pm.b_2.Single)
        koinModule.a(userProfileStore, pm.c_2(false, false))

        val securePreferences = pm.a_2<SecurePreferences>(null, null, SecurePreferences::class)
        securePreferences.b(NetworkLogger)
        securePreferences.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, securePreferences)

        val biometric = pm.a_2<Biometric>(null, null, Biometric::class)
        biometric.b(BiometricAuthenticator)
        biometric.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, biometric)

        val lifecycleObserver = pm.a_2<LifecycleObserver>(null, null, LifecycleObserver::class)
        lifecycleObserver.b(AppLifecycleObserver)
        lifecycleObserver.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, lifecycleObserver)

        val locationHelper = pm.a_2<LocationHelper>(null, null, LocationHelper::class)
        locationHelper.b(MapDiagnostics)
        locationHelper.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, locationHelper)

        val chatRemoteSource = pm.a_2<ChatRemoteSource>(null, null, ChatRemoteSource::class)
        chatRemoteSource.b(ChatRemoteSourceDefinition)
        chatRemoteSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, chatRemoteSource)

        val chatRepository = pm.a_2<ChatRepositoryImpl>(null, null, ChatRepositoryImpl::class)
        chatRepository.b(ChatRepositoryImplDefinition)
        chatRepository.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, chatRepository)

        // CancellableTimer is a factory, so each consumer holds its own timer object. Cancelling
        // one does not touch another consumer's instance.
        val cancellableTimer = pm.a_2<CancellableTimer>(null, null, CancellableTimer::class)
        cancellableTimer.b(VideoPlayer)
        cancellableTimer.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, cancellableTimer)

        // TaskStarter, ServiceStarter and ProcessStarter are separate factory definitions, each
        // bound to its own definition object.
        val taskStarter = pm.a_2<TaskStarter>(null, null, TaskStarter::class)
        taskStarter.b(TaskStarterDefinition)
        taskStarter.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, taskStarter)

        val serviceStarter = pm.a_2<ServiceStarter>(null, null, ServiceStarter::class)
        serviceStarter.b(ServiceStarterDefinition)
        serviceStarter.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, serviceStarter)

        val processStarter = pm.a_2<ProcessStarter>(null, null, ProcessStarter::class)
        processStarter.b(ProcessStarterDefinition)
        processStarter.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, processStarter)

        // Registered under dg.b_2 with no qualifier.
        val serviceNavigator = pm.a_2<dg.b_2>(null, null, dg.b_2::class)
        serviceNavigator.b(AppNavigationGuard)
        serviceNavigator.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, serviceNavigator)

        val customAppUpdateManager = pm.a_2<CustomAppUpdateManager>(null, null, CustomAppUpdateManager::class)
        customAppUpdateManager.b(AppUpdateModule)
        customAppUpdateManager.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, customAppUpdateManager)

        val accountValidator = pm.a_2<AccountValidator>(null, null, AccountValidator::class)
        accountValidator.b(FirebaseValidationModule)
        accountValidator.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, accountValidator)

        // FreightListCallbacks is Single, so every consumer that resolves it receives the same
        // object built by AddressFormActivity2.
        val freightListCallbacks = pm.a_2<FreightListCallbacks>(null, null, FreightListCallbacks::class)
        freightListCallbacks.b(AddressFormActivity2)
        freightListCallbacks.c(pm.b_2.Single)
        koinModule.a(freightListCallbacks, pm.c_2(false, false))

        // Interceptor is Single, but Authenticator below is a factory. Every Authenticator lookup
        // creates a new object from AuthenticatorDefinition, while the Interceptor stays shared.
        val interceptor = pm.a_2<Interceptor>(null, null, Interceptor::class)
        interceptor.b(InterceptorDefinition)
        interceptor.c(pm.b_2.Single)
        koinModule.a(interceptor, pm.c_2(false, false))

        val authenticator = pm.a_2<Authenticator>(null, null, Authenticator::class)
        authenticator.b(AuthenticatorDefinition)
        authenticator.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, authenticator)

        val dateRangeProvider = pm.a_2<DateRangeProvider>(null, null, DateRangeProvider::class)
        dateRangeProvider.b(UtilsProvider)
        dateRangeProvider.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, dateRangeProvider)

        // RxBeagleHttpClient, GameRepository and BytesFetcher are Single. Each is built once on
        // first resolution and reused afterwards.
        val rxBeagleHttpClient = pm.a_2<RxBeagleHttpClient>(null, null, RxBeagleHttpClient::class)
        rxBeagleHttpClient.b(JsonExtensionsModule)
        rxBeagleHttpClient.c(pm.b_2.Single)
        koinModule.a(rxBeagleHttpClient, pm.c_2(false, false))

        val gameRepository = pm.a_2<GameRepository>(null, null, GameRepository::class)
        gameRepository.b(ErrorHandlingFactory)
        gameRepository.c(pm.b_2.Single)
        koinModule.a(gameRepository, pm.c_2(false, false))

        val bytesFetcher = pm.a_2<BytesFetcher>(null, null, BytesFetcher::class)
        bytesFetcher.b(ImagePipelineFactory)
        bytesFetcher.c(pm.b_2.Single)
        koinModule.a(bytesFetcher, pm.c_2(false, false))

        // The definitions from here to the end are factories, except UserRepository.
        val geocoder = pm.a_2<Geocoder2>(null, null, Geocoder2::class)
        geocoder.b(GeocodingUtilFactory)
        geocoder.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, geocoder)

        val callbackRunner = pm.a_2<CallbackRunner>(null, null, CallbackRunner::class)
        callbackRunner.b(CallbackRunnerFactory)
        callbackRunner.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, callbackRunner)

        val errorMapper = pm.a_2<ErrorMapper>(null, null, ErrorMapper::class)
        errorMapper.b(ErrorManagerFactory)
        errorMapper.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, errorMapper)

        val contactRepository = pm.a_2<ContactRepository>(null, null, ContactRepository::class)
        contactRepository.b(DataSourceB)
        contactRepository.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, contactRepository)

        val appConfigDataSource = pm.a_2<AppConfigDataSource>(null, null, AppConfigDataSource::class)
        appConfigDataSource.b(ApplicationRatingDataSource)
        appConfigDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, appConfigDataSource)

        // UserRepository is the only repository in this method declared Single. Any of the
        // surrounding factory data sources that depends on it shares that one instance.
        val userRepository = pm.a_2<UserRepository>(null, null, UserRepository::class)
        userRepository.b(ApplicationRatingUseCase)
        userRepository.c(pm.b_2.Single)
        koinModule.a(userRepository, pm.c_2(false, false))

        val fileDownloader = pm.a_2<FileDownloader>(null, null, FileDownloader::class)
        fileDownloader.b(VehicleModule)
        fileDownloader.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, fileDownloader)

        val truckRepository = pm.a_2<TruckRepository>(null, null, TruckRepository::class)
        truckRepository.b(TruckUseCaseFactory)
        truckRepository.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, truckRepository)

        // NotificationDataSource is a factory, so instances resolved here and the one
        // QueuePositionNotifier receives through ServiceFactory are distinct objects.
        val notificationDataSource = pm.a_2<NotificationDataSource>(null, null, NotificationDataSource::class)
        notificationDataSource.b(NotificationDataSourceDefinition)
        notificationDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, notificationDataSource)

        val terminalQueueRepository = pm.a_2<TerminalQueueRepository>(null, null, TerminalQueueRepository::class)
        terminalQueueRepository.b(TerminalQueueRepositoryDefinition)
        terminalQueueRepository.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, terminalQueueRepository)

        val travelStorage = pm.a_2<TravelStorage>(null, null, TravelStorage::class)
        travelStorage.b(TravelRepositoryFactory)
        travelStorage.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, travelStorage)

        val journeyDataSource = pm.a_2<JourneyDataSource>(null, null, JourneyDataSource::class)
        journeyDataSource.b(LocationRepositoryFactory)
        journeyDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, journeyDataSource)

        // GeoTagRepository is a factory, unlike the Single database. Each lookup builds a new
        // repository object through GeofenceSource.
        val geoTagRepository = pm.a_2<GeoTagRepository>(null, null, GeoTagRepository::class)
        geoTagRepository.b(GeofenceSource)
        geoTagRepository.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, geoTagRepository)

        val faqDataSource = pm.a_2<FaqDataSource>(null, null, FaqDataSource::class)
        faqDataSource.b(FaqDataSourceDefinition)
        faqDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, faqDataSource)

        val applicationRatingRepository = pm.a_2<ApplicationRatingRepository>(null, null, ApplicationRatingRepository::class)
        applicationRatingRepository.b(CmsSyncFactory)
        applicationRatingRepository.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, applicationRatingRepository)

        val freightAggregatorDataSource = pm.a_2<FreightAggregatorDataSource>(null, null, FreightAggregatorDataSource::class)
        freightAggregatorDataSource.b(AddressStorage)
        freightAggregatorDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, freightAggregatorDataSource)

        val benefitDataSource = pm.a_2<BenefitDataSource>(null, null, BenefitDataSource::class)
        benefitDataSource.b(BenefitDataSourceDefinition)
        benefitDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, benefitDataSource)

        val quotaDataSource = pm.a_2<QuotaDataSource>(null, null, QuotaDataSource::class)
        quotaDataSource.b(BoardingPass)
        quotaDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, quotaDataSource)

        val optionsSource = pm.a_2<OptionsSource>(null, null, OptionsSource::class)
        optionsSource.b(OptionsSourceDefinition)
        optionsSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, optionsSource)

        val locationDataSource = pm.a_2<LocationDataSource>(null, null, LocationDataSource::class)
        locationDataSource.b(LocationDataSourceDefinition)
        locationDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, locationDataSource)

        // Each of the data-source blocks from here down is registered by class with no qualifier.
        // Two blocks for the same class would share one lookup key.
        val freightRegisterDataSource = pm.a_2<FreightRegisterDataSource>(null, null, FreightRegisterDataSource::class)
        freightRegisterDataSource.b(FreightRegisterDataSourceDefinition)
        freightRegisterDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, freightRegisterDataSource)

        val sessionDataSource = pm.a_2<SessionDataSource>(null, null, SessionDataSource::class)
        sessionDataSource.b(SessionDataSourceDefinition)
        sessionDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, sessionDataSource)

        val mechanicalPlaceDataSource = pm.a_2<MechanicalPlaceDataSource>(null, null, MechanicalPlaceDataSource::class)
        mechanicalPlaceDataSource.b(MechanicalPlaceDataSourceDefinition)
        mechanicalPlaceDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, mechanicalPlaceDataSource)

        val nfceDataSource = pm.a_2<NfceDataSource>(null, null, NfceDataSource::class)
        nfceDataSource.b(NfceDataSourceDefinition)
        nfceDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, nfceDataSource)

        val cashBackDataSource = pm.a_2<CashBackDataSource>(null, null, CashBackDataSource::class)
        cashBackDataSource.b(CashBackDataSourceDefinition)
        cashBackDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, cashBackDataSource)

        val couponDataSource = pm.a_2<CouponDataSource>(null, null, CouponDataSource::class)
        couponDataSource.b(CouponDataSourceDefinition)
        couponDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, couponDataSource)

        val digitalAccountDataSource = pm.a_2<DigitalAccountDataSource>(null, null, DigitalAccountDataSource::class)
        digitalAccountDataSource.b(DigitalAccountDataSourceDefinition)
        digitalAccountDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, digitalAccountDataSource)

        val addressLocationDataSource = pm.a_2<AddressLocationDataSource>(null, null, AddressLocationDataSource::class)
        addressLocationDataSource.b(AddressLocationDataSourceDefinition)
        addressLocationDataSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, addressLocationDataSource)

        val marketingPreferencesSource = pm.a_2<MarketingPreferencesSource>(null, null, MarketingPreferencesSource::class)
        marketingPreferencesSource.b(MarketingPreferencesSourceDefinition)
        marketingPreferencesSource.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, marketingPreferencesSource)

        // SessionRepository is a factory, unlike UserRepository, so each consumer gets its own
        // instance from SessionRepositoryFactory.
        val sessionRepository = pm.a_2<SessionRepository>(null, null, SessionRepository::class)
        sessionRepository.b(SessionRepositoryFactory)
        sessionRepository.c(pm.b_2.Factory)
        DefinitionDeclarer.declare(false, false, 1, koinModule, sessionRepository)
    }
}
