package app.usecase

import br.com.dalderia.domain.model.freight.FreightResult

class SearchFreightCoroutine(
        private val useCase: FreightUseCase,
        private val query: String
) : suspend () -> FreightResult.NewFreight? {

    /**
     * Passes query straight to createNewFreight; the result may be null.
     */
    override suspend fun invoke(): FreightResult.NewFreight? {
        return useCase.freightRepository.createNewFreight(query)
    }
}
