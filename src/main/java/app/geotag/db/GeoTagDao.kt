/*
 * Declares Room access to the geo_tag table: read all rows, read one by id, or replace the whole
 * table. replaceAll deletes every row and then inserts the given list, all in one transaction.
 */
package app.geotag.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.migrations.TimestampExtractor

@Dao
interface GeoTagDao : TimestampExtractor<GeoTagEntity> {

    @Query("SELECT * FROM geo_tag")
    fun getAll(): List<GeoTagEntity>

    @Query("SELECT * FROM geo_tag WHERE id = :id")
    fun findById(id: String?): GeoTagEntity?

    @Transaction
    fun replaceAll(entities: List<GeoTagEntity>) {
        deleteAll()
        insertEntities(entities)
    }

    @Query("DELETE FROM geo_tag")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEntities(entityList: List<GeoTagEntity>)
}
