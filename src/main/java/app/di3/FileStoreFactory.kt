package app.di3

import id.zelory.compressor.Compressor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds a Compressor, the type that PhotoStoreFactory looks up by class.
 */
internal val FileStoreFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    Compressor(
        scope.androidApplication()
    )
}
