package app.userdata.presentation

import app.usecase.UploadPictureCoroutine
import java.io.File

class UpdatePictureAction(
    private val viewModel: UserDataViewModel,
    private val file: File
) {

    suspend operator fun invoke(){
        with(viewModel) {
            // Marks the picture as loading but keeps the current path, so the old image stays
            // shown during the upload.
            profileImageState.value =
                PicturePresentation(currentImageState().profilePicturePath, true)
            userDataUseCase.let { useCase ->
                executeSuspend {
                    // The upload runs on io().
                    withCoroutineContext(
                        useCase.coroutineContextProvider.io(),
                        UploadPictureCoroutine(useCase, file)
                    )
                }
            }.fold({ showErrorUpdateProfilePicture(it) }, { onProfilePictureUpdated() })
        }
    }

}
