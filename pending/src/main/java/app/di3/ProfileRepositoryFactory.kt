package app.di3

import app.contact.AppCoroutines
import app.repository.DigitalAccountDataSource
import app.usecase.DigitalAccountDependencies
import di.scope.a_2

/**
 * Arguments are positional, so their order must match the DigitalAccountDependencies constructor.
 */
internal val ProfileRepositoryFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    DigitalAccountDependencies(
        scope.b(DigitalAccountDataSource::class, null, null),
        scope.b(AppCoroutines::class, null, null)
    )
}
