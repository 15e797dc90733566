package app.di3

import org.koin.core.parameter.DefinitionParameters
import compression.BlobCompressor
import id.zelory.compressor.Compressor
import logging.Logger
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import java.io.File

/**
 * The File lookup is the only one here with a non-null second argument, named("photoDir").
 */
internal val PhotoStoreFactory: (Scope, DefinitionParameters) -> Any = { scope, _ ->
    BlobCompressor(
        scope.get(File::class, named("photoDir"), null),
        scope.get(Compressor::class, null, null),
        scope.get(Logger::class, null, null)
    )
}
