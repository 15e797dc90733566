/*
 * Room migrations that take the location database from schema version 1 to 5, one object per step.
 * Each step only adds tables or columns, so stored data is kept. Room checks the resulting schema
 * against the entity definitions, so the column names, types and nullability written here must
 * match them.
 */
package app.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object LocationMigrations {

    @JvmField
    val MIGRATION_1_2: Migration = object: Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS lets this step run without failing on a database that already has the
            // table.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS user_location (
                    id INTEGER PRIMARY KEY NOT NULL,
                    scheduleId TEXT NOT NULL,
                    latitude REAL NOT NULL,
                    longitude REAL NOT NULL,
                    altitude REAL NOT NULL,
                    timestamp INTEGER NOT NULL
                )
            """.trimIndent())
        }
    }

    @JvmField
    val MIGRATION_2_3: Migration = object: Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS geo_tag (
                   id TEXT PRIMARY KEY NOT NULL,
                   tag TEXT NOT NULL,
                   latitude REAL NOT NULL,
                   longitude REAL NOT NULL,
                   radius REAL NOT NULL
                )
            """.trimIndent())
            // Keyed by tag, so there is at most one transition row per tag.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS geo_tag_transition (
                   tag TEXT PRIMARY KEY NOT NULL,
                   transition TEXT NOT NULL
                )
            """.trimIndent())
        }
    }

    @JvmField
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // reference and userId are the only nullable columns, and read is stored as TEXT.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS notification (
                   id INTEGER PRIMARY KEY NOT NULL,
                   title TEXT NOT NULL,
                   description TEXT NOT NULL,
                   type TEXT NOT NULL,
                   reference TEXT,
                   userId TEXT,
                   deliveryAt INTEGER NOT NULL,
                   expiresAt INTEGER NOT NULL,
                   read TEXT NOT NULL
                )
            """.trimIndent())
        }
    }

    @JvmField
    val MIGRATION_4_5: Migration = object: Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite adds one column per ALTER TABLE statement, hence three statements. Existing
            // rows get the default 0, and the new columns stay nullable.
            database.execSQL("ALTER TABLE user_location ADD accuracy  REAL DEFAULT '0.0'")
            database.execSQL("ALTER TABLE user_location ADD speed REAL DEFAULT '0.0'")
            database.execSQL("ALTER TABLE user_location ADD gpsTimestamp INTEGER DEFAULT '0'")
        }
    }
}
