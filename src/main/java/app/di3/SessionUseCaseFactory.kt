/*
 * Builds a BlobUseCase from the FileDownloader resolved by type, passed positionally as its only
 * argument.
 */
package app.di3

import app.repository.FileDownloader
import app.usecase.BlobUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SessionUseCaseFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        return BlobUseCase(scope.get(FileDownloader::class, null, null))
    }
}
