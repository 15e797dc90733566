/*
 * Contract for the user session and registration: login flag, token and phone number, register
 * form save and submit, password change and reset, profile update and register images. Calls mix
 * plain return values, RxJava Completable or Single, and suspend functions, so each call site must
 * match that member's style.
 */
package app.repository

import br.com.dalderia.domain.model.ImageType
import br.com.dalderia.domain.model.PasswordTokenSms
import br.com.dalderia.domain.model.RegisterForm
import br.com.dalderia.domain.model.GarreTro
import br.com.dalderia.domain.model.User
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface UserRepository {
    fun setLoggedIn(visible: Boolean)

    fun isLoggedIn(): Boolean

    fun clearRegisterForm()

    fun setUserToken(email: String)

    fun getPhoneNumber(): String?

    suspend fun saveRegisterForm(registerForm: RegisterForm)

    /**
     * Submission takes the truck composition together with the form, so both must be ready before
     * calling.
     */
    suspend fun submitRegisterForm(registerForm: RegisterForm, garreTroModel: GarreTro)

    fun validateRegistration(currentPassword: String, newPassword: String, passwordConfirmation: String): Completable

    /**
     * The stored register form is looked up by cpf.
     */
    fun observeRegisterForm(cpf: String): Single<RegisterForm>

    fun getUserToken(): String?

    fun getUser(): User?

    fun getCurrentUser(): User?

    fun logout()

    /**
     * This overload returns a Completable, unlike the no-argument logout, which returns nothing.
     */
    fun logout(deleteUser: Boolean): Completable

    fun updatePushMktTime(time: Long)

    fun updateBiometricEnabled(enabled: Boolean)

    fun updateCardEnabledMapper(enabled: Boolean)

    suspend fun changePassword(cpf: String, password: String)

    fun hasPendingRegistration(): Boolean

    fun updateNotifications(showBalance: Boolean): Completable

    fun requestPasswordToken(cpf: String): Single<PasswordTokenSms>

    suspend fun updateProfile(cpf: String, token: String, password: String, passwordConfirmation: String)

    /**
     * All five parameters are Strings, so the compiler cannot catch swapped arguments; the order
     * is name, phone, license, zip code, birth date.
     */
    suspend fun registerUser(name: String, phoneNumber: String, license: String, zipCode: String, birthDate: String)

    fun login(cpf: String, token: String): Completable

    suspend fun resetPassword(phoneNumber: String)

    suspend fun fetchUser(): User

    suspend fun uploadImage(imageType: ImageType, file: File)

    suspend fun deleteRegisterImage(imageType: ImageType)
}
