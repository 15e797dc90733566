/*
 * Creates a UserUseCase backed by the UserRepository that Koin resolves from the same scope;
 * definition parameters are ignored.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import app.repository.UserRepository
import app.usecase.UserUseCase

val RemoteDataSourceFactory: (Scope, DefinitionParameters) -> UserUseCase = { scope, _ ->
    UserUseCase(scope.get(UserRepository::class, null, null) as UserRepository)
}
