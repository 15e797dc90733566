/*
 * Maps one geo_tag row, keyed by id, and converts it to the domain GeoTag with the same five
 * values in the same order.
 */
package app.geotag.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.dalderia.domain.model.geotag.GeoTag

@Entity(tableName = "geo_tag")
data class GeoTagEntity(
        @PrimaryKey
        val id: String,
        val tag: String,
        val latitude: Double,
        val longitude: Double,
        val radius: Float
) {

    fun toGeoTag() = GeoTag(id, tag, latitude, longitude, radius)
}
