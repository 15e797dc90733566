/*
 * Koin definition lambda that builds a QueuePositionUseCase from two dependencies resolved from
 * the scope by type.
 */
package app.di3

import app.usecase.QueuePositionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
val ProfileDefinition: (Scope, DefinitionParameters) -> QueuePositionUseCase = { scope: Scope, _: DefinitionParameters ->
    QueuePositionUseCase(scope.get(), scope.get())
}
