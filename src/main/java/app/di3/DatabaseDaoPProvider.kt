/*
 * Resolves TratoDatabase from the scope and returns its geoTagTransitionDao().
 */
package app.di3

import br.com.dalderia.data.local.db.TratoDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
/**
 * The DAO is obtained from whichever TratoDatabase the scope resolves.
 */
val DatabaseDaoPProvider: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            (scope.get(clazz = TratoDatabase::class, qualifier = null, parameters = null) as TratoDatabase).geoTagTransitionDao()
}
