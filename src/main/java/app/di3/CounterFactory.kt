/*
 * Registers a Koin factory that returns a new NotificationAdapter on every request; it takes no
 * dependencies.
 */
package app.di3

import app.notification.NotificationAdapter
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val notificationModule = module {
    factory { NotificationAdapter() }
}
