package app.userdata.presentation

import kotlinx.coroutines.withContext

suspend fun UserDataViewModel.updateProfilePicture() {
    // Loading is set before the upload, and both result paths clear it again.
    profileImageState.l(currentImageState().copy(isLoading = true))
    executeSuspend {
        withContext(userDataUseCase.dispatchers.io()) { userDataUseCase.uploadProfilePicture() }
    }.fold(this::showErrorUpdateProfilePicture) { onProfilePictureUpdated() }
}
