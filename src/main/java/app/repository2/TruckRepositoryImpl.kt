package app.repository2

import app.data.network.TruckDriverApi
import app.data.network.TruckApi
import app.repository.TruckRepository
import storage.JsonMemoryStore
import br.com.dalderia.data.remote.dto.toGarreTroDtoCreateRequest
import br.com.dalderia.data.remote.dto.toTruckDtoRequest
import br.com.dalderia.domain.model.RuntimeKey
import br.com.dalderia.domain.model.SemiTrailerModel
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.GarreTro
import br.com.dalderia.domain.model.TrucksAndSemiTrailersModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
class TruckRepositoryImpl(
  val service: TruckApi,
  val signedService: TruckDriverApi,
  val runtimeData: JsonMemoryStore
) : TruckRepository {

  override fun fetchTrucks(): Single<List<Truck>> {
    return signedService.getTrucks()
      .map { trucks -> trucks.map { it.toTruck() } }
  }

  override fun observeSemiTrailers(): Single<List<SemiTrailerModel>> {
    // Semi-trailers are read from runtime data, not the network; a missing or null entry becomes
    // an empty list so subscribers still get a value.
    val data = runtimeData.getObjectByType<List<SemiTrailerModel>>(
      RuntimeKey.SEMI_TRAILER_MODELS_KEY.toString(),
      SemiTrailerListType()
    ) ?: arrayListOf()

    return Single.just(data)
      .flatMap { models ->
        // With nothing cached, the models are fetched and kept for the next call.
        if (models.isEmpty()) service.getGarreTroTypes()
          .map { page -> page.content.map { it.toSemiTrailerModel() } }
          .doOnSuccess { runtimeData.putObject(RuntimeKey.SEMI_TRAILER_MODELS_KEY.toString(), it) }
        else Single.just(models)
      }
  }

  /**
   * Both the trucks call and the compositions call are made on every subscription, and
   * each composition is joined with the trucks.
   */
  override fun fetchTruckCompositions(): Single<List<GarreTro>> {
    return Single.zip(
      fetchTrucks(),
      signedService.getTruckCompositions(),
      BiFunction { trucks, compositions -> compositions.map { it.toGarreTro(trucks) } }
    )
  }

  /**
   * Semi-trailers come from local runtime data and trucks from the signed service, joined by
   * TrucksAndSemiTrailersModel.
   */
  override fun fetchTrucksAndSemiTrailers(): Single<TrucksAndSemiTrailersModel> {
    return Single.zip(
        observeSemiTrailers(),
        fetchTrucks(),
        BiFunction { models, trucks -> TrucksAndSemiTrailersModel(models, trucks) }
    )
  }

  override fun createGarreTro(garreTro: GarreTro): Single<GarreTro> {
    // The caller's garreTro object is passed on with the response instead of being rebuilt
    // from the request alone.
    return signedService.createGarreTro(garreTro.toGarreTroDtoCreateRequest())
      .map { garreTro.copy(it.id.toString()) }
  }

  override fun deleteTruck(id: String): Completable {
    return signedService.deleteTruck(id)
  }

  /**
   * Semi-trailers are removed through the truck-composition delete call.
   */
  override fun deleteGarreTro(id: String): Completable {
    return signedService.deleteGarreTro(id)
  }

  /**
   * The id goes in the path while the body reuses the create-request DTO, so create and update
   * send the same fields.
   */
  override fun editGarreTro(garreTro: GarreTro): Single<GarreTro> {
    return signedService.updateGarreTro(
      garreTro.id,
      garreTro.toGarreTroDtoCreateRequest()
    ).map { garreTro }
  }

  override fun saveTruck(truck: Truck): Single<Truck> {
    return signedService.createTruck(truck.toTruckDtoRequest()).map { it.toTruck() }
  }
}
