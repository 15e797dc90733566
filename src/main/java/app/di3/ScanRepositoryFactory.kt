/*
 * Builds a ProfileUseCase from six dependencies, each resolved by type from the Koin scope with no
 * qualifier.
 */
package app.di3

import org.koin.core.parameter.DefinitionParameters
import app.contact.AppCoroutines
import app.repository.FileDownloader
import app.repository.UserRepository
import app.usecase.ProfileUseCase
import app.usecase.UserUseCases
import app.validation3.BirthDateValidator
import app.validation3.ZipCodeValidator
import org.koin.core.scope.Scope

/**
 * The lookups run left to right, and a missing definition stops them at that point, so
 * ProfileUseCase is never constructed.
 */
internal val ScanRepositoryFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    ProfileUseCase(
        scope.get(UserUseCases::class, null, null),
        scope.get(UserRepository::class, null, null),
        scope.get(FileDownloader::class, null, null),
        scope.get(BirthDateValidator::class, null, null),
        scope.get(ZipCodeValidator::class, null, null),
        scope.get(AppCoroutines::class, null, null)
    )
}
