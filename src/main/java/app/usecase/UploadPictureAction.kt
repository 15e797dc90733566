/*
 * Its execute calls deleteRegisterImage with ImageType.PICTURE on the user repository.
 */
package app.usecase

import br.com.dalderia.domain.model.ImageType

class UploadPictureAction(private val profileUseCase: ProfileUseCase) {

    suspend fun execute() {
        profileUseCase.userRepository.deleteRegisterImage(ImageType.PICTURE)
    }
}
