/*
 * Supplies the Android application's internal filesDir as a File; it requires Koin to have been
 * started with an Android application.
 */
package app.di3

import java.io.File
import org.koin.android.ext.koin.androidApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
object FilesDirProvider : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(
        scope: Scope,
        valueArray: DefinitionParameters
    ): File = scope.androidApplication().filesDir
}
