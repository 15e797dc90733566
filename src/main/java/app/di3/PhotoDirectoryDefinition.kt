/*
 * Provides the app-private directory named by the Koin property "photo_directory" as a File, and
 * getDir creates the directory if it does not yet exist.
 */
package app.di3

import android.content.Context
import java.io.File
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val PhotoDirectoryDefinition: (Scope, DefinitionParameters) -> File = { scope: Scope, _: DefinitionParameters ->
    scope.androidApplication().getDir(scope.getProperty<String>("photo_directory"), Context.MODE_PRIVATE)
}
