/*
 * Adds a fixed set of client headers to every outgoing request and captures auth tokens from
 * responses. intercept adds the default headers first and then overlays the request's own headers.
 * It hands the builder to buildRequest, a hook that subclasses override, and sends the result.
 * When the URL's host matches baseUrl, it then stores the returned token pair and any refresh
 * token in SecureJsonPreferences, where SignedServiceRequestInterceptor reads the token back.
 */
package app.network.interceptor

import android.net.Uri
import br.com.dalderia.domain.model.PreferencesKey
import helper.AppUri
import helper.RandomUuid
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID
import logging.Logger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import storage.SecureJsonPreferences

open class ServiceRequestInterceptor(
    private val baseUrl: String,
    private val apiKey: String,
    private val userAgent: String,
    private val versionCode: String,
    protected val preferences: SecureJsonPreferences,
    protected val log: Logger,
    private val randomUUID: RandomUuid,
    private val appUri: AppUri
) : Interceptor {

    companion object {
        private const val TAG = "ServiceRequestInterceptor"
    }

    // A missing host is compared as false, so two host-less URLs count as the same host
    fun isSameHost(url: String): Boolean {
        val baseUrlHost: Any = Uri.parse(baseUrl).host ?: false
        val urlHost: Any = Uri.parse(url).host ?: false
        return baseUrlHost == urlHost
    }

    /**
     * Called with the defaults and the request's headers already in the builder; whatever it
     * returns becomes the outgoing request's complete header set.
     */
    open fun buildRequest(requestUrl: String, builder: Headers.Builder): Headers {
        return builder.build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().build()

        val jUrl = try {
            URL(url.toString())
        } catch (e: MalformedURLException) {
            // A malformed URL is rethrown unchecked; requestUrl is used both for the host check
            // and for buildRequest.
            throw RuntimeException(e)
        }
        val requestUrl = jUrl.toString()

        val builder = Headers.Builder()
        builder.add("X-Application-Key", apiKey)
        builder.add("User-Agent", userAgent)
        builder.add("Content-Type", "application/json")
        builder.add("src-app", "ANDROID")
        builder.add("req-origin", "TRUCK_DRIVER")
        // req-id is a fresh random UUID on each call, while session-id comes from the injected
        // helper.
        builder.add("req-id", UUID.randomUUID().toString())
        builder.add("session-id", randomUUID.sessionId())
        builder.add("version-code", versionCode)
        // The request's own headers go to builder.set after the defaults have been added.
        request.headers.forEach { (name, value) -> builder.set(name, value) }

        // Since set() replaced any default of the same name, a caller's own header, such as
        // Content-Type, wins over the value added above.
        val signedRequest: Request = request.newBuilder()
            .headers(buildRequest(requestUrl, builder))
            .url(url)
            .build()

        val response = chain.proceed(signedRequest)

        val headers: Headers = response.headers
        // Tokens are taken only from responses of baseUrl's host.
        if (isSameHost(requestUrl)) {
            val authorization = headers["x-access-token"]
            authorization?.let {
                val authorizationPrefix = headers["x-access-token-type"]
                // The token is stored only when both headers are present, as "type token", for
                // example "Bearer abc"; the log masks the value.
                authorizationPrefix?.let { prefix ->
                    val authorizationToken = "$prefix $it"
                    preferences.putString(PreferencesKey.AUTHORIZATION_TOKEN.toString(), authorizationToken)
                    log.warn(TAG, "RESPONSE Authorization: $prefix ***")

                    // The refresh token is read only inside this branch, so a refresh-token header
                    // without the access-token pair is ignored.
                    val refreshToken = headers["refresh-token"]
                    refreshToken?.let { token ->
                        preferences.putString(PreferencesKey.REFRESH_TOKEN.name, token)
                        log.warn(TAG, "RESPONSE RefreshToken: ***")
                    }
                }
            }
        }

        return response
    }
}
