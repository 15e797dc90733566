package app.usecase

class StateCitiesCallback(private val presenter: GeofenceUseCase
) : Function1<List<StateCitiesInfo?>, Unit> {

    /**
     * Passes the list unchanged, null entries included, to storeTorbeRa.
     */
    override fun invoke(list: List<StateCitiesInfo?>) {
        this.presenter.geoTagRepository.storeTorbeRa(list)
    }
}
