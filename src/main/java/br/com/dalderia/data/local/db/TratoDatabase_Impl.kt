/*
 * Room calls createOpenHelper when the database is opened. The delegate builds all four tables on
 * a fresh file, and onOpen starts the invalidation tracker. TABLES is shared by dropping, tracking
 * and clearing, so a new table belongs both there and in createAllTables.
 */
package br.com.dalderia.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.geotag.db.GeoTagDao
import app.geotag.db.GeoTagDaoImpl
import app.geotag.db.GeoTagTransitionDao
import app.geotag.db.GeoTagTransitionDao_Impl
import app.notification3.NotificationRepository
import app.notification3.NotificationRepository_Impl
import location.UserLocationDao
import location.UserLocationDao_Impl

/**
 * The database Room.databaseBuilder opens for TratoDatabase, written by hand like GeoTagDaoImpl in
 * place of the annotation processor's output. Schema version 5: the tables LocationMigrations
 * builds step by step, created at once on a fresh install.
 */
class TratoDatabase_Impl : TratoDatabase() {
    /**
     * Each DAO is made on first request, and later calls return that same object, bound to this
     * instance.
     */
    private val userLocationDao by lazy { UserLocationDao_Impl(this) }
    private val geoTagDao by lazy { GeoTagDaoImpl(this) }
    private val geoTagTransitionDao by lazy { GeoTagTransitionDao_Impl(this) }
    private val notificationDao by lazy { NotificationRepository_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 5 is the schema version. An older file is brought up to it through the migrations in
        // config.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(5) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // IF NOT EXISTS leaves a table already in the file untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS user_location (id INTEGER PRIMARY KEY NOT NULL, scheduleId TEXT NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, altitude REAL NOT NULL, timestamp INTEGER NOT NULL, accuracy REAL DEFAULT '0.0', speed REAL DEFAULT '0.0', gpsTimestamp INTEGER DEFAULT '0')")
                db.execSQL("CREATE TABLE IF NOT EXISTS geo_tag (id TEXT PRIMARY KEY NOT NULL, tag TEXT NOT NULL, latitude REAL NOT NULL, longitude REAL NOT NULL, radius REAL NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS geo_tag_transition (tag TEXT PRIMARY KEY NOT NULL, transition TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS notification (id INTEGER PRIMARY KEY NOT NULL, title TEXT NOT NULL, description TEXT NOT NULL, type TEXT NOT NULL, reference TEXT, userId TEXT, deliveryAt INTEGER NOT NULL, expiresAt INTEGER NOT NULL, read TEXT NOT NULL)")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Only the tables listed in TABLES are dropped.
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS $it") }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                // Without this call, the tracker's triggers are not installed, and observers of
                // queries don't hear of writes.
                internalInitInvalidationTracker(db)
            }

            // This always reports valid, so columns that differ from the CREATE statements don't
            // stop the file from opening.
            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, IDENTITY_HASH, IDENTITY_HASH)
        // The !! throws when the configuration carries no helper factory.
        return config.sqliteOpenHelperFactory!!.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES)

    /**
     * This deletes the rows of every table in TABLES; the tables themselves stay.
     */
    override fun clearAllTables() = performClear(false, *TABLES)

    override fun userLocationDao(): UserLocationDao = userLocationDao

    override fun geoTagDao(): GeoTagDao = geoTagDao

    override fun geoTagTransitionDao(): GeoTagTransitionDao = geoTagTransitionDao

    override fun notificationRepository(): NotificationRepository = notificationDao

    private companion object {
        /**
         * The hash is kept in the file and checked on each open. A file holding a different hash
         * fails to open.
         */
        const val IDENTITY_HASH = "trato-database-v5"
        val TABLES = arrayOf("user_location", "geo_tag", "geo_tag_transition", "notification")
    }
}
