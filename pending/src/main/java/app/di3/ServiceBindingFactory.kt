package app.di3

import app.tasks.CustomAppUpdateManager
import platform.ServiceNavigator
import di.scope.Scope
import logging.Logger
import values.ValueArray

/**
 * ServiceNavigator is the type ApiClientFactory2 returns, and Logger is the singleton declared in
 * AppModuleDefinition.
 */
val ServiceBindingFactory: (Scope, ValueArray) -> Any = {
        scope, _ ->
            CustomAppUpdateManager(
                navigator = scope.get(clazz = ServiceNavigator::class, qualifier = null, parameters = null) as ServiceNavigator,
                logger = scope.get(clazz = Logger::class, qualifier = null, parameters = null) as Logger
            )
}
