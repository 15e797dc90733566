package app.notification3

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import io.reactivex.Single

/**
 * NotificationRepository over the notification table, written by hand like GeoTagDaoImpl. The
 * callers pass the current time as "limit": a notification counts until its expiresAt passes.
 */
class NotificationRepository_Impl(private val __db: RoomDatabase) : NotificationRepository {

    override fun insert(entity: NotificationEntity): Long {
        __db.assertNotSuspendingTransaction()
        val stmt = __db.compileStatement(
            "INSERT OR REPLACE INTO notification (id, title, description, type, reference, userId, deliveryAt, expiresAt, read) VALUES (?,?,?,?,?,?,?,?,?)"
        )
        // An id of 0 lets SQLite assign the next row id, as Room does for auto-generated keys.
        if (entity.id == 0L) stmt.bindNull(1) else stmt.bindLong(1, entity.id)
        stmt.bindString(2, entity.title)
        stmt.bindString(3, entity.description)
        stmt.bindString(4, entity.type)
        entity.reference?.let { stmt.bindString(5, it) } ?: stmt.bindNull(5)
        entity.userId?.let { stmt.bindString(6, it) } ?: stmt.bindNull(6)
        stmt.bindLong(7, entity.deliveryAt)
        stmt.bindLong(8, entity.expiresAt)
        stmt.bindString(9, entity.read)
        return stmt.use { it.executeInsert() }
    }

    override fun observeNotifications(userId: String, limit: Long): Single<List<NotificationEntity>> = Single.fromCallable {
        __db.assertNotSuspendingTransaction()
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM notification WHERE userId = ? AND expiresAt > ? ORDER BY deliveryAt DESC", 2
        )
        statement.bindString(1, userId)
        statement.bindLong(2, limit)
        val cursor = query(__db, statement, false, null)
        try {
            val result = ArrayList<NotificationEntity>(cursor.count)
            while (cursor.moveToNext()) {
                fun text(column: String) = getColumnIndexOrThrow(cursor, column).let { if (cursor.isNull(it)) null else cursor.getString(it) }
                result.add(
                    NotificationEntity(
                        cursor.getLong(getColumnIndexOrThrow(cursor, "id")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "title")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "description")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "type")),
                        text("reference"),
                        text("userId"),
                        cursor.getLong(getColumnIndexOrThrow(cursor, "deliveryAt")),
                        cursor.getLong(getColumnIndexOrThrow(cursor, "expiresAt")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "read"))
                    )
                )
            }
            result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun countUnread(userId: String, limit: Long): Int {
        __db.assertNotSuspendingTransaction()
        val statement = RoomSQLiteQuery.acquire(
            "SELECT COUNT(*) FROM notification WHERE userId = ? AND read <> 'true' AND expiresAt > ?", 2
        )
        statement.bindString(1, userId)
        statement.bindLong(2, limit)
        val cursor = query(__db, statement, false, null)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun markAsRead(read: String, id: String) {
        __db.assertNotSuspendingTransaction()
        __db.compileStatement("UPDATE notification SET read = ? WHERE id = ?").use {
            it.bindString(1, read)
            it.bindString(2, id)
            it.executeUpdateDelete()
        }
    }
}
