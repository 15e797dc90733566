package app.data.network

import app.events.ForceUserLogoutEvent
import br.com.dalderia.AppRule
import br.com.dalderia.data.remote.dto.LoginDto
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.User
import errors.ErrorCode
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import storage.SecureJsonPreferences

/**
 * The session on every request, through the APIs as Koin builds them: the app's headers go out,
 * the tokens that come back are stored, a 401 renews the session (refresh token, else a new
 * login) and retries, and when renewal fails the logout event is posted and the error body
 * becomes a DefaultException.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @get:Rule
    val app = AppRule()

    private val logouts = mutableListOf<ForceUserLogoutEvent>()

    @Subscribe
    fun onLogout(event: ForceUserLogoutEvent) {
        logouts += event
    }

    @Test
    fun expiredSessionIsRenewedOrEnded() = runBlocking {
        val koin = GlobalContext.get().koin
        val backend = AppRule.backend
        val preferences = koin.get<SecureJsonPreferences>()
        val token = { preferences.getString(PreferencesKey.AUTHORIZATION_TOKEN.name) }

        koin.get<TruckApi>().login(LoginDto.Request("52998224725", "trato123"))
        val login = backend.requests.last()
        assertEquals("TRUCK_DRIVER", login.headers["req-origin"])
        assertTrue(listOf("x-application-key", "src-app", "session-id", "req-id", "version-code").all { !login.headers[it].isNullOrEmpty() })
        val first = token()
        assertTrue(first.startsWith("Bearer "))
        preferences.putObject(PreferencesKey.USER.name, User("1", "Joao Silva", "52998224725", "01001000", "01/01/1980", "11987654321", "trato123", "", "ACTIVE", "", "", ""))
        preferences.putString(PreferencesKey.FIREBASE_TOKEN.name, "device-token")
        val driverApi = koin.get<TruckDriverApi>()

        // Expired: the refresh token renews the session and the call is retried once.
        backend.expireTokens()
        backend.requests.clear()
        assertEquals("52998224725", driverApi.getUser().cpf)
        assertEquals(listOf("GET", "POST", "GET"), backend.requests.map { it.method })
        assertTrue(backend.requests[1].path.endsWith("security/refresh-token"))
        assertEquals(token(), backend.requests[2].headers["authorization"])
        assertNotEquals(first, token())

        // No refresh token: the driver logs in again.
        preferences.remove(PreferencesKey.REFRESH_TOKEN.name)
        backend.expireTokens()
        backend.requests.clear()
        assertEquals("52998224725", driverApi.getUser().cpf)
        assertTrue(backend.requests[1].path.endsWith("security/authenticate"))

        // The refresh token is refused: logout event, and the 401 body as a DefaultException.
        EventBus.getDefault().register(this@SessionTest)
        preferences.putString(PreferencesKey.REFRESH_TOKEN.name, "unknown")
        backend.expireTokens()
        val error = runCatching { driverApi.getUser() }.exceptionOrNull() as DefaultException
        EventBus.getDefault().unregister(this@SessionTest)
        assertEquals(ErrorCode.AUTHORIZATION_ERROR, error.resolveErrorType())
        assertEquals(1, logouts.size)
    }
}
