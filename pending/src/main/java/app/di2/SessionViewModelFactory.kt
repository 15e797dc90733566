package app.di2

import freight.confirm.FreightRegisterViewModel
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope

/**
 * All four dependencies come from scope; callers need pass no parameters.
 */
object SessionViewModelFactory : (Scope, DefinitionParameters) -> FreightRegisterViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FreightRegisterViewModel =
        FreightRegisterViewModel(
            freightRegistrationUseCase = scope.get(),
            resourceProvider = scope.get(),
            remoteConfigSource = scope.get(),
            eventTracker = scope.get()
        )
}
