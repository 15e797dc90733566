package app.di3

import java.io.File
import org.koin.android.ext.koin.androidApplication
import di.scope.Scope
import values.a_2

object FilesDirProvider : Function2<Scope, a_2, Any> {

    /**
     * Returns the application's private internal files directory, not a cache directory.
     */
    override fun invoke(
        scope: Scope,
        valueArray: a_2
    ): File = scope.androidApplication().filesDir
}
