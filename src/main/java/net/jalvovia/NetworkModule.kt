/*
 * Builds OkHttp clients with one-minute call and connect timeouts, a required request interceptor,
 * and an optional retry interceptor and authenticator. createHttpClient always builds through
 * defaultInstance, and each call returns a new client.
 */
package net.jalvovia

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class NetworkModule {
    companion object {
        @JvmField
        val defaultInstance = NetworkModule()
        @JvmField
        val secondaryInstance = NetworkModule()
        @JvmField
        val tertiaryInstance = NetworkModule()

        fun createHttpClient(requestInterceptor: Interceptor, retryInterceptor: Interceptor?, authInterceptor: Authenticator?): OkHttpClient =
            defaultInstance.buildClient(requestInterceptor, retryInterceptor, authInterceptor)
    }

    fun buildClient(requestInterceptor: Interceptor, retryInterceptor: Interceptor?, authInterceptor: Authenticator?): OkHttpClient {
        // Copies the settings of a default client into a new builder
        val client = OkHttpClient()
        val builder = client.newBuilder()
        // Application interceptors run in the order they are added, so the request interceptor
        // wraps the retry interceptor.
        builder.addInterceptor(requestInterceptor)
        val unit = TimeUnit.MINUTES
        // callTimeout bounds the whole call, including retries and redirects, while connectTimeout
        // bounds only opening the connection.
        builder.callTimeout(1L, unit)
        builder.connectTimeout(1L, unit)
        if (retryInterceptor != null) {
            builder.addInterceptor(retryInterceptor)
        }
        if (authInterceptor != null) {
            // OkHttp calls the authenticator when a response challenges for credentials, such as a
            // 401.
            builder.authenticator(authInterceptor)
        }
        return builder.build()
    }
}
