/*
 * Sends a document name and a photo file to scanTruckDocument on the freight register source and
 * returns its result.
 */
package app.usecase

import java.io.File

internal class SyriRioDocumentLambda(
    private val useCase: FreightRegistrationUseCase,
    private val documentName: String,
    private val photoFile: File
) {
    suspend operator fun invoke() = useCase.syriRioRepository
        .scanTruckDocument(documentName, photoFile)
}
