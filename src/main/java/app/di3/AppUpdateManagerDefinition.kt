package app.di3

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** The Play in-app update manager of the application's context. */
val AppUpdateManagerDefinition: (Scope, DefinitionParameters) -> AppUpdateManager = { scope, _ ->
    AppUpdateManagerFactory.create(scope.androidContext())
}
