package app.usecase

class SearchFreightCoroutine(
        private val useCase: FreightUseCase,
        private val query: String
) : suspend () -> Result<EarningsDomainEntity?> {

    /**
     * Passes query straight to createNewFreight, and the Result may hold null.
     */
    override suspend fun invoke(): Result<EarningsDomainEntity?> {
        return useCase.freightRepository.createNewFreight(query)
    }
}
