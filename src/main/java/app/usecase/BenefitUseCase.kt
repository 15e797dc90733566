package app.usecase

import app.repository.BenefitDataSource

/**
 * Holds only the benefit data source and declares no operations of its own.
 */
class BenefitUseCase(
    private val benefitRepository: BenefitDataSource,
) {
    /** The benefit of [id]; empty when the server has none. */
    fun fetchBenefit(id: String) = benefitRepository.getBenefits(id)
}
