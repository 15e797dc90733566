package app.di3

import an.f_2
import app.data.network.PlacesApi
import app.network.interceptor.ApiErrorInterceptor
import app.network.interceptor.SignedServiceRequestInterceptor
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.jvm.functions.Function2
import net.jalvovia.NetworkModule
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope
import retrofit2.Retrofit
import app.http.json.JacksonConverterFactory
import wl.c_2
import wl.v_2

object AuthApiDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        val mapper: ObjectMapper = scope.get(ObjectMapper::class, null, null)
        // This reads the same base_url property as ChatApiDefinition, so both services share one
        // base URL.
        val baseUrl = scope.getProperty<String>("base_url")
        val routineScheduler: v_2 = scope.get(SignedServiceRequestInterceptor::class, null, null)
        val endpoint: v_2 = scope.get(ApiErrorInterceptor::class, null, null)
        val endpoint2: c_2 = scope.get(c_2::class, null, null)
        // The argument order matches ChatApiDefinition: the signed-request interceptor, then the
        // ApiErrorInterceptor, then c_2.
        val client: OkHttpClient = NetworkModule.createHttpClient(routineScheduler, endpoint, endpoint2)
        val retrofit = Retrofit.Builder().apply {
            addCallAdapterFactory(f_2.b())
            addConverterFactory(JacksonConverterFactory.create(mapper))
            client(client)
            baseUrl(baseUrl)
        }.build()
        // Every PlacesApi call goes through the client built above, so both interceptors and c_2
        // apply to it.
        return retrofit.create(PlacesApi::class.java)
    }
}
