/*
 * Turns a warehouse response into the domain Warehouse, flattening its GeoPointDto position into
 * one comma-joined text value.
 */
package br.com.dalderia.data.remote.dto.freight.contract

import br.com.dalderia.data.remote.dto.geo.GeoPointDto
import br.com.dalderia.domain.model.freight.Warehouse

sealed class WarehouseDto {
    data class Response(
        val address: String,
        val workingHours: String,
        val postName: String,
        val position: GeoPointDto.Response
    ) : WarehouseDto() {
        fun toWarehouse(): Warehouse {
            // The first two coordinates are swapped, so [a, b, c] gives "b,a"; one coordinate
            // gives just that value, and none gives an empty string.
            return Warehouse(
                this.address,
                this.workingHours,
                this.postName,
                this.position.coordinates.take(2).asReversed().joinToString(",")
            )
        }
    }
}
