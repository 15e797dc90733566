/*
 * Implements UserRepository on top of two API clients and SecureJsonPreferences. The User saved
 * under the USER key anchors everything else: most per-user entries are keyed by a PreferencesKey
 * prefix followed by that user's id, so they read as absent, or their writes are skipped, when no
 * user is stored. Every local user write goes through saveUser, which also posts a
 * UserUpdatedEvent on the EventBus. Profiles fetched from the server pass through refreshUser and
 * are stored with an empty password.
 */
package app.repository2

import app.analytics.AnalyticsTracker
import app.analytics.SessionTracker
import app.contact.ImageCacheListener
import app.data.network.TruckDriverApi
import app.data.network.TruckApi
import app.event.UserUpdatedEvent
import app.repository.UserRepository
import app.util2.reformatDateDefaults
import br.com.dalderia.data.remote.dto.ChangePasswordDto
import br.com.dalderia.data.remote.dto.LoginDto
import br.com.dalderia.data.remote.dto.PasswordTokenSmsDto
import br.com.dalderia.data.remote.dto.ResetPasswordDto
import br.com.dalderia.data.remote.dto.UserDto
import br.com.dalderia.data.remote.dto.ValidateTokenSmsDto
import br.com.dalderia.data.remote.dto.toPreRegisterRequest
import br.com.dalderia.data.remote.dto.toRegisterMultipart
import br.com.dalderia.data.remote.dto.toRegisterRequest
import br.com.dalderia.domain.exception.UserNotFoundException
import br.com.dalderia.domain.model.ImageType
import br.com.dalderia.domain.model.PasswordTokenSms
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.RegisterForm
import br.com.dalderia.domain.model.GarreTro
import br.com.dalderia.domain.model.User
import freight.view.FreightListCallbacks
import org.greenrobot.eventbus.EventBus
import logging.Logger
import io.reactivex.Completable
import io.reactivex.Single
import storage.SecureJsonPreferences
import java.io.File

class UserRepositoryImpl(
    private val service: TruckApi,
    private val signedService: TruckDriverApi,
    val preferences: SecureJsonPreferences,
    private val log: Logger,
    private val bus: EventBus,
    val imageMemoryCache: ImageCacheListener,
    val analytics: AnalyticsTracker,
    val screenRecord: FreightListCallbacks,
    private val crashlytics: SessionTracker
) : UserRepository {

    override fun getUser(): User? {
        // Each call deserializes the stored user again and logs any non-null result at warn level.
        return preferences.getObject(PreferencesKey.USER.toString(), User::class.java)?.also {
            log.warn("UserRepository", "User logged: $it")
        }
    }

    override fun getUserToken(): String? {
        return getUserId()?.let { userId ->
            val key = "${PreferencesKey.EMAIL.name}$userId"
            // The key is the EMAIL name plus the user id, e.g. "EMAIL42" for id "42". Because of
            // the hasKey check, an absent key yields null even if getString returns a default.
            preferences.getString(key).takeIf { preferences.hasKey(key) }
        }
    }

    override fun getPhoneNumber(): String? {
        val userId = getUserId() ?: return null
        // This key is built from the constant's toString() rather than name. resetPassword writes
        // and removes it with the same form, so the two stay consistent.
        val phoneNumber = preferences.getString("${PreferencesKey.PHONE_NUMBER}$userId")
        // An empty stored string is treated the same as no number.
        return phoneNumber.takeIf { it.isNotEmpty() }
    }

    override fun setUserToken(email: String) {
        // With no stored user, the value is dropped silently.
        val userId = getUserId() ?: return
        preferences.putString("${PreferencesKey.EMAIL.name}$userId", email)
    }

    override fun getCurrentUser(): User? {
        // Returns the user snapshot that clearRegisterForm saves under UPDATING_PHONE_NUMBER plus
        // id, which logout() removes.
        return getUserId()?.let { userId ->
            preferences.getObject(
                "${PreferencesKey.UPDATING_PHONE_NUMBER}$userId",
                User::class.java
            )
        }
    }

    override fun hasPendingRegistration(): Boolean {
        // orEmpty maps "no user" to "", so the result is true only when a stored user has a
        // non-empty id. As a side effect, each true call reports that id to analytics, the session
        // tracker and screenRecord.
        return getUserId().orEmpty().also { userId ->
            if (userId.isNotEmpty()) {
                analytics.trackScreen(userId)
                crashlytics.trackLogin(userId)
                screenRecord.showToast(userId)
            }
        }.isNotEmpty()
    }

    /**
     * The write happens on subscription rather than when this method is called, and it is repeated
     * for each subscription.
     */
    override fun updateNotifications(showBalance: Boolean): Completable = Completable.create {
        setLoggedIn(showBalance)
        it.onComplete()
    }

    override fun isLoggedIn(): Boolean {
        val key = getCashbackBalanceKey()
        // With no stored flag this returns true. The flag is written by setLoggedIn under the same
        // per-user key.
        return if (preferences.hasKey(key)) preferences.getBoolean(getCashbackBalanceKey()) else true
    }

    override suspend fun submitRegisterForm(
        form: RegisterForm,
        composition: GarreTro
    ) {
        val body = form.toRegisterRequest(composition)
        log.warn("UserRepository", body.toString())
        service.registerTruckDriver(body)
    }

    override suspend fun fetchUser(): User {
        // A user must already be stored locally before the profile is fetched from the server.
        if (getUser() == null) {
            throw UserNotFoundException()
        }
        return refreshUser()
    }

    override fun logout() {
        // Only the UPDATING_PHONE_NUMBER snapshot is removed. The stored user, the email entry and
        // the other keys stay.
        getUserId()?.let { userId ->
            preferences.remove("${PreferencesKey.UPDATING_PHONE_NUMBER}$userId")
        }
    }

    /**
     * Clears the session: the tokens always, the stored user when [deleteUser], else the user is kept.
     */
    override fun logout(deleteUser: Boolean): Completable = Completable.create(LogoutAction(this, deleteUser))

    /**
     * The time is stored as its decimal string, e.g. 1500 becomes "1500".
     */
    override fun updatePushMktTime(time: Long) = preferences.putString(PreferencesKey.PUSH_MKT_TIME.name, time.toString())

    override fun updateBiometricEnabled(enabled: Boolean) = preferences.putBoolean(PreferencesKey.BIOMETRIC_ENABLED.name, enabled)

    override fun updateCardEnabledMapper(enabled: Boolean) = preferences.putBoolean(PreferencesKey.CARD_ENABLED.name, enabled)

    override fun setLoggedIn(visible: Boolean) {
        // With no stored user the key is just the CASHBACK_SHOW_BALANCE prefix, so the flag is
        // shared by every logged-out state.
        preferences.putBoolean(getCashbackBalanceKey(), visible)
    }

    override fun clearRegisterForm() {
        getUserId()?.let { userId ->
            preferences.putObject("${PreferencesKey.UPDATING_PHONE_NUMBER}$userId", getUser())
        }
    }

    override suspend fun resetPassword(phoneNumber: String) {
        try {
            signedService.updatePhoneNumber(phoneNumber)
            // Reached only when the update call returns normally. It removes any number the catch
            // branch kept earlier.
            getUserId()?.let { userId ->
                preferences.remove("${PreferencesKey.PHONE_NUMBER}$userId")
            }
        } catch (e: Throwable) {
            // Keeps the number locally when the update did not go through
            getUserId()?.let { userId ->
                preferences.putString("${PreferencesKey.PHONE_NUMBER}$userId", phoneNumber)
            }
        }
    }

    override suspend fun registerUser(
        name: String,
        phoneNumber: String,
        license: String,
        zipCode: String,
        birthDate: String
    ) {
        // The server gets the birth date in yyyy-MM-dd, e.g. "05/03/1990" becomes "1990-03-05",
        // while the local copy below keeps the dd/MM/yyyy input.
        val body = UserDto.Request(
            name = name,
            license = license,
            birthDate = birthDate.reformatDateDefaults(
                "dd/MM/yyyy",
                OUTPUT_PATTERN
            ),
            phoneNumber = phoneNumber,
            zipCode = zipCode
        )
        signedService.updateUser(body)
        // The local user is changed only after the server call succeeds, and only if a user is
        // stored.
        getUser()?.also {
            saveUser(
                it.copy(
                    zipCode = zipCode,
                    birthDate = birthDate,
                    license = license,
                    name = name,
                    phoneNumber = phoneNumber
                )
            )
        }
    }

    override suspend fun uploadImage(
        imageType: ImageType,
        file: File
    ) {
        // The server returns the new image URL, which is then written into the user field matching
        // the type.
        val imageUrl = signedService.uploadImage(
            imageType.toString(), file.toRegisterMultipart()
        )
        updateImageField(imageUrl, imageType)
    }

    override suspend fun deleteRegisterImage(imageType: ImageType) {
        signedService.deleteImage(imageType.toString())
        // An empty string clears the matching URL locally after the server deletion succeeds.
        updateImageField("", imageType)
    }

    override fun observeRegisterForm(cpf: String): Single<RegisterForm> {
        // The request runs on subscription. The raw response is logged before it is mapped to a
        // RegisterForm.
        return service.getPreRegisterByCpf(cpf)
            .doOnSuccess { response ->
                log.warn("UserRepository", response.toString())
            }
            .map { response ->
                response.toRegisterForm()
            }
    }

    override suspend fun saveRegisterForm(registerForm: RegisterForm) {
        service.preRegister(registerForm.toPreRegisterRequest())
    }

    override fun login(
        cpf: String,
        token: String
    ): Completable {
        return service.validateToken(ValidateTokenSmsDto.Request(cpf, token))
    }

    override fun requestPasswordToken(cpf: String): Single<PasswordTokenSms> {
        return service.requestPasswordToken(PasswordTokenSmsDto.Request(cpf))
            .map { it.toPasswordTokenSms() }
    }

    override suspend fun updateProfile(
        cpf: String,
        token: String,
        password: String,
        passwordConfirmation: String
    ) {
        // cpf is sent as the request's document field, alongside the token and both password
        // entries.
        ResetPasswordDto.Request(token = token, newPassword = password, confirmPassword = passwordConfirmation, document = cpf).let { request ->
            service.resetPassword(request)
        }
    }

    override suspend fun changePassword(cpf: String, password: String) {
        // The login response is not used here. The following refreshUser fetches and saves the
        // profile, and its id goes to the same three trackers as in hasPendingRegistration.
        service.login(LoginDto.Request(cpf, password))
        val userId = refreshUser().id
        analytics.trackScreen(userId)
        crashlytics.trackLogin(userId)
        screenRecord.showToast(userId)
    }

    override fun validateRegistration(
        currentPassword: String,
        newPassword: String,
        passwordConfirmation: String
    ): Completable {
        return ChangePasswordDto.Request(
            currentPassword, newPassword, passwordConfirmation
        ).let { request ->
            signedService.changePassword(request)
        }
    }

    private suspend fun refreshUser(): User {
        // The returned user keeps the server's password field. Only the stored copy has it
        // blanked.
        val user = signedService.getUser().toUser()
        saveUser(user.copy(password = ""))
        return user
    }

    private fun getCashbackBalanceKey(): String {
        // With no stored user the id part is empty, so the key is the bare prefix.
        val userId = getUser()?.id.orEmpty()
        return "${PreferencesKey.CASHBACK_SHOW_BALANCE.name}$userId"
    }

    private fun getUserId(): String? = getUser()?.id

    private fun saveUser(user: User) {
        // Posting after each save lets EventBus subscribers reload the user.
        preferences.putObject(PreferencesKey.USER.toString(), user)
        bus.post(UserUpdatedEvent())
        log.warn("UserRepository", "User updated: $user")
    }

    private fun updateImageField(url: String, type: ImageType) {
        // Nothing is saved when no user is stored. Image types other than PICTURE and LICENSE are
        // ignored.
        getUser()?.also { user ->
            when (type) {
                ImageType.PICTURE -> {
                    getUser()?.also {
                        // The previous profile image URL is dropped from the memory cache before
                        // it is replaced.
                        imageMemoryCache.invalidate(it.profileImageUrl)
                    }
                    saveUser(user.copy(profileImageUrl = url))
                }

                ImageType.LICENSE -> {
                    saveUser(user.copy(licenseImageUrl = url))
                }

                else -> { }
            }
        }
    }

    companion object {
        /**
         * This is the birth date format registerUser sends to the server.
         */
        private const val OUTPUT_PATTERN = "yyyy-MM-dd"
    }
}
