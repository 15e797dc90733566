/*
 * Creates a fresh NotificationRouter per invocation without touching the scope or parameters.
 */
package app.di3

import app.notification.NotificationRouter
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

val helpFactoryDefinition: Function2<Scope, DefinitionParameters, NotificationRouter> =
    { _, _ -> NotificationRouter() }
