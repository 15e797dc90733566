/*
 * Registers a Koin factory that builds a new PushNotificationMainControl for each request.
 */
package app.di3

import app.globalcontext.GlobalContextWriter
import app.main.PushNotificationMainControl
import app.notification.NotificationRouter
import app.usecase.NotificationCountUseCase
import app.usecase.PushNotificationHandler
import org.koin.dsl.module

@Suppress("UNCHECKED_CAST")
internal val homeScreenModule = module {
    factory {
        // The arguments are positional, so their order must match the constructor's parameter
        // order. If no definition exists for a cast type, resolution fails at runtime rather than
        // at compile time.
        PushNotificationMainControl(
            get() as NotificationCountUseCase,
            get() as PushNotificationHandler,
            get() as NotificationRouter,
            get() as GlobalContextWriter
        )
    }

}
