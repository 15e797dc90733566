/*
 * Marks the picture as loading, uploads it on the use case's coroutine context, then passes the
 * failure or the success back to the view model.
 */
package app.userdata.presentation

import kotlinx.coroutines.withContext

suspend fun UserDataViewModel.updateProfilePicture() {
    profileImageState.setValue(currentImageState().copy(loadingProfilePicture = true))
    executeSuspend {
        withContext(userDataUseCase.coroutineContextProvider.getCoroutineContext()) { userDataUseCase.uploadProfilePicture() }
    }.fold(this::showErrorUpdateProfilePicture) { onProfilePictureUpdated() }
}
