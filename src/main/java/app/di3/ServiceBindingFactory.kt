package app.di3

import app.tasks.CustomAppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManager
import org.koin.core.scope.Scope
import logging.Logger
import org.koin.core.parameter.DefinitionParameters

/**
 * ServiceNavigator is the type AppUpdateManagerDefinition returns, and Logger is the singleton declared in
 * AppModuleDefinition.
 */
val ServiceBindingFactory: (Scope, DefinitionParameters) -> Any = {
        scope, _ ->
            CustomAppUpdateManager(
                appUpdateManager = scope.get(clazz = AppUpdateManager::class, qualifier = null, parameters = null) as AppUpdateManager,
                log = scope.get(clazz = Logger::class, qualifier = null, parameters = null) as Logger
            )
}
