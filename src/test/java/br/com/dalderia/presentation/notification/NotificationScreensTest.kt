/*
 * Covers the notification list and its details screen. The first test seeds the local
 * NotificationDataSource with one new unread message and 29 older ones, opens NotificationActivity
 * and checks that the rows appear in the expected order while scrolling. It then taps the top row
 * and checks both the details activity it starts and the unread count that remains. The second
 * test logs in, resolves the details route to its activity, waits for the server's content and
 * clicks the remote action button, expecting a view intent.
 */
package br.com.dalderia.presentation.notification

import android.content.Intent
import app.repository.NotificationDataSource
import app.usecase.NotificationCountUseCase
import br.com.dalderia.AppRule
import br.com.dalderia.assertRowsFollowTheScroll
import br.com.dalderia.domain.model.notification.Notification
import br.com.dalderia.domain.model.notification.NotificationType
import br.com.dalderia.presentation.main.descendants
import br.com.dalderia.presentation.main.logIn
import br.com.dalderia.presentation.main.shownTexts
import br.com.dalderia.presentation.main.waitUntil
import br.com.dalderia.presentation.notification.notifications.NotificationActivity
import br.com.dalderia.presentation.notification.notifications.NotificationDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton

@RunWith(RobolectricTestRunner::class)
class NotificationScreensTest {
    @get:Rule
    val rule = AppRule()

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theListShowsTheStoredNotificationsAndATapOpensItsDetailsMarkingItRead() {
        val store = GlobalContext.get().koin.get<NotificationDataSource>()
        store.addNotification(Notification("", "Nova mensagem", "Veja as novidades", NotificationType.COMMON, "m1", "",
            "2024-01-01T10:00:00", "2099-01-01T00:00:00", false))
        // Older ones, every third already read, fill more than the screen.
        val older = (29 downTo 1).map { "Aviso %02d".format(it) }
        // Each title's last two digits give both its December day and its read flag. For example,
        // Aviso 09 is dated the 9th and is read because 9 % 3 == 0, while Aviso 10 is unread. Days
        // 3 to 27 in steps of 3 make nine read messages, which leaves 20 unread.
        older.forEach { title -> store.addNotification(Notification("", title, "Texto", NotificationType.COMMON, title, "",
            "2023-12-${title.takeLast(2)}T10:00:00", "2099-01-01T00:00:00", title.takeLast(2).toInt() % 3 == 0)) }
        val activity = Robolectric.buildActivity(NotificationActivity::class.java, Intent(context, NotificationActivity::class.java)).setup().get()
        waitUntil { "Nova mensagem" in shownTexts(activity.binding.root) }
        // The expected order puts the new message first, then the older ones from 29 down to 1.
        assertRowsFollowTheScroll(activity.binding.recyclerView, listOf("Nova mensagem") + older)

        // Position 0 holds the newest message, whose reference m1 must be passed on as the id
        // extra.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals("m1", opened.getStringExtra("id"))
        // Only the older unread ones (20 of 29) are left to count.
        assertEquals("20", GlobalContext.get().koin.get<NotificationCountUseCase>().getNotificationCount())
    }

    @Test
    fun theDetailsRouteShowsTheMessageFromTheServerAndItsButtonOpensTheSite() {
        logIn()
        val route = Intent("prd.navigate.notification.details").setPackage(context.packageName).putExtra("id", "m1")
        // Resolving through the package manager checks that the manifest maps this action to the
        // details activity, which buildActivity alone would not show.
        val target = context.packageManager.resolveActivity(route, 0)!!.activityInfo.name
        assertEquals(NotificationDetailsActivity::class.java.name, target)
        val activity = Robolectric.buildActivity(NotificationDetailsActivity::class.java, route).setup().get()
        // The message text comes from the server for id m1, so the test waits until it is on
        // screen.
        waitUntil { "Agora você pode agendar sua descarga pelo app." in shownTexts(activity.binding.root) }

        // single requires exactly one action button on the details screen.
        val button = activity.binding.root.descendants().filterIsInstance<RemoteActionButton>().single()
        assertTrue("Saiba mais" in shownTexts(button))
        button.binding.actionButton.performClick()

        val site = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://example.com/agendamento", site.dataString)
    }
}
