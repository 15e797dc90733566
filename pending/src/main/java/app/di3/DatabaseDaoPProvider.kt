package app.di3

import br.com.dalderia.data.local.db.TratoDatabase
import di.scope.Scope
import values.ValueArray

/**
 * Returns entryDao from the resolved TratoDatabase. The database itself is not created here.
 */
val DatabaseDaoPProvider: (Scope, ValueArray) -> Any = {
        scope, _ ->
            (scope.get(clazz = TratoDatabase::class, qualifier = null, parameters = null) as TratoDatabase).entryDao()
}
