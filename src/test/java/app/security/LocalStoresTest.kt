/*
 * Checks the local stores that Koin builds on Robolectric's Android. These are a database opened
 * over an old schema, the encrypted SharedPreferences with their one-time move off a legacy
 * algorithm, the encrypted JSON preferences and the in-memory JSON store. Each store is written
 * and then read back. For the secure preferences, the raw contents are also searched to show the
 * plain value is not there.
 */
package app.security

import android.database.sqlite.SQLiteDatabase
import br.com.dalderia.AppRule
import br.com.dalderia.data.local.db.TratoDatabase
import br.com.dalderia.domain.model.PreferencesKey
import cryptography.LifecycleObserver
import cryptography.UserProfileStore
import location.UserLocationEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.JsonMemoryStore
import storage.SecureJsonPreferences
import java.security.Security

/** The local stores, as Koin builds them, store and read back what they are given. */
@RunWith(RobolectricTestRunner::class)
class LocalStoresTest {

    @get:Rule
    val app = AppRule()

    private val koin get() = GlobalContext.get().koin

    @Test
    fun storesReadBackWhatTheyAreGiven() {
        // An install of schema version 1 is migrated to 5 when the database opens.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("trato.db").apply { parentFile!!.mkdirs() }
        // Leaves an empty file stamped version 1 at the app's database path, so the database Koin
        // opens is this file rather than a new one.
        SQLiteDatabase.openOrCreateDatabase(file, null).apply { version = 1 }.close()
        val locations = koin.get<TratoDatabase>().userLocationDao()
        locations.insert(UserLocationEntity(7, "trip-1", -23.5, -46.6, 760.0, 1000, 999, 4.5, 60.0))
        // Reading by schedule id returns the inserted entity, equal field for field.
        assertEquals(listOf(UserLocationEntity(7, "trip-1", -23.5, -46.6, 760.0, 1000, 999, 4.5, 60.0)), locations.findByScheduleId("trip-1"))

        // Entries of the legacy algorithm are re-stored once with the default one. Android asks
        // BouncyCastle for that algorithm; the test JVM's own provider would refuse its salt.
        val secure = koin.get<SecurePreferences>()
        val crypto = koin.get<UserProfileStore>()
        // BC is moved to the first position for the legacy writes and the migration. The finally
        // block appends it again so that later tests see the usual order.
        val bouncyCastle = Security.getProvider("BC")
        Security.removeProvider("BC")
        Security.insertProviderAt(bouncyCastle, 1)
        try {
            secure.sharedPreferences.edit()
                .putString(crypto.encrypt("plate", "PBEWithMD5AndDES"), crypto.encrypt("ABC1D23", "PBEWithMD5AndDES")).commit()
            koin.get<LifecycleObserver>().migrate()
        } finally {
            Security.removeProvider("BC")
            Security.addProvider(bouncyCastle)
        }
        secure.putEncrypted("cpf", "52998224725")
        assertEquals("ABC1D23", secure["plate"])
        assertEquals("52998224725", secure["cpf"])
        assertEquals("true", secure[PreferencesKey.CRYPTO_SWITCH_ALREADY_DONE.name])
        // The raw preferences do not hold the plain CPF, because keys and values are stored
        // encrypted.
        assertFalse(secure.sharedPreferences.all.toString().contains("52998224725"))

        val json = koin.get<SecureJsonPreferences>()
        json.putObject(PreferencesKey.USER.name, mapOf("cpf" to "52998224725"))
        json.putString(PreferencesKey.REFRESH_TOKEN.name, "refresh")
        assertEquals(mapOf("cpf" to "52998224725"), json.getObject(PreferencesKey.USER.name, Map::class.java))
        assertEquals("refresh", json.getString(PreferencesKey.REFRESH_TOKEN.name))
        val memory = koin.get<JsonMemoryStore>()
        memory.putObject("filter", listOf("SP", "RJ"))
        assertEquals(listOf("SP", "RJ"), memory.getObject("filter", List::class.java))
        memory.remove("filter")
        assertNull(memory.getObject("filter", List::class.java))
        // Closes the database opened through Koin before the app is torn down.
        koin.get<TratoDatabase>().close()
    }
}
