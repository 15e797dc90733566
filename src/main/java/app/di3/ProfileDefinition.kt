package app.di3

import app.usecase.TerminalUseCase2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
/**
 * Parameters are ignored; each scope.get() is typed by its constructor position.
 */
val ProfileDefinition: (Scope, DefinitionParameters) -> TerminalUseCase2 = { scope: Scope, _: DefinitionParameters ->
    TerminalUseCase2(scope.get(), scope.get())
}
