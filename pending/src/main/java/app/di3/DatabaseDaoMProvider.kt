package app.di3

import br.com.dalderia.data.local.db.TratoDatabase
import di.scope.Scope
import values.ValueArray

/**
 * Returns itemDao from the same resolved TratoDatabase as the other DAO providers.
 */
val DatabaseDaoMProvider: (Scope, ValueArray) -> Any = {
        scope, _ ->
            (scope.get(clazz = TratoDatabase::class, qualifier = null, parameters = null) as TratoDatabase).itemDao()
}
