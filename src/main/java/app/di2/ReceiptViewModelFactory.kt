/*
 * Builds a UserDataViewModel whose only dependency, the SyriRio use case, is resolved from the
 * Koin scope; the definition parameters are ignored.
 */
package app.di2

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import dorriren.UserDataViewModel

object ReceiptViewModelFactory : (Scope, DefinitionParameters) -> UserDataViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserDataViewModel =
        UserDataViewModel(
            syriRioUseCase = scope.get()
        )
}
