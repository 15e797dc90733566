/*
 * Builds a UserRepositoryImpl for Koin from eight scope-resolved dependencies and BitmapCache,
 * which is passed directly as the sixth argument instead of being looked up.
 */
package app.di3

import app.events.BitmapCache
import app.repository2.UserRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
val InvoiceDefinition: (Scope, DefinitionParameters) -> UserRepositoryImpl = { scope: Scope, _: DefinitionParameters ->
    UserRepositoryImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), BitmapCache, scope.get(), scope.get(), scope.get())
}
