/*
 * Builds a Retrofit implementation of PlacesApi. It resolves the shared ObjectMapper, the base_url
 * property, two interceptors and an Authenticator from the scope, and hands the last three to
 * NetworkModule.createHttpClient. It then wires that client into a Retrofit builder with an RxJava
 * 2 call adapter and a Jackson converter.
 */
package app.di3

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.data.network.PlacesApi
import app.network.interceptor.ApiErrorInterceptor
import app.network.interceptor.SignedServiceRequestInterceptor
import com.fasterxml.jackson.databind.ObjectMapper
import net.jalvovia.NetworkModule
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import app.http.json.JacksonConverterFactory
import okhttp3.Authenticator
import okhttp3.Interceptor
object AuthApiDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        val mapper: ObjectMapper = scope.get(ObjectMapper::class, null, null)
        val baseUrl = scope.getProperty<String>("base_url")
        val routineScheduler: Interceptor = scope.get(SignedServiceRequestInterceptor::class, null, null)
        val endpoint: Interceptor = scope.get(ApiErrorInterceptor::class, null, null)
        val endpoint2: Authenticator = scope.get(Authenticator::class, null, null)
        // The argument order matches ChatApiDefinition: the signed-request interceptor, then the
        // ApiErrorInterceptor, then Authenticator.
        val client: OkHttpClient = NetworkModule.createHttpClient(routineScheduler, endpoint, endpoint2)
        val retrofit = Retrofit.Builder().apply {
            // The RxJava2CallAdapterFactory lets PlacesApi methods return RxJava 2 types instead
            // of plain Call objects.
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(JacksonConverterFactory.create(mapper))
            client(client)
            // Retrofit rejects a base_url that is not a valid HTTP URL, or whose path does not end
            // in '/'.
            baseUrl(baseUrl)
        }.build()
        // Every PlacesApi call goes through the client built above, so both interceptors and Authenticator
        // apply to it.
        return retrofit.create(PlacesApi::class.java)
    }
}
