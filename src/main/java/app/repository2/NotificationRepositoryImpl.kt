/*
 * Serves notifications from three sources: the remote API for widget details, a local store for
 * the list, unread count and read state, and the in-memory JSON store for one pending notification
 * under a fixed key. Inserting or marking read in the local store posts a NotificationAddedEvent
 * on the bus. Reads that depend on time pass the current timestamp from the date provider.
 */
package app.repository2

import app.contact.DateRangeProvider
import app.data.network.TruckDriverApi
import app.firebase.FirebaseTokenSource
import app.notification3.NotificationRepository
import app.event.NotificationAddedEvent
import storage.JsonMemoryStore
import br.com.dalderia.domain.model.notification.Notification
import br.com.dalderia.domain.model.serverui.Widget
import br.com.dalderia.data.remote.dto.NotificationDto
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.FirebaseMessaging
import app.util2.AppUtils2
import io.reactivex.Observable
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import app.repository.NotificationDataSource

class NotificationRepositoryImpl(
    private val signedService: TruckDriverApi,
    private val notificationDao: NotificationRepository,
    private val firebaseMessage: FirebaseTokenSource,
    private val globalNotificationTopic: String,
    private val objectMapper: ObjectMapper,
    private val runtimeData: JsonMemoryStore,
    private val bus: EventBus,
    private val appDate: DateRangeProvider
) : NotificationDataSource {

    override fun getWidgets(id: String): Single<List<Widget>> {
        // Splits the response's items into a stream, maps each to a Widget and collects them back
        // into one list in the same order.
        return signedService.getNotificationDetails(id)
            .flatMapObservable {
                Observable.fromIterable(it.items)
            }.map {
                it.toWidget()
            }.toList()

    }

    override fun getLastNotification(): Notification? {
        // Reads the entry that updateNotification() writes and clearNotifications() removes.
        return runtimeData.getObject("NOTIFICATION_V2_INTENT_KEY", Notification::class.java)
    }

    /**
     * The event is posted only after a successful insert. Any throwable from building the entity,
     * inserting it or posting the event makes the method return null. The id from the store
     * replaces the notification's id.
     */
    override fun addNotification(notification: Notification): Notification? {
        return try {
            val insertId = notificationDao.insert(with(AppUtils2) { notification.buildNotificationEntity() })

            bus.post(NotificationAddedEvent())

            notification.copy(id = insertId.toString())
        } catch (e: Throwable) {
            null
        }

    }

    override fun getUnreadCount(userId: String): Int {
        val current = appDate.now().time

        return notificationDao.countUnread(userId, current)
    }

    override fun markNotificationsRead(id: String) {
        notificationDao.markAsRead(read = "true", id = id)

        bus.post(NotificationAddedEvent())
    }

    override fun getNotifications(userId: String): Single<List<Notification>> {
        val current = appDate.now().time

        return notificationDao.observeNotifications(userId, current).flatMapObservable { notificaions ->
            Observable.fromIterable(notificaions)
        }.map { notification ->
            notification.toNotification()
        }.toList()
    }

    override fun parseNotification(map: Map<String, String>?): Notification? {
        return try {
            // A null map or a missing notificationV2 entry becomes an empty string. Parsing that
            // fails and reaches the catch, which returns null, as malformed JSON does.
            val notificationContent = map?.get("notificationV2").orEmpty()

            val notificationDTO: NotificationDto = objectMapper.readValue(
                notificationContent,
                object : TypeReference<NotificationDto>() {}
            )

            notificationDTO.toNotification(currentTimestamp = appDate.now().time)
        } catch (e: Exception) {
            null
        }
    }

    override fun updateNotification(notification: Notification) {
        runtimeData.putObject("NOTIFICATION_V2_INTENT_KEY", notification)
    }

    override fun clearNotifications() {
        runtimeData.remove("NOTIFICATION_V2_INTENT_KEY")
    }

    override fun refreshNotifications() {
        // Subscribes to the topic given at construction. The returned task is not awaited, so
        // success or failure is not reported.
        FirebaseMessaging.getInstance().subscribeToTopic(globalNotificationTopic)
    }
}
