/*
 * Resolves TratoDatabase from the scope and returns its userLocationDao().
 */
package app.di3

import br.com.dalderia.data.local.db.TratoDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
/**
 * The DAO comes from whichever TratoDatabase instance the scope holds.
 */
val DatabaseDaoMProvider: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            (scope.get(clazz = TratoDatabase::class, qualifier = null, parameters = null) as TratoDatabase).userLocationDao()
}
