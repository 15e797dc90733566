package app.di3

import app.repository.UserRepository
import app.usecase.UserUseCase

/**
 * Each call builds a new UserUseCase. The cast throws if the resolved binding is not a
 * UserRepository.
 */
val RemoteDataSourceFactory: (vm.a_2, tm.a_2) -> UserUseCase = { scope, _ ->
    UserUseCase(scope.b(UserRepository::class, null, null) as UserRepository)
}
