package app.di3

import app.contact.DateRangeProvider
import app.data.network.TruckDriverApi
import app.firebase.FirebaseTokenSource
import app.notification3.NotificationRepository
import app.repository2.NotificationRepositoryImpl
import com.fasterxml.jackson.databind.ObjectMapper
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import storage.JsonMemoryStore

object ChatViewModelFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // Seven dependencies come from scope.get by type, and only notificationTopic is read from
        // a property, global_notification_topic. DateRangeProvider is passed as appDate.
        return NotificationRepositoryImpl(
            signedService = scope.get(TruckDriverApi::class, null, null),
            notificationDao = scope.get(NotificationRepository::class, null, null),
            firebaseMessage = scope.get(FirebaseTokenSource::class, null, null),
            globalNotificationTopic = scope.getProperty<String>("global_notification_topic"),
            objectMapper = scope.get(ObjectMapper::class, null, null),
            runtimeData = scope.get(JsonMemoryStore::class, null, null),
            bus = scope.get(EventBus::class, null, null),
            appDate = scope.get(DateRangeProvider::class, null, null)
        )
    }
}
