/*
 * Builds a BenefitUseCase whose benefitRepository is the BenefitDataSource resolved by type from
 * the scope, with no qualifier.
 */
package app.di3

import app.repository.BenefitDataSource
import app.usecase.BenefitUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginUseCaseFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        return BenefitUseCase(
            benefitRepository = scope.get(
                BenefitDataSource::class,
                null,
                null
            )
        )
    }
}
