package app.di3

import compression.BlobCompressor
import logging.Logger
import um.b_2
import di.scope.a_2
import java.io.File

/**
 * The File lookup is the only one here with a non-null second argument, b_2("photoDir").
 */
internal val PhotoStoreFactory: (a_2, tm.a_2) -> Any = { scope, _ ->
    BlobCompressor(
        scope.b(File::class, b_2("photoDir"), null),
        scope.b(lj.a_2::class, null, null),
        scope.b(Logger::class, null, null)
    )
}
