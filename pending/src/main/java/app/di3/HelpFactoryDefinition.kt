package app.di3

import app.notification.NotificationRouter
import di.scope.Scope
import values.ValueArray

/**
 * Needs nothing from the scope or values; each call returns a new router.
 */
val helpFactoryDefinition: Function2<Scope, ValueArray, NotificationRouter> =
    { _, _ -> NotificationRouter() }
