/*
 * Answers OkHttp 401 challenges by restoring the session and retrying the request with the stored
 * authorization token. Under a lock, it logs the user out when no user is stored, or reuses a
 * token that differs from the one sent. Otherwise it logs in again when refresh credentials are
 * missing, or calls the refresh endpoint. A non-null Request tells OkHttp to retry, while null
 * lets the 401 response through.
 */
package app.data.network

import app.events.ForceUserLogoutEvent
import br.com.dalderia.data.remote.dto.RefreshTokenDto
import br.com.dalderia.domain.exception.DefaultException
import br.com.dalderia.domain.model.PreferencesKey
import br.com.dalderia.domain.model.User
import errors.ErrorCode
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import storage.SecureJsonPreferences

class SignedServiceAuthenticator constructor(
    val service: TruckApi,
    val preferences: SecureJsonPreferences,
    private val bus: EventBus,
    private val log: Logger
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        var keepTrying = false
        // A missing header becomes an empty string, so any non-empty stored token counts as
        // different and leads to a plain retry.
        var localToken = response.request.header("Authorization") ?: ""

        // Serializes concurrent 401s, so only one request at a time runs the user check, the token
        // comparison and any login or refresh.
        synchronized(this) {
            val user = preferences.getObject(PreferencesKey.USER.toString(), User::class.java)

            if (user == null) {
                bus.post(ForceUserLogoutEvent())
            } else {
                val serverToken = preferences.getString(PreferencesKey.AUTHORIZATION_TOKEN.toString())

                // A stored token that differs from the one sent means another request already logged in again
                if (serverToken.isNotEmpty() && serverToken != localToken) {
                    log.warn(TAG, "Auto login already performed in previous failed request.")
                    keepTrying = true
                } else {
                    val refreshToken = preferences.getString(PreferencesKey.REFRESH_TOKEN.name)
                    val token = preferences.getString(PreferencesKey.FIREBASE_TOKEN.name)
                    if (refreshToken.isEmpty() || token.isEmpty()) {
                        // runBlocking blocks this OkHttp thread until the login finishes; its
                        // Boolean result decides whether to retry.
                        keepTrying = runBlocking {
                            LoginAndSaveUser(this@SignedServiceAuthenticator, user).invoke()
                        }
                    } else {
                        try {
                            // The response is not read here; the retry below takes whatever token
                            // preferences hold afterwards.
                            service.refreshToken(RefreshTokenDto.Request(refreshToken, token)).execute()
                            keepTrying = true
                        } catch (e: Throwable) {
                            handleAuthError(e)
                        }
                    }
                }
            }
        }

        if (keepTrying) {
            log.warn(TAG, "Auto login SUCCESS")
            // E.g. if the request sent "A" and preferences hold "B", the retry replaces the
            // Authorization header with "B".
            val newToken = preferences.getString(PreferencesKey.AUTHORIZATION_TOKEN.toString())
            val newRequest = response.request.newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", newToken)
                    .build()
            return newRequest
        } else {
            return null
        }
    }

    /**
     * Only a DefaultException whose resolved type is in logoutErrorTypes forces a logout; other
     * failures are only logged, and authenticate then returns null.
     */
    fun handleAuthError(e: Throwable) {
        if (e is DefaultException) {
            log.warn(TAG, "Auto login error because ${e.resolveErrorType()}")
            if (logoutErrorTypes.contains(e.resolveErrorType())) {
                bus.post(ForceUserLogoutEvent())
            }
        } else {
            log.warn(TAG, "Auto login unexpected error")
        }
    }

    companion object {
        private const val TAG = "SignedServiceAuthenticator"

        private val logoutErrorTypes: List<ErrorCode> = listOf(
                ErrorCode.USER_PRE_REGISTERED,
                ErrorCode.USER_NOT_REGISTERED,
                ErrorCode.USER_NOT_ALLOWED,
                ErrorCode.USER_BLOCKED,
                ErrorCode.USER_INVALID_PASSWORD,
                ErrorCode.USER_REFRESH_ACCESS_NOT_ALLOWED
        )
    }
}
