/*
 * One geo_tag_transition row: a transition string stored per tag, where tag is the primary key.
 */
package app.geotag.db

import androidx.room.Entity

@Entity(tableName = "geo_tag_transition", primaryKeys = ["tag"])
data class GeoTagTransitionEntity(
        val tag: String,
        val transition: String
)
