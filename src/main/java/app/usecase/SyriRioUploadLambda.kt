/*
 * Passes a document name, a photo file and a compressed file to scanDriverDocument and returns its
 * result; neither file is checked for existence here.
 */
package app.usecase

import java.io.File

internal class SyriRioUploadLambda(
    private val useCase: FreightRegistrationUseCase,
    private val documentName: String,
    private val photoFile: File,
    private val compressedFile: File
) {
    suspend operator fun invoke() = useCase.syriRioRepository
        .scanDriverDocument(documentName, photoFile, compressedFile)
}
