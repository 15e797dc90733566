/*
 * Pairs semi-trailer models with a truck list, which the two methods split by type, keeping list
 * order.
 */
package br.com.dalderia.domain.model

data class TrucksAndSemiTrailersModel(
    val models: List<SemiTrailerModel>,
    val trucks: List<Truck>
) {
    fun truckSemiTrailers() = trucks.filter { it.type == TruckType.SEMI_TRAILER }

    fun truckTractors() = trucks.filter { it.type == TruckType.TRUCK_TRACTOR }
}
