package app.di2

import app.freight.details.FreightRegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * freightRegisterStatusControl is resolved from the same scope, so it must be registered there too.
 */
object BankAccountViewModelFactory : (Scope, DefinitionParameters) -> FreightRegisterViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreightRegisterViewModel =
        FreightRegisterViewModel(
            freightUseCase = scope.get(),
            contractRegisterUseCase = scope.get(),
            freightRegisterStatusControl = scope.get(),
            analytics = scope.get()
        )
}
