package app.di3

import br.com.dalderia.data.local.db.TratoDatabase
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * The local notifications' DAO, from whichever TratoDatabase the scope resolves.
 */
val NotificationDataSourceFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            (scope.get(clazz = TratoDatabase::class, qualifier = null, parameters = null) as TratoDatabase).notificationRepository()
}
