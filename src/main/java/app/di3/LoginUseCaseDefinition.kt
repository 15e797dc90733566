package app.di3

import app.usecase.LoginUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** LoginUseCase from the scope's validator, user repository, session store and coroutine contexts. */
object LoginUseCaseDefinition : Function2<Scope, DefinitionParameters, LoginUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginUseCase =
        LoginUseCase(scope.get(), scope.get(), scope.get(), scope.get())
}
