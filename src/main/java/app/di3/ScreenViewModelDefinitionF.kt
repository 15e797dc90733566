/*
 * Koin definition that builds ScreenViewModelD from six scope bindings: SplashUseCase,
 * PushNotificationHandler, QueuePositionUseCase, FreightListCallbacks, RemoteConfigSource and
 * LifecycleObserver.
 */
package app.di3

import freight.view.FreightListCallbacks
import app.remoteconfig.RemoteConfigSource
import app.usecase.SplashUseCase
import app.usecase.PushNotificationHandler
import app.usecase.QueuePositionUseCase
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import cryptography.LifecycleObserver
import startup.ScreenViewModelD
import org.koin.core.parameter.DefinitionParameters

object ScreenViewModelDefinitionF : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Each lookup uses a null qualifier and null parameters, so only the default binding of
        // each type is used. They resolve left to right, and construction stops at the first
        // failure.
        return ScreenViewModelD(scope.get(SplashUseCase::class, null, null), scope.get(PushNotificationHandler::class, null, null), scope.get(QueuePositionUseCase::class, null, null), scope.get(FreightListCallbacks::class, null, null), scope.get(RemoteConfigSource::class, null, null), scope.get(LifecycleObserver::class, null, null))
    }
}
