package app.usecase

import app.repository.BenefitDataSource

/**
 * Holds only the benefit data source and declares no operations of its own.
 */
class BenefitUseCase(
    private val benefitRepository: BenefitDataSource,
)
