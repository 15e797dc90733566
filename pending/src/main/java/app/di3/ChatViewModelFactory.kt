package app.di3

import app.contact.DateRangeProvider
import app.data.network.TruckDriverApi
import app.firebase.FirebaseTokenSource
import app.notification3.NotificationRepository
import app.repository2.NotificationRepositoryImpl
import com.fasterxml.jackson.databind.ObjectMapper
import kj.b_2
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope
import storage.JsonMemoryStore

object ChatViewModelFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // Seven dependencies come from scope.get by type, and only notificationTopic is read from
        // a property, global_notification_topic. DateRangeProvider is passed as the interceptor.
        return NotificationRepositoryImpl(
            apiProvider = scope.get(TruckDriverApi::class, null, null),
            userTokenDataSource = scope.get(NotificationRepository::class, null, null),
            tokenSource = scope.get(FirebaseTokenSource::class, null, null),
            notificationTopic = scope.getProperty<String>("global_notification_topic"),
            mapper = scope.get(ObjectMapper::class, null, null),
            store = scope.get(JsonMemoryStore::class, null, null),
            bus = scope.get(b_2::class, null, null),
            interceptor = scope.get(DateRangeProvider::class, null, null)
        )
    }
}
