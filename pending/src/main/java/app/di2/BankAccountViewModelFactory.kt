package app.di2

import freight.flow.FreightFlowViewModel
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

/**
 * freightRegisterViewModel is resolved from the same scope, so it must be registered there too.
 */
object BankAccountViewModelFactory : (Scope, DefinitionParameters) -> FreightFlowViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreightFlowViewModel =
        FreightFlowViewModel(
            freightUseCase = scope.get(),
            freightRegistrationUseCase = scope.get(),
            freightRegisterViewModel = scope.get(),
            eventTracker = scope.get()
        )
}
