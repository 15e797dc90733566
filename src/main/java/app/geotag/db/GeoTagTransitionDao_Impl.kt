/*
 * Implements the geofence transition DAO over Room without generated code. Writes go through
 * compiled statements, and reads go through one select helper that maps each cursor row to an
 * entity by column name. Every method first asserts it is not inside a suspending transaction, so
 * these are blocking calls.
 */
package app.geotag.db

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/** GeoTagTransitionDao over the geo_tag_transition table, written by hand like GeoTagDaoImpl. */
class GeoTagTransitionDao_Impl(private val __db: RoomDatabase) : GeoTagTransitionDao {

    /**
     * On a unique or primary key conflict, INSERT OR REPLACE replaces the existing row instead of
     * failing. executeInsert returns the row id.
     */
    override fun insert(entity: GeoTagTransitionEntity): Long {
        __db.assertNotSuspendingTransaction()
        return __db.compileStatement("INSERT OR REPLACE INTO geo_tag_transition (tag, transition) VALUES (?,?)").use {
            it.bindString(1, entity.tag)
            it.bindString(2, entity.transition)
            it.executeInsert()
        }
    }

    override fun getAll(): List<GeoTagTransitionEntity> = select("SELECT * FROM geo_tag_transition", null)

    /**
     * Returns the first matching row, or null when none match.
     */
    override fun findByTag(tag: String?): GeoTagTransitionEntity? =
        select("SELECT * FROM geo_tag_transition WHERE tag = ?", tag).firstOrNull()

    override fun deleteByTags(tags: List<String>) {
        __db.assertNotSuspendingTransaction()
        // Builds one placeholder per tag, so three tags give "?,?,?". Binding below is 1-based,
        // hence index + 1.
        val marks = tags.joinToString(",") { "?" }
        __db.compileStatement("DELETE FROM geo_tag_transition WHERE tag IN ($marks)").use { stmt ->
            tags.forEachIndexed { index, tag -> stmt.bindString(index + 1, tag) }
            stmt.executeUpdateDelete()
        }
    }

    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        __db.compileStatement("DELETE FROM geo_tag_transition").use { it.executeUpdateDelete() }
    }

    private fun select(sql: String, tag: String?): List<GeoTagTransitionEntity> {
        __db.assertNotSuspendingTransaction()
        // The SQL decides the argument count: getAll has no placeholder and binds nothing, while
        // findByTag binds its one tag.
        val statement = RoomSQLiteQuery.acquire(sql, if (sql.contains('?')) 1 else 0)
        // As in GeoTagDaoImpl.findById, a null tag matches no row.
        if (sql.contains('?')) { if (tag == null) statement.bindNull(1) else statement.bindString(1, tag) }
        val cursor = query(__db, statement, false, null)
        try {
            val result = ArrayList<GeoTagTransitionEntity>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    GeoTagTransitionEntity(
                        cursor.getString(getColumnIndexOrThrow(cursor, "tag")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "transition"))
                    )
                )
            }
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
