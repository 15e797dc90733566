/*
 * Stores and reads user locations per schedule in the user_location table. Each method first
 * asserts that it is not inside a suspending transaction, then runs one SQL statement. insert
 * writes or replaces one row, findByScheduleId reads a schedule's rows oldest first, and
 * deleteByScheduleId removes them all.
 */
package location

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/** UserLocationDao over the user_location table, written by hand like GeoTagDaoImpl. */
class UserLocationDao_Impl(private val __db: RoomDatabase) : UserLocationDao {

    override fun insert(entity: UserLocationEntity): Long {
        __db.assertNotSuspendingTransaction()
        // INSERT OR REPLACE overwrites a row with the same id instead of rejecting it.
        val stmt = __db.compileStatement(
            "INSERT OR REPLACE INTO user_location (id, scheduleId, latitude, longitude, altitude, timestamp, gpsTimestamp, accuracy, speed) VALUES (?,?,?,?,?,?,?,?,?)"
        )
        // An id of 0 lets SQLite assign the next row id, as Room does for auto-generated keys.
        if (entity.id == 0L) stmt.bindNull(1) else stmt.bindLong(1, entity.id)
        stmt.bindString(2, entity.scheduleId)
        stmt.bindDouble(3, entity.latitude)
        stmt.bindDouble(4, entity.longitude)
        stmt.bindDouble(5, entity.altitude)
        stmt.bindLong(6, entity.timestamp)
        // The nullable columns get SQL NULL when the field is null, so a later read returns them
        // as null.
        entity.gpsTimestamp?.let { stmt.bindLong(7, it) } ?: stmt.bindNull(7)
        entity.accuracy?.let { stmt.bindDouble(8, it) } ?: stmt.bindNull(8)
        entity.speed?.let { stmt.bindDouble(9, it) } ?: stmt.bindNull(9)
        // use closes the statement after the insert; the result is the new row id.
        return stmt.use { it.executeInsert() }
    }

    override fun findByScheduleId(scheduleId: String): List<UserLocationEntity> {
        __db.assertNotSuspendingTransaction()
        // Ascending timestamp returns the points in recorded order; a schedule with no rows gives
        // an empty list.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM user_location WHERE scheduleId = ? ORDER BY timestamp", 1)
        statement.bindString(1, scheduleId)
        val cursor = query(__db, statement, false, null)
        try {
            val result = ArrayList<UserLocationEntity>(cursor.count)
            while (cursor.moveToNext()) {
                // Returns the column index, or null when the current row holds NULL there, so the
                // three optional fields come back as null.
                fun nullable(column: String) = getColumnIndexOrThrow(cursor, column).takeUnless { cursor.isNull(it) }
                result.add(
                    UserLocationEntity(
                        cursor.getLong(getColumnIndexOrThrow(cursor, "id")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "scheduleId")),
                        cursor.getDouble(getColumnIndexOrThrow(cursor, "latitude")),
                        cursor.getDouble(getColumnIndexOrThrow(cursor, "longitude")),
                        cursor.getDouble(getColumnIndexOrThrow(cursor, "altitude")),
                        cursor.getLong(getColumnIndexOrThrow(cursor, "timestamp")),
                        nullable("gpsTimestamp")?.let { cursor.getLong(it) },
                        nullable("accuracy")?.let { cursor.getDouble(it) },
                        nullable("speed")?.let { cursor.getDouble(it) }
                    )
                )
            }
            return result
        } finally {
            cursor.close()
            // The cursor is closed and the query handed back to Room's pool even when mapping a
            // row throws.
            statement.release()
        }
    }

    override fun deleteByScheduleId(scheduleId: String) {
        __db.assertNotSuspendingTransaction()
        // Removes every row of the schedule; the count of deleted rows is not returned.
        __db.compileStatement("DELETE FROM user_location WHERE scheduleId = ?").use {
            it.bindString(1, scheduleId)
            it.executeUpdateDelete()
        }
    }
}
