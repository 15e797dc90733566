package app.di3

import br.com.dalderia.data.local.db.TratoDatabase
import di.scope.Scope
import values.ValueArray

/**
 * The DAO comes from whichever TratoDatabase the scope resolves, not from a new database.
 */
val DatabaseDaoOProvider: (Scope, ValueArray) -> Any = {
        scope, _ ->
            (scope.get(clazz = TratoDatabase::class, qualifier = null, parameters = null) as TratoDatabase).recordDao()
}
