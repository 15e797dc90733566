package app.repository2

import app.data.network.TruckDriverApi
import app.data.network.TruckApi
import app.repository.TruckRepository
import app.tasks.TaskHandler
import app.beagle.MultiTaskCallback
import storage.RuntimeData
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
class TruckRepositoryImpl(
  val service: TruckApi,
  val signedService: TruckDriverApi,
  val runtimeData: RuntimeData
) : TruckRepository {

  override fun observeTrucks(): Single<List<Truck>> {
    return signedService.getTrucks()
      .i(ObjectAdapter.IDENTITY_MAPPER)
      .v(ResponseMapper2.TRUCK_MAPPER)
      .I()
  }

  override fun observeSemiTrailers(): Single<List<SemiTrailerModel>> {
    // Semi-trailers are read from runtime data, not the network; a missing or null entry becomes
    // an empty list so subscribers still get a value.
    val data = runtimeData.getObjectByType<List<SemiTrailerModel>>(
      RuntimeKey.SEMI_TRAILER_MODELS_KEY.toString(),
      SemiTrailerListType()
    ) ?: arrayListOf()

    return al.j_2(data)
      .h(MultiTaskCallback(this, 3))
  }

  /**
   * Both the trucks call and the compositions call are made on every subscription, and
   * TRUCK_COMPOSITIONS_MERGER joins their results.
   */
  override fun observeTruckCompositions(): Single<List<GarreTro>> {
    return Observable.K(
      observeTrucks().p(),
      signedService.getTruckCompositions().p(),
      DtoMapper.TRUCK_COMPOSITIONS_MERGER
    ).D()
  }

  /**
   * Semi-trailers come from local runtime data and trucks from the signed service, joined by
   * MappingFunction.CURSOR_ADVANCE.
   */
  override fun observeTrucksAndSemiTrailers(): Single<TrucksAndSemiTrailersModel> {
    return Observable.K(
        observeSemiTrailers().p(),
        observeTrucks().p(),
        MappingFunction.CURSOR_ADVANCE
    ).D()
  }

  override fun saveGarreTro(garreTro: GarreTro): Single<GarreTro> {
    // The caller's garreTro object is passed on with the response instead of being rebuilt
    // from the request alone.
    return signedService.createGarreTro(garreTro.toGarreTroDtoCreateRequest())
      .k(TaskHandler(garreTro, 3))
  }

  override fun removeTruck(id: String): Completable {
    return signedService.deleteTruck(id)
  }

  /**
   * Semi-trailers are removed through the truck-composition delete call.
   */
  override fun removeSemiTrailer(id: String): Completable {
    return signedService.deleteGarreTro(id)
  }

  /**
   * The id goes in the path while the body reuses the create-request DTO, so create and update
   * send the same fields.
   */
  override fun updateGarreTro(garreTro: GarreTro): Single<GarreTro> {
    return signedService.updateGarreTro(
      garreTro.id,
      garreTro.toGarreTroDtoCreateRequest()
    ).k(FreightContactsBindingBase(garreTro, 2))
  }

  override fun updateTruck(truck: Truck): Single<Truck> {
    return al.k_2(signedService.saveTruck(truck.toTruckDtoRequest()), ListMapper.TRUCK)
  }
}
