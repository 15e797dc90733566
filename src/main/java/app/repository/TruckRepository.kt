package app.repository

import br.com.dalderia.domain.model.SemiTrailerModel
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.GarreTro
import br.com.dalderia.domain.model.TrucksAndSemiTrailersModel
import io.reactivex.Completable
import io.reactivex.Single
interface TruckRepository {
    fun fetchTrucks(): Single<List<Truck>>

    fun observeSemiTrailers(): Single<List<SemiTrailerModel>>

    fun fetchTruckCompositions(): Single<List<GarreTro>>

    /**
     * Save and update hand back the composition in Single, so callers can use the stored result.
     */
    fun createGarreTro(garreTro: GarreTro): Single<GarreTro>

    fun editGarreTro(garreTro: GarreTro): Single<GarreTro>
    fun saveTruck(truck: Truck):Single<Truck>

    /**
     * Removals take only the id and return Completable, with no entity in the result.
     */
    fun deleteTruck(idTruck: String): Completable

    fun deleteGarreTro(idSemiTrailer: String): Completable

    fun fetchTrucksAndSemiTrailers(): Single<TrucksAndSemiTrailersModel>
}
