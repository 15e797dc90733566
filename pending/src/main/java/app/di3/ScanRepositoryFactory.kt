package app.di3

import app.contact.AppCoroutines
import app.repository.FileDownloader
import app.repository.UserRepository
import app.usecase.ProfileUseCase
import app.usecase.UserUseCases
import app.validation3.BirthDateValidator
import app.validation3.ZipCodeValidator
import di.scope.a_2

/**
 * Six dependencies are passed positionally. Reordering them breaks the call unless the
 * ProfileUseCase constructor changes in step.
 */
internal val ScanRepositoryFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    ProfileUseCase(
        scope.b(UserUseCases::class, null, null),
        scope.b(UserRepository::class, null, null),
        scope.b(FileDownloader::class, null, null),
        scope.b(BirthDateValidator::class, null, null),
        scope.b(ZipCodeValidator::class, null, null),
        scope.b(AppCoroutines::class, null, null)
    )
}
