/*
 * Checks the Room DAOs against the tables that the migrations build from a version 1 file. The
 * test writes an empty version 1 database at the app's database path, then resolves TratoDatabase
 * from Koin so that it opens over that file. It runs the geotag, transition, location and
 * notification DAOs in turn, asserting each through its own reads.
 */
package br.com.dalderia.data.local.db

import android.database.sqlite.SQLiteDatabase
import app.geotag.db.GeoTagEntity
import app.geotag.db.GeoTagTransitionEntity
import app.notification3.NotificationEntity
import br.com.dalderia.AppRule
import location.UserLocationEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DAOs of the database Koin opens, on the tables an install of version 1 gets by its migrations. */
@RunWith(RobolectricTestRunner::class)
class TratoDatabaseTest {

    @get:Rule
    val rule = AppRule()

    @Test
    fun daosWorkOnTheMigratedTables() {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("trato.db").apply { parentFile!!.mkdirs() }
        // An empty file stamped version 1, so opening it through the app's database has to migrate
        // it up before any DAO runs.
        SQLiteDatabase.openOrCreateDatabase(file, null).apply { version = 1 }.close()
        val database = GlobalContext.get().koin.get<TratoDatabase>()

        // The geotags are replaced as a whole; a repeated id keeps its last row.
        val tags = database.geoTagDao()
        tags.replaceAll(listOf(GeoTagEntity("a", "TRO", -16.4, -54.6, 500f)))
        // Within one call the id b appears twice, and the later row, with radius 800f, is the one
        // kept.
        tags.replaceAll(listOf(GeoTagEntity("b", "TSA", -23.9, -46.3, 300f), GeoTagEntity("b", "TSA", -23.9, -46.3, 800f)))
        assertEquals(listOf(GeoTagEntity("b", "TSA", -23.9, -46.3, 800f)), tags.getAll())
        // Replacing as a whole removed a, which was stored only by the first call.
        assertNull(tags.findById("a"))

        val transitions = database.geoTagTransitionDao()
        transitions.insert(GeoTagTransitionEntity("TRO", "ENTER"))
        transitions.insert(GeoTagTransitionEntity("TSA", "EXIT"))
        // Deletion goes by tag, leaving the TRO row.
        transitions.deleteByTags(listOf("TSA"))
        assertEquals(listOf(GeoTagTransitionEntity("TRO", "ENTER")), transitions.getAll())

        val locations = database.userLocationDao()
        locations.insert(UserLocationEntity(1, "trip-1", -23.5, -46.6, 760.0, 1000, 999, 4.5, 60.0))
        locations.deleteByScheduleId("trip-1")
        // Deleting by schedule id leaves nothing for that trip.
        assertEquals(emptyList<UserLocationEntity>(), locations.findByScheduleId("trip-1"))

        // A driver's unread notifications are those not read and not expired.
        val notifications = database.notificationRepository()
        val later = System.currentTimeMillis() + 60_000
        notifications.insert(NotificationEntity(1, "Fila", "Sua vez", "QUEUE", null, "7", 1, later, "false"))
        // The expiry of 2 ms after the epoch is long past, so this row counts as expired.
        notifications.insert(NotificationEntity(2, "Antiga", "Expirou", "QUEUE", null, "7", 1, 2, "false"))
        notifications.insert(NotificationEntity(3, "Outro", "Outro motorista", "QUEUE", null, "8", 1, later, "false"))
        // Only notification 1 counts: 2 is expired and 3 belongs to driver 8.
        assertEquals(1, notifications.countUnread("7", 10))
        notifications.markAsRead("true", "1")
        assertEquals(0, notifications.countUnread("7", 10))
        // The observed list still holds the read notification 1 while leaving out the expired one
        // and the other driver's.
        assertEquals(listOf(1L), notifications.observeNotifications("7", 10).blockingGet().map { it.id })
        database.close()
    }
}
