/*
 * Validates a GarreTro composition: it needs a truck tractor, semitrailers, a name and no repeated
 * trailer.
 */
package app.usecase

import app.repository.TruckRepository
import app.validation.Validator
import app.validation.ValidatorResult
import br.com.dalderia.domain.model.GarreTro

class GarreTroValidator(
  val truckRepository : TruckRepository,
    val validatorRulesResult : Validator
) {
    fun validateComposition(garreTro: GarreTro) : ValidatorResult {
        val truckTractor = garreTro.findTruckTractor()
        val listSemiTrailers = garreTro.findSemiTrailers()

        // The first failing rule wins, so a nameless composition without a tractor reports
        // noSelectedTruckTypeError.
        return when {
            truckTractor == null || listSemiTrailers.isNullOrEmpty() -> validatorRulesResult.noSelectedTruckTypeError()
            garreTro.name.isEmpty() -> validatorRulesResult.emptyCompositionNameError()
            // Duplicates are found through equals, so trailers [A, B, A] give 3 against 2 distinct
            // and fail.
            listSemiTrailers.size != listSemiTrailers.distinct().size -> validatorRulesResult.duplicatedTrailersCompositionError()
            else -> ValidatorResult()
        }
    }
}
