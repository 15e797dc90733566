package app.repository

import br.com.dalderia.domain.model.ImageType
import br.com.dalderia.domain.model.PasswordTokenSms
import br.com.dalderia.domain.model.RegisterForm
import br.com.dalderia.domain.model.GarreTro
import br.com.dalderia.domain.model.User
import ok.a_2
import ok.q_2
import java.io.File

interface UserRepository {
    fun setLoggedIn(loggedIn: Boolean)

    fun isLoggedIn(): Boolean

    fun clearRegisterForm()

    /**
     * Accepts null, yet getUserToken is declared to return a non-null String.
     */
    fun setUserToken(userToken: String?)

    fun getRegisterEmail(): String

    suspend fun saveRegisterForm(registerForm: RegisterForm)

    /**
     * Submission needs the truck composition as well as the form.
     */
    suspend fun submitRegisterForm(registerForm: RegisterForm, garreTroModel: GarreTro)

    /**
     * Every argument may be null, so callers can validate a partly filled form.
     */
    fun validateRegistration(email: String?, document: String?, password: String?): a_2

    fun observeRegisterForm(email: String?): q_2<RegisterForm?>

    fun getUserToken(): String

    /**
     * Nullable, unlike fetchUser, which suspends and is declared to always return a User.
     */
    fun getUser(): User?

    fun getCurrentUser(): User?

    fun clearUser()

    fun changePassword(currentPassword: String, newPassword: String): a_2

    fun hasPendingRegistration(): Boolean

    fun updateNotifications(enable: Boolean): a_2

    fun requestPasswordToken(email: String): q_2<PasswordTokenSms>

    suspend fun updateProfile(name: String, email: String, document: String, phone: String)

    suspend fun registerUser(name: String, email: String, document: String, phone: String, password: String)

    suspend fun login(email: String, password: String)

    suspend fun resetPassword(email: String)

    suspend fun fetchUser(): User

    suspend fun uploadImage(imageType: ImageType, file: File)

    suspend fun deleteImage(imageType: ImageType)
}
