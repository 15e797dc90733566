/*
 * Opens the app's private SharedPreferences file, named by the Koin property "preferences_name",
 * and wraps it in a SecurePreferences together with one more dependency resolved from the scope.
 */
package app.di3

import android.content.Context
import app.security.SecurePreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PreferencesDefinition: (Scope, DefinitionParameters) -> SecurePreferences = { scope: Scope, _: DefinitionParameters ->
    SecurePreferences(
        scope.androidApplication().getSharedPreferences(scope.getProperty<String>("preferences_name"), Context.MODE_PRIVATE),
        scope.get()
    )
}
