/*
 * Implements the geo_tag access interface with explicit SQL over a RoomDatabase. Reads turn cursor
 * rows into GeoTagEntity objects, and writes go through a reusable insertion adapter or a shared
 * DELETE statement. Every write runs inside a database transaction. replaceAll opens an outer
 * transaction, so the delete and the inserts it calls join it and commit or roll back together.
 * Pooled queries, cursors and shared statements are released in finally blocks, so they are
 * returned even when a method throws.
 */
package app.geotag.db

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

class GeoTagDaoImpl(
        private val __db: RoomDatabase
) : GeoTagDao {
    /**
     * Built once in init and reused for every insert. Its statement is INSERT OR REPLACE, so
     * inserting an entity whose id already exists replaces that row.
     */
    private val __insertionAdapterOfGeoTagEntity: EntityInsertionAdapter<GeoTagEntity>
    /**
     * One compiled DELETE statement shared across calls. Each use must acquire it and then release
     * it.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement
    init {
        this.__insertionAdapterOfGeoTagEntity = object : EntityInsertionAdapter<GeoTagEntity>(__db) {
            override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `geo_tag` (`id`,`tag`,`latitude`,`longitude`,`radius`) VALUES (?,?,?,?,?)"

            // Binds in the column order of the INSERT: 1 id, 2 tag, 3 latitude, 4 longitude, 5
            // radius. Radius is a Float widened to a double, so 2.5f is stored as 2.5.
            override fun bind(stmt: SupportSQLiteStatement, entity: GeoTagEntity) {
                if (entity.id == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindString(1, entity.id)
                }
                if (entity.tag == null) {
                    stmt.bindNull(2)
                } else {
                    stmt.bindString(2, entity.tag)
                }
                stmt.bindDouble(3, entity.latitude)
                stmt.bindDouble(4, entity.longitude)
                stmt.bindDouble(5, entity.radius.toDouble())
            }
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM geo_tag"
                return _query
            }
        }
    }

    override fun getAll(): List<GeoTagEntity> {
        val _sql: String = "SELECT * FROM geo_tag"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Throws if this thread is inside a suspending Room transaction, where this blocking read
        // is not allowed.
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Column positions are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter. A missing column throws here.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
            val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
            val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
            val _cursorIndexOfRadius: Int = getColumnIndexOrThrow(_cursor, "radius")
            // Pre-sized to the row count. An empty table gives an empty list, not null.
            val _result: MutableList<GeoTagEntity> = ArrayList<GeoTagEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: GeoTagEntity
                val _tmpId: String
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpTag: String
                _tmpTag = _cursor.getString(_cursorIndexOfTag)
                val _tmpLatitude: Double
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
                val _tmpLongitude: Double
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
                val _tmpRadius: Float
                _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius)
                _item = GeoTagEntity(_tmpId,_tmpTag,_tmpLatitude,_tmpLongitude,_tmpRadius)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            // The pooled query is returned only after the cursor is closed, and both happen even
            // if reading a row throws.
            _statement.release()
        }
    }

    override fun findById(id: String?): GeoTagEntity? {
        val _sql: String = "SELECT * FROM geo_tag WHERE id = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // A null id binds SQL NULL. Since id = NULL is never true in SQL, findById(null) returns
        // null.
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfTag: Int = getColumnIndexOrThrow(_cursor, "tag")
            val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
            val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
            val _cursorIndexOfRadius: Int = getColumnIndexOrThrow(_cursor, "radius")
            // Only the first row is read. Because id is the primary key, at most one row can
            // match, and no match yields null.
            val _result: GeoTagEntity?
            if (_cursor.moveToFirst()) {
                val _tmpId: String
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpTag: String
                _tmpTag = _cursor.getString(_cursorIndexOfTag)
                val _tmpLatitude: Double
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
                val _tmpLongitude: Double
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
                val _tmpRadius: Float
                _tmpRadius = _cursor.getFloat(_cursorIndexOfRadius)
                _result = GeoTagEntity(_tmpId,_tmpTag,_tmpLatitude,_tmpLongitude,_tmpRadius)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    override fun replaceAll(entities: List<GeoTagEntity>) {
        // deleteAll and insertEntities each begin their own transaction, which nests inside this
        // one. If an insert throws, the delete is rolled back too and the table keeps its old
        // rows.
        __db.beginTransaction()
        try {
            // The default interface body runs between these calls. setTransactionSuccessful() is
            // reached only if it returns normally, and endTransaction() always runs.
            super.replaceAll(entities)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insertEntities(entityList: List<GeoTagEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Inserts the rows one at a time through the adapter's single statement. An empty list
            // writes nothing but still commits.
            __insertionAdapterOfGeoTagEntity.insert(entityList)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun insert(entity: GeoTagEntity): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Returns the SQLite row ID of the inserted row. The transaction commits only after
            // that ID is obtained.
            val _result = __insertionAdapterOfGeoTagEntity.insertAndReturnId(entity)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        __db.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
            // The statement is released only after endTransaction(), on both success and failure.
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }
}
