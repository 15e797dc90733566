package app.di3

import app.contact.AppCoroutines
import app.repository.FreightRegisterDataSource
import app.usecase.SyriRioListUseCase
import di.scope.Scope
import values.ValueArray

/**
 * The casts assume each lookup returns exactly that type. Any other object throws
 * ClassCastException before the use case exists.
 */
val SettingsUseCaseFactory: (Scope, ValueArray) -> Any = {
        scope, _ ->
            SyriRioListUseCase(
                freightRegisterDataSource = scope.get(clazz = FreightRegisterDataSource::class, qualifier = null, parameters = null) as FreightRegisterDataSource,
                appCoroutines = scope.get(clazz = AppCoroutines::class, qualifier = null, parameters = null) as AppCoroutines
            )
}
