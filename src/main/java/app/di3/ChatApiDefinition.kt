/*
 * Builds a Retrofit implementation of TruckDriverApi with the same setup as AuthApiDefinition: the
 * base_url property, the shared ObjectMapper, an RxJava 2 adapter, and a client from
 * NetworkModule.createHttpClient with both interceptors and the Authenticator.
 */
package app.di3

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import app.data.network.TruckDriverApi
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
object ChatApiDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        val mapper: ObjectMapper = scope.get(ObjectMapper::class, null, null)
        val baseUrl = scope.getProperty<String>("base_url")
        val endpoint: Interceptor = scope.get(SignedServiceRequestInterceptor::class, null, null)
        val serverConfig: Interceptor = scope.get(ApiErrorInterceptor::class, null, null)
        val baseUrl2: Authenticator = scope.get(Authenticator::class, null, null)
        // The client takes the signed-request interceptor, the ApiErrorInterceptor and Authenticator, in
        // that argument order.
        val client: OkHttpClient = NetworkModule.createHttpClient(endpoint, serverConfig, baseUrl2)
        val retrofit = Retrofit.Builder().apply {
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(JacksonConverterFactory.create(mapper))
            client(client)
            baseUrl(baseUrl)
        }.build()
        // TruckRepositoryImpl and NotificationRepositoryImpl take a TruckDriverApi as
        // signedService, so requests made through them pass through this signed client.
        return retrofit.create(TruckDriverApi::class.java)
    }
}
