package app.repository

import br.com.dalderia.domain.model.SemiTrailerModel
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.GarreTro
import br.com.dalderia.domain.model.TrucksAndSemiTrailersModel
import io.reactivex.Completable
import io.reactivex.Single
interface TruckRepository {
    fun observeTrucks(): Single<List<Truck>>

    fun observeSemiTrailers(): Single<List<SemiTrailerModel>>

    fun observeTruckCompositions(): Single<List<GarreTro>>

    /**
     * Save and update hand back the composition in Single, so callers can use the stored result.
     */
    fun saveGarreTro(garreTro: GarreTro): Single<GarreTro>

    fun updateGarreTro(garreTro: GarreTro): Single<GarreTro>
    fun updateTruck(truck: Truck):Single<Truck>

    /**
     * Removals take only the id and return Completable, with no entity in the result.
     */
    fun removeTruck(idTruck: String): Completable

    fun removeSemiTrailer(idSemiTrailer: String): Completable

    fun observeTrucksAndSemiTrailers(): Single<TrucksAndSemiTrailersModel>
}
