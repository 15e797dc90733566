/*
 * Builds a PhotoStorage from a cache directory and a BlobCompressor. The directory is a File
 * looked up under a qualifier, and the compressor is resolved by type.
 */
package app.di3

import compression.BlobCompressor
import app.repository2.PhotoStorage
import java.io.File
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PhotoRepositoryFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // The lookup is by File type plus the named("photoDir") qualifier, so the directory must
        // be registered under exactly that name.
        val imageCacheDir: File = scope.get(
            File::class,
            named("photoDir"),
            null
        )
        val blobCompressor: BlobCompressor = scope.get(BlobCompressor::class, null, null)
        return PhotoStorage(
            photoDirectory = imageCacheDir,
            blobCompress = blobCompressor
        )
    }
}
