package app.di3

import app.usecase.FaqUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Builds FaqUseCase over the FAQ data source resolved from the scope. */
object FaqUseCaseDefinition : (Scope, DefinitionParameters) -> FaqUseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = FaqUseCase(scope.get())
}
