/*
 * Koin definition that builds a Retrofit implementation of TruckApi. It resolves the Jackson
 * ObjectMapper, two OkHttp interceptors and the base_url property from the scope. It then
 * configures RxJava2 call adaptation and Jackson body conversion before creating the service.
 */
package app.di3

import app.data.network.TruckApi
import app.network.interceptor.ApiErrorInterceptor
import app.network.interceptor.ServiceRequestInterceptor
import com.fasterxml.jackson.databind.ObjectMapper
import net.jalvovia.NetworkModule
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

object ApiServiceModule : Function2<Scope, DefinitionParameters, Any>{

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = Retrofit.Builder().run {

        val objectMapper: ObjectMapper = scope.get( ObjectMapper::class, null, null )
        // Without a default value, Koin's getProperty fails when base_url has not been registered.
        val baseUrl: String = scope.getProperty<String>("base_url")
        val endPoint: Interceptor = scope.get(ServiceRequestInterceptor::class, null, null)
        val errorInterceptor: Interceptor = scope.get(ApiErrorInterceptor::class, null, null)

        addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        addConverterFactory(JacksonConverterFactory.create(objectMapper))
        client(NetworkModule.createHttpClient(endPoint, errorInterceptor, null))
        // Retrofit rejects a base URL whose path does not end in a slash.
        baseUrl(baseUrl)
        // Retrofit's build throws if no base URL was set, so baseUrl has to be called first.
        build().create(TruckApi::class.java)
    }
}
