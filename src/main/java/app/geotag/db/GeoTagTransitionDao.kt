/*
 * Declares Room queries on geo_tag_transition: list all rows, find the row for a tag, delete the
 * rows for a list of tags, or clear the table.
 */
package app.geotag.db

import androidx.room.Dao
import androidx.room.Query
import app.migrations.TimestampExtractor

@Dao
interface GeoTagTransitionDao : TimestampExtractor<GeoTagTransitionEntity> {

    @Query("SELECT * FROM geo_tag_transition")
    fun getAll(): List<GeoTagTransitionEntity>

    @Query("SELECT * FROM geo_tag_transition WHERE tag = :tag")
    fun findByTag(tag: String?): GeoTagTransitionEntity?

    @Query("DELETE FROM geo_tag_transition WHERE tag IN (:tags)")
    fun deleteByTags(tags: List<String>)

    @Query("DELETE FROM geo_tag_transition")
    fun deleteAll()

}
