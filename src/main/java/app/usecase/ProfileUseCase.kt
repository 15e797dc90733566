/*
 * Profile operations for the logged user: reading the current user, the reset-password call, and
 * uploading or deleting the profile picture. Each suspend network call here is wrapped in
 * withContext on the AppCoroutines context. Image cache access is delegated to BitmapCache.
 */
package app.usecase

import app.contact.AppCoroutines
import app.repository.FileDownloader
import app.repository.UserRepository
import app.util2.AppUtils2
import app.validation3.BirthDateValidator
import app.validation3.ZipCodeValidator
import br.com.dalderia.domain.model.ImageType
import br.com.dalderia.domain.model.User
import kotlinx.coroutines.withContext
import java.io.File

class ProfileUseCase(
    private val loggedUserUseCase: UserUseCases,
    val userRepository: UserRepository,
    private val blobRepository: FileDownloader,
    val birthDateValidatorUseCase: BirthDateValidator,
    val zipCodeValidatorUseCase: ZipCodeValidator,
    val coroutineContextProvider: AppCoroutines
) {

    /**
     * When getPhoneNumber returns null, the result depends on getCurrentUser. If that is null, the
     * method returns null. Otherwise it returns fetchUser() run on the injected context. When a
     * phone number exists, it is handed to syncUser and the method returns null.
     */
    suspend fun getCurrentUser(): User? {
        val customer = userRepository.getPhoneNumber()
            ?: return if (userRepository.getCurrentUser() == null) {
                null
            } else withContext(coroutineContextProvider.getCoroutineContext()) {
                userRepository.fetchUser()
            }
        syncUser(customer)
        return null
    }

    /**
     * Formatting is stripped from the argument before resetPassword is called.
     */
    suspend fun syncUser(cpf: String): Unit = withContext(coroutineContextProvider.getCoroutineContext()) {
        userRepository.resetPassword(AppUtils2.stripFormatting(cpf))
    }

    /**
     * The file is uploaded under ImageType.PICTURE.
     */
    suspend fun updateProfilePicture(file: File): Unit = withContext(coroutineContextProvider.getCoroutineContext()) {
        userRepository.uploadImage(ImageType.PICTURE, file)
    }

    /** The cache of the user's images, keyed by image kind and CPF. */
    val imageCache: app.contact.ImageCacheListener get() = app.events.BitmapCache

    /** With no new file, the profile picture is deleted (ImageType.PICTURE). */
    suspend fun uploadProfilePicture() = userRepository.deleteRegisterImage(ImageType.PICTURE)
}
