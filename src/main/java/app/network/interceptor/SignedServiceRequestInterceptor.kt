/*
 * Sends the stored authorization token on top of the base headers. Its buildRequest adds an
 * Authorization header only for requests to baseUrl's host, so other hosts never receive it. The
 * token comes from what the base intercept saved from an earlier response, so a request carries it
 * only after such a response has been seen.
 */
package app.network.interceptor

import br.com.dalderia.domain.model.PreferencesKey
import helper.AppUri
import helper.RandomUuid
import logging.Logger
import okhttp3.Headers
import storage.SecureJsonPreferences

class SignedServiceRequestInterceptor(
    baseUrl: String,
    apiKey: String,
    userAgent: String,
    versionCode: String,
    preferences: SecureJsonPreferences,
    log: Logger,
    randomUUID: RandomUuid,
    appUri: AppUri
) : ServiceRequestInterceptor(
    baseUrl = baseUrl,
    apiKey = apiKey,
    userAgent = userAgent,
    versionCode = versionCode,
    preferences = preferences,
    log = log,
    randomUUID = randomUUID,
    appUri = appUri
) {

    companion object {
        private const val TAG = "SignedServiceRequestInterceptor"
    }

    override fun buildRequest(requestUrl: String, builder: Headers.Builder): Headers {
        if (isSameHost(requestUrl)) {
            preferences.getString(PreferencesKey.AUTHORIZATION_TOKEN.toString())
                .takeIf { it.isNotEmpty() }
                ?.let {
                    builder.add("Authorization", it)
                    log.warn(TAG, "REQUEST Authorization: ***")
                }
        }
        return builder.build()
    }
}
