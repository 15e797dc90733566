/*
 * Feeds push payloads through deliverPush and inspects what Robolectric's NotificationManager
 * shadow recorded. A visible push must be posted with its title, open SplashActivity with the app
 * Notification attached, and bring the unread count to one. An invisible push posts nothing and
 * leaves the count null. The queue alarm goes straight to the injected NotificationListener, and
 * its single action must remove the posted notification once it is sent and the main looper is
 * idled.
 */
package br.com.dalderia.presentation.notification

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import app.location.NotificationListener
import app.usecase.NotificationCountUseCase
import br.com.dalderia.AppRule
import br.com.dalderia.domain.model.notification.NotificationType
import br.com.dalderia.domain.model.notification.PushNotification as Push
import br.com.dalderia.presentation.main.deliverPush
import br.com.dalderia.presentation.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import br.com.dalderia.presentation.queue.AlarmQueuePositionActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import br.com.dalderia.domain.model.notification.Notification as AppNotification

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @get:Rule
    val rule = AppRule()

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Because this is a getter, each read returns the shadow of the current application's manager.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Only the visible flag changes between calls, and it is inserted unquoted so the JSON reads
     * it as a boolean.
     */
    private fun push(visible: Boolean) = deliverPush(
        """{"id":"77","title":"Carga liberada","description":"Sua carga no terminal foi liberada","type":"COMMON",
           "reference":"msg-1","truckDriver":"","expiresAt":"2099-01-01T00:00:00","visible":$visible,
           "notificationTitle":"Carga","notificationDescription":"Liberada"}"""
    )

    @Test
    fun aVisiblePushIsStoredShownAndItsTapOpensTheSplashWithIt() {
        push(visible = true)

        val posted = notifications.allNotifications.single()
        assertEquals("Carga liberada", posted.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        // The extra is read back as the app's Notification model through getSerializableExtra, so
        // the model has to survive as a Serializable.
        assertEquals("msg-1", (tap.getSerializableExtra("EXTRA_PUSH_NOTIFICATION_V2") as AppNotification).reference)
        // Stored unread in the local list.
        assertEquals("1", GlobalContext.get().koin.get<NotificationCountUseCase>().getNotificationCount())
    }

    @Test
    fun anInvisiblePushIsNeitherShownNorStored() {
        push(visible = false)

        assertTrue(notifications.allNotifications.isEmpty())
        // With nothing stored, the count is null rather than zero.
        assertNull(GlobalContext.get().koin.get<NotificationCountUseCase>().getNotificationCount())
    }

    @Test
    fun theQueueAlarmsStopActionCancelsIt() {
        // A QUEUE notification carrying a PushNotification; the posted notification's title is
        // checked against that push's title.
        val alarm = AppNotification("", "Fila", "Sua vez chegou", NotificationType.QUEUE, null, null, "", "", false,
            Push("9", "Sua vez", "Dirija-se ao terminal", true))
        GlobalContext.get().koin.get<NotificationListener>().onCreated(alarm)
        val posted = notifications.allNotifications.single()
        assertEquals("Sua vez", posted.extras.getString(Notification.EXTRA_TITLE))
        // The alarm opens the queue's alarm screen over the lock screen.
        assertEquals(AlarmQueuePositionActivity::class.java.name, shadowOf(posted.fullScreenIntent).savedIntent.component!!.className)

        // The action is a PendingIntent; idling the main looper after sending it lets the work it
        // triggers run before the check.
        posted.actions.single().actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(notifications.allNotifications.isEmpty())
    }
}
