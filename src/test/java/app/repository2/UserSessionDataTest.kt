/*
 * Drives the user, session, settings and biometric flows through the repositories and use cases
 * that Koin builds, against the test backend. Each test then checks both what the app keeps and
 * what the backend recorded. backend.driverByCpf returns the server's stored driver as a JSON
 * node, so a test can read the fields a call sent. Tests that need a session sign in with
 * changePassword first, and error unwraps the DefaultException a failing call gives.
 */
package app.repository2

import app.repository.AppConfigDataSource
import app.repository.MarketingPreferencesSource
import app.repository.UserRepository
import app.usecase.BiometricUseCase
import app.usecase.LogoutUseCase
import br.com.dalderia.AppRule
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.AppUpdateResult
import br.com.dalderia.domain.model.AppUpdateStatus
import br.com.dalderia.domain.model.BiometricStatus
import br.com.dalderia.domain.model.GarreTro
import br.com.dalderia.domain.model.ImageType
import br.com.dalderia.domain.model.PlateType
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.RegisterForm
import br.com.dalderia.domain.model.Truck
import br.com.dalderia.domain.model.TruckType
import br.com.dalderia.domain.model.freight.FreightAggregatorMktPreferences
import errors.ErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import storage.SecureJsonPreferences
import java.io.File

/** The driver's session, profile, logout and app settings through the repositories Koin builds. */
@RunWith(RobolectricTestRunner::class)
class UserSessionDataTest {

    @get:Rule
    val rule = AppRule()

    private val koin get() = GlobalContext.get().koin
    private val backend get() = AppRule.backend

    /** The error a call gives, as its subscriber gets it (blockingGet wraps a checked one). */
    private fun error(call: () -> Unit) = runCatching { call() }.exceptionOrNull().let { it as? DefaultException ?: it!!.cause as DefaultException }

    @Test
    fun signInProfileAndPasswordRecovery(): Unit = runBlocking {
        val users = koin.get<UserRepository>()
        // The wrong password surfaces as a DefaultException thrown straight from the suspend call,
        // so no cause has to be unwrapped.
        val error = runCatching { users.changePassword("12345678909", "wrong") }.exceptionOrNull() as DefaultException
        assertEquals(ErrorCode.USER_INVALID_PASSWORD, error.resolveErrorType())

        // The sign-in (LoginUseCase.login) stores the driver the server holds.
        users.changePassword("12345678909", "trato456")
        assertEquals("Ana Lima", users.getUser()!!.name)

        // The profile goes out with the birth date as the server takes it, and is kept locally.
        users.registerUser("Ana Lima", "44998887700", "09988877766", "87010000", "30/11/1988")
        val driver = backend.driverByCpf("12345678909")!!
        // The form's day/month/year date is sent as year-month-day, so 30/11/1988 becomes
        // 1988-11-30.
        assertEquals("44998887700" to "1988-11-30", driver["phoneNumber"].asText() to driver["birthDate"].asText())
        assertEquals("44998887700", users.getUser()!!.phoneNumber)

        // Password recovery: the SMS token is sent to the masked phone, checked, then sets the password.
        assertEquals("(44) *****-7700", users.requestPasswordToken("12345678909").blockingGet().maskedPhoneNumber)
        // This is the token the backend generated for this CPF, as the driver would read it in the
        // SMS.
        val token = backend.smsToken("12345678909")!!
        users.login("12345678909", token).blockingAwait()
        // The token first signs in through login. Then updateProfile uses it with the new password
        // and its confirmation to change the stored password.
        users.updateProfile("12345678909", token, "nova789", "nova789")
        assertEquals("nova789", driver["password"].asText())
        // This restores the password on the shared backend, which lives for the whole run, so
        // later tests can sign in with the old one.
        driver.put("password", "trato456")
    }

    @Test
    fun signUpFromThePreRegister(): Unit = runBlocking {
        val users = koin.get<UserRepository>()
        users.saveRegisterForm(RegisterForm(cpf = "87748248800", name = "Rita Gomes", phoneNumber = "65988887777"))
        val form = users.observeRegisterForm("87748248800").blockingGet()
        assertEquals("Rita Gomes" to "65988887777", form.name to form.phoneNumber)

        // The form goes out with the driver's first composition; then the driver signs in with the password.
        val truck = Truck(plateNumber = "RGO1A23", plateType = PlateType.NATIONAL, type = TruckType.TRUCK_TRACTOR)
        // Submits the completed form together with the driver's first truck composition, a tractor
        // with a national plate.
        users.submitRegisterForm(
            form.copy(cnh = "01234567890", birthDate = "02/03/1985", cep = "78700000", password = "rita1234"),
            GarreTro(name = "Cavalo", type = "1", trucks = listOf(truck))
        )
        users.changePassword("87748248800", "rita1234")
        // The stored birth date was converted from 02/03/1985 to 1985-03-02. Once the account
        // exists, reading the pre-register form fails with USER_ALREADY_REGISTERED.
        assertEquals("1985-03-02", backend.driverByCpf("87748248800")!!["birthDate"].asText())
        assertEquals(ErrorCode.USER_ALREADY_REGISTERED, error { users.observeRegisterForm("87748248800").blockingGet() }.resolveErrorType())

        // The signed-in driver's photo, phone and password.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The URL the backend stores for the uploaded bytes becomes the user's profileImageUrl.
        users.uploadImage(ImageType.PICTURE, photo)
        val driver = backend.driverByCpf("87748248800")!!
        assertEquals(driver["pictureUrl"].asText(), users.getUser()!!.profileImageUrl)
        // resetPassword is given a phone number, and the check below reads that number back as the
        // driver's phoneNumber.
        users.resetPassword("65911112222")
        assertEquals("65911112222", driver["phoneNumber"].asText())
        // validateRegistration takes the current password, then the new one twice. A wrong current
        // password fails with the code password.current.invalid.
        assertEquals("password.current.invalid", error { users.validateRegistration("errada", "nova5678", "nova5678").blockingAwait() }.code)
        users.validateRegistration("rita1234", "nova5678", "nova5678").blockingAwait()
        assertEquals("nova5678", driver["password"].asText())
    }

    @Test
    fun logoutEndsTheSession(): Unit = runBlocking {
        val users = koin.get<UserRepository>()
        val preferences = koin.get<SecureJsonPreferences>()
        // After sign-in a session token is stored. The marketing preferences are set away from
        // their default so that logout's reset can be seen.
        users.changePassword("52998224725", "trato123")
        koin.get<MarketingPreferencesSource>().setMarketingPreferences(FreightAggregatorMktPreferences(2, true))
        // The driver is on a travel, and the location alarm is running.
        val travels = koin.get<app.repository.TravelStorage>()
        assertEquals("tr-501", travels.observeTravel().blockingGet().id)
        koin.get<app.usecase.UserLocationTrackerUseCase>().startLocationTracking(true)
        // Robolectric's shadow AlarmManager lists the scheduled alarms, and starting location
        // tracking has put one there.
        val alarms = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager::class.java))
        assertEquals(1, alarms.scheduledAlarms.size)

        // A single completion of logout(true) is expected to clear the stored user, the travel,
        // the alarm and the authorization token, and to return the marketing preferences to their
        // defaults.
        koin.get<LogoutUseCase>().logout(true).blockingAwait()
        assertNull(users.getUser())
        assertNull(travels.getTravel())
        assertEquals(0, alarms.scheduledAlarms.size)
        assertFalse(preferences.hasKey(PreferencesKey.AUTHORIZATION_TOKEN.name))
        assertEquals(FreightAggregatorMktPreferences(), koin.get<MarketingPreferencesSource>().getMarketingPreferences())
    }

    @Test
    fun updateCheckAsksTheServerOnce() {
        val settings = koin.get<AppConfigDataSource>()
        // The result passed in says UPDATE_IN_PROGRESS, yet the status returned is the one the
        // server's minimum version decides.
        val known = AppUpdateResult(Unit, AppUpdateStatus.UPDATE_IN_PROGRESS)
        // The app's version code (61) is above the server's minimum: the update is only recommended.
        assertEquals(AppUpdateStatus.UPDATE_AVAILABLE, settings.checkAppUpdate(known).blockingGet().status)
        backend.requests.clear()
        assertEquals(AppUpdateStatus.UPDATE_AVAILABLE, settings.checkAppUpdate(known).blockingGet().status)
        // The second check makes no request, so the first answer is reused.
        assertEquals(0, backend.requests.size)
    }

    @Test
    fun biometricIsEnabledOnlyOnceItsKeyExists() {
        val biometric = koin.get<BiometricUseCase>()
        val settings = koin.get<AppConfigDataSource>()
        // No key yet (the keystore stand-in starts empty): the cipher cannot be made and nothing is stored.
        assertTrue(runCatching { biometric.biometric.createCipher().blockingGet() }.isFailure)
        assertNull(settings.getBiometricStatus())
        // After enableBiometric completes, the status is ENABLED and createCipher succeeds below,
        // so the key now exists.
        biometric.enableBiometric().blockingAwait()
        assertEquals(BiometricStatus.ENABLED, settings.getBiometricStatus())
        biometric.biometric.createCipher().blockingGet()
        // Disabling records DISABLED rather than clearing the status back to null.
        biometric.disableBiometric()
        assertEquals(BiometricStatus.DISABLED, settings.getBiometricStatus())
    }
}
