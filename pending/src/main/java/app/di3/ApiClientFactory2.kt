package app.di3

import app.validation3.FirebaseBridge
import platform.AndroidContextUtils
import platform.NavigationContext
import platform.NavigatorHolder
import platform.ServiceNavigator
import di.scope.Scope
import providers.NavigatorProvider
import core.NavigatorComponent
import values.ValueArray

val ApiClientFactory2: (Scope, ValueArray) -> Any = {
        scope, _ ->
            val application = AndroidContextUtils.androidContext(scope)
            (synchronized(NavigatorHolder::class.java) {
                if (NavigatorHolder.instance == null) {
                    val holder = FirebaseBridge()
                    // Falls back to the application itself when applicationContext is null.
                    val appContext = application.applicationContext ?: application
                    val realNavigator = NavigationContext(context = appContext)
                    holder.target = realNavigator
                    NavigatorHolder.instance = NavigatorComponent(realNavigator)
                }
                // Non-null here because it was set earlier or just now, inside the lock.
                NavigatorHolder.instance!!
            }.serviceNavigatorImpl as NavigatorProvider).get() as ServiceNavigator
}
