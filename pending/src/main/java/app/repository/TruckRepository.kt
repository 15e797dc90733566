package app.repository

import br.com.dalderia.domain.model.SemiTrailerModel
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.GarreTro
import br.com.dalderia.domain.model.TrucksAndSemiTrailersModel
import ok.a_2
import ok.q_2

interface TruckRepository {
    fun observeTrucks(): q_2<List<Truck>>

    fun observeSemiTrailers(): q_2<List<SemiTrailerModel>>

    fun observeTruckCompositions(): q_2<List<GarreTro>>

    /**
     * Save and update hand back the composition in q_2, so callers can use the stored result.
     */
    fun saveGarreTro(garreTro: GarreTro): q_2<GarreTro>

    fun updateGarreTro(garreTro: GarreTro): q_2<GarreTro>
    fun updateTruck(truck: Truck):q_2<Truck>

    /**
     * Removals take only the id and return a_2, with no entity in the result.
     */
    fun removeTruck(idTruck: String): a_2

    fun removeSemiTrailer(idSemiTrailer: String): a_2

    fun observeTrucksAndSemiTrailers(): q_2<TrucksAndSemiTrailersModel>
}
