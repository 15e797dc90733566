/*
 * Uploads a new profile picture: it republishes the current path with its flag set to true, runs
 * the upload inside executeSuspend, then routes failure to showErrorUpdateProfilePicture and
 * success to onProfilePictureUpdated.
 */
package app.userdata.presentation

import kotlinx.coroutines.withContext
import java.io.File

class UpdatePictureAction(
    private val viewModel: UserDataViewModel,
    private val file: File
) {

    suspend operator fun invoke(){
        with(viewModel) {
            profileImageState.value =
                PicturePresentation(currentImageState().profilePicturePath, true)
            userDataUseCase.let { useCase ->
                executeSuspend {
                    // The upload runs on the use case's io context.
                    withContext(useCase.coroutineContextProvider.getCoroutineContext()) { useCase.updateProfilePicture(file) }
                }
            }.fold({ showErrorUpdateProfilePicture(it) }, { onProfilePictureUpdated() })
        }
    }

}
