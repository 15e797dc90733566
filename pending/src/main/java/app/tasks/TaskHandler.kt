/*
 * Single-target callback that, by type and by the interface method called, wires an analytics
 * connector into a proxy, builds single sources for app-update info and a biometric encryption
 * cipher, maps terminal lists and focused field positions, watches text field focus, and runs
 * small side effects on repositories and use cases. The app-update branch registers a
 * ResultListener and a CallbackAdapter on the same emitter, so whichever task callback fires
 * resolves the single. The analytics handler publishes its bridge and receiver into the proxy
 * while holding the proxy's lock.
 */
package app.tasks

import android.util.Log
import app.base.PagingDataSource
import app.location2.ActionHandler
import app.ocr.form.OcrUserDataReviewFragment
import ocr.truck.TruckTrailerReviewDataFragment
import app.repository2.DataMapper
import app.repository2.MappingFunction
import app.repository2.MechanicalRepositoryImpl
import app.repository2.TerminalRepositoryImpl
import app.security.BiometricKeyProvider
import app.ui.util.TextInputFocusListener
import app.usecase.SplashUseCase
import app.usecase.FreightRegistrationUseCase
import app.usecase.QueuePositionNotifier
import app.validation3.FirebaseBridge
import br.com.dalderia.data.remote.dto.GarreTroDto
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.exception.KeyStoreNotGeneratedException
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.GarreTro
import com.google.android.material.textfield.TextInputLayout
import connector.AnalyticsConnector
import deferral.AnalyticsListener
import deferral.AnalyticsProxy
import events.AnalyticsEventLogger
import functions.Action
import functions.MapFunction
import functions.ResultConsumer
import inject.Deferred
import inject.Provider
import java.security.Key
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import logs.CrashLogger
import observables.FlattenedObservable
import playtasks.TaskExecutors
import plugins.RxPlugins
import providers.LazyValue
import reactive.ObservableEmitter
import reactive.ObservableOnSubscribe
import reactive.SingleEmitter
import reactive.SingleOnSubscribe
import receivers.TimedEventLogger
import singles.SingleCreate
import singles.SingleDoOnSuccess
import singles.SingleJust
import singles.SingleMap
import sources.ValueSource

/**
 * Shared callback whose behaviour is selected by [type].
 */
class TaskHandler(val target: Any?, val type: Int) :
    SingleOnSubscribe<Any>, Action, MapFunction<Any?, Any?>, ResultConsumer<Any?>,
    ObservableOnSubscribe<Any>, LazyValue.Factory, Deferred.DeferredHandler<Any?> {

    /**
     * Ignores type; tries the clx origin first and falls back to crash, and only when both
     * registrations return null is the warning logged and the proxy left unchanged.
     */
    override fun handle(provider: Provider<Any?>) {
        val proxy = target as AnalyticsProxy
        val logger = CrashLogger.DEFAULT
        logger.debug(MSG1)
        val connector = provider.get() as AnalyticsConnector
        val eventLogger = AnalyticsEventLogger(connector)
        val listener = AnalyticsListener()
        var handle: AnalyticsConnector.Handle? = connector.registerListener("clx", listener)
        if (handle == null) {
            if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, MSG2, null)
            handle = connector.registerListener("crash", listener)
            // Reaching the crash origin after clx failed logs MSG3 at warn level.
            if (handle != null) Log.w(TAG, MSG3, null)
        }

        if (handle != null) {
            logger.debug(MSG4)
            val firebaseBridge = FirebaseBridge()
            val receiver = TimedEventLogger(eventLogger, 500, TimeUnit.MILLISECONDS)
            // Holding the proxy lock keeps its handler list stable while each handler is
            // registered and the bridge and receiver are published together.
            synchronized(proxy) {
                for (handler in proxy.handlers) firebaseBridge.register(handler)
                listener.firebaseBridge = firebaseBridge
                listener.logEvent = receiver
                proxy.bridge = firebaseBridge
                proxy.receiver = receiver
            }
        } else {
            logger.warn(MSG5)
        }
    }

    /**
     * Type 2 returns a single source, type 3 a copied model, and type 8 and all others the top
     * offset of the focused input layout.
     */
    override fun apply(input: Any?): Any? {
        return when (type) {
            2 -> {
                val repository = target as TerminalRepositoryImpl
                val list = input as List<*>
                // An empty list triggers a fetch whose flattened pages are collected and passed to
                // ActionHandler type 3 on success; a non-empty list is wrapped unchanged.
                if (list.isEmpty()) {
                    val terminals = repository.signedService.fetchTerminals()
                    val mapped = SingleMap(terminals, MappingFunction.PAGING_CONTENT)
                    val collected = FlattenedObservable(mapped, DataMapper.LONG_CURSOR).toList()
                    SingleDoOnSuccess(collected, ActionHandler(repository, 3))
                } else {
                    SingleJust(list)
                }
            }
            3 -> {
                val garreTro = target as GarreTro
                val response = input as GarreTroDto.Response
                // The copy takes the response id as text.
                garreTro.copy(response.id.toString())
            }
            // first throws NoSuchElementException when no layout has focus.
            8 -> {
                (target as TruckTrailerReviewDataFragment).textInputLayouts.first { input: TextInputLayout ->
                    input.hasFocus()
                }.top
            }
            else -> {
                (target as OcrUserDataReviewFragment).formFields3.first { input: TextInputLayout ->
                    input.hasFocus()
                }.top
            }
        }
    }

    /**
     * Type 0 resolves app-update info; any other type builds an encryption cipher from the stored
     * key.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (type) {
            0 -> {
                val manager = target as CustomAppUpdateManager
                val task = manager.appUpdateManager.getAppUpdateInfo()
                val executor = TaskExecutors.DEFAULT
                // Both listeners run on the default executor and share the emitter, so one success
                // or one failure completes the single.
                task.addOnSuccessListener(executor, ResultListener(emitter, manager, 0))
                task.addOnFailureListener(executor, CallbackAdapter(manager, emitter, 0))
            }
            else -> {
                val provider = target as BiometricKeyProvider
                try {
                    // load(null) initializes the key store without an input stream, and getKey is
                    // asked with no password.
                    val keyStore: KeyStore = KeyStore.getInstance(provider.mKeyStoreProvider)
                    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    var key: Key? = null
                    keyStore.load(null)
                    val storedKey = keyStore.getKey(provider.keyAlias, null)
                    if (storedKey != null) {
                        cipher.init(Cipher.ENCRYPT_MODE, storedKey)
                        provider.logger.warn("Biometric", "Init crypto success")
                        (emitter as SingleCreate.Emitter<Any>).onSuccess(cipher)
                        key = storedKey
                    }
                    if (key == null) throw KeyStoreNotGeneratedException()
                } catch (e: Exception) {
                    provider.logger.error("Biometric", "Init crypto error: ${e.javaClass.simpleName} - ${e.message}")
                    // If the emitter no longer accepts errors, the exception goes to the global
                    // RxPlugins handler instead.
                    if (!(emitter as SingleCreate.Emitter<Any>).tryOnError(e)) RxPlugins.onError(e)
                }
            }
        }
    }

    /**
     * Every layout with an edit text gets a focus listener sharing this emitter; layouts without
     * one are skipped.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        @Suppress("UNCHECKED_CAST")
        val layouts = target as List<TextInputLayout>
        for (layout in layouts) {
            val editText = layout.editText ?: continue
            editText.setOnFocusChangeListener(TextInputFocusListener(emitter, layout))
        }
    }

    /**
     * Type 7 logs splash completion; any other type forwards the error to the paging data source.
     */
    override fun accept(value: Any?) {
        when (type) {
            7 -> {
                (target as SplashUseCase).log.info(message = "Splash FINISH")
            }
            else -> {
                val dataSource = target as PagingDataSource
                val error = value as Throwable
                val listener = dataSource.nextPageSubscriber
                if (listener != null) {
                    // A non-DefaultException error is replaced by a new DefaultException, and
                    // nothing happens when no next-page subscriber is set.
                    listener.onAppendError(if (error is DefaultException) error else DefaultException())
                }
            }
        }
    }

    /**
     * Other types invoke the target as a function, and a null target does nothing.
     */
    override fun run() {
        when (type) {
            1 -> {
                (target as MechanicalRepositoryImpl).preferences.remove(PreferencesKey.MECHANICAL_REVIEW.name)
            }
            5 -> {
                (target as QueuePositionNotifier).queuePositionUseCase.mTerminalRepository.clearTerminalCache()
            }
            6 -> {
                (target as FreightRegistrationUseCase).sendFreightRegisterWorkManager.start()
            }
            else -> {
                (target as Function0<*>?)?.invoke()
            }
        }
    }

    /**
     * Ignores type and returns whatever the source provides on each call.
     */
    override fun call(): Any? = (target as ValueSource).provide()

    /**
     * Log texts used by handle; MSG2 is written only when debug logging is enabled for TAG.
     */
    companion object {
        private const val MSG1 = "AnalyticsConnector now available."
        private const val MSG4 = "Registered Firebase Analytics listener."
        private const val MSG5 = "Could not register Firebase Analytics listener; a listener is already registered."
        private const val TAG = "FirebaseCrashlytics"
        private const val MSG2 = "Could not register AnalyticsConnectorListener with Crashlytics origin."
        private const val MSG3 = "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version."
    }
}
