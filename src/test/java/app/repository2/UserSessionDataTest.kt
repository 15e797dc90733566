package app.repository2

import app.repository.AppConfigDataSource
import app.repository.MarketingPreferencesSource
import app.repository.UserRepository
import app.usecase.LogoutUseCase
import br.com.dalderia.AppRule
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.AppUpdateResult
import br.com.dalderia.domain.model.AppUpdateStatus
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.freight.FreightAggregatorMktPreferences
import errors.ErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import storage.SecureJsonPreferences

/** The driver's session, profile, logout and app settings through the repositories Koin builds. */
@RunWith(RobolectricTestRunner::class)
class UserSessionDataTest {

    @get:Rule
    val rule = AppRule()

    private val koin get() = GlobalContext.get().koin
    private val backend get() = AppRule.backend

    @Test
    fun signInProfileAndPasswordRecovery(): Unit = runBlocking {
        val users = koin.get<UserRepository>()
        val error = runCatching { users.changePassword("12345678909", "wrong") }.exceptionOrNull() as DefaultException
        assertEquals(ErrorCode.USER_INVALID_PASSWORD, error.resolveErrorType())

        // The sign-in (LoginUseCase.login) stores the driver the server holds.
        users.changePassword("12345678909", "trato456")
        assertEquals("Ana Lima", users.getUser()!!.name)

        // The profile goes out with the birth date as the server takes it, and is kept locally.
        users.registerUser("Ana Lima", "44998887700", "09988877766", "87010000", "30/11/1988")
        val driver = backend.driverByCpf("12345678909")!!
        assertEquals("44998887700" to "1988-11-30", driver["phoneNumber"].asText() to driver["birthDate"].asText())
        assertEquals("44998887700", users.getUser()!!.phoneNumber)

        // Password recovery: the SMS token is sent to the masked phone, checked, then sets the password.
        assertEquals("(44) *****-7700", users.requestPasswordToken("12345678909").blockingGet().maskedPhoneNumber)
        val token = backend.smsToken("12345678909")!!
        users.login("12345678909", token).blockingAwait()
        users.updateProfile("12345678909", token, "nova789", "nova789")
        assertEquals("nova789", driver["password"].asText())
        driver.put("password", "trato456")
    }

    @Test
    fun logoutEndsTheSession(): Unit = runBlocking {
        val users = koin.get<UserRepository>()
        val preferences = koin.get<SecureJsonPreferences>()
        users.changePassword("52998224725", "trato123")
        koin.get<MarketingPreferencesSource>().setMarketingPreferences(FreightAggregatorMktPreferences(2, true))

        koin.get<LogoutUseCase>().logout(true).blockingAwait()
        assertNull(users.getUser())
        assertFalse(preferences.hasKey(PreferencesKey.AUTHORIZATION_TOKEN.name))
        assertEquals(FreightAggregatorMktPreferences(), koin.get<MarketingPreferencesSource>().getMarketingPreferences())
    }

    @Test
    fun updateCheckAsksTheServerOnce() {
        val settings = koin.get<AppConfigDataSource>()
        val known = AppUpdateResult(Unit, AppUpdateStatus.UPDATE_IN_PROGRESS)
        // The app's version code (61) is above the server's minimum: the update is only recommended.
        assertEquals(AppUpdateStatus.UPDATE_AVAILABLE, settings.checkAppUpdate(known).blockingGet().status)
        backend.requests.clear()
        assertEquals(AppUpdateStatus.UPDATE_AVAILABLE, settings.checkAppUpdate(known).blockingGet().status)
        assertEquals(0, backend.requests.size)
    }
}
