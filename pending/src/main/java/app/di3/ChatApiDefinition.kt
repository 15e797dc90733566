package app.di3

import an.f_2
import app.data.network.TruckDriverApi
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

object ChatApiDefinition: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        val mapper: ObjectMapper = scope.get(ObjectMapper::class, null, null)
        val baseUrl = scope.getProperty<String>("base_url")
        val endpoint: v_2 = scope.get(SignedServiceRequestInterceptor::class, null, null)
        val serverConfig: v_2 = scope.get(ApiErrorInterceptor::class, null, null)
        val baseUrl2: c_2 = scope.get(c_2::class, null, null)
        // The client takes the signed-request interceptor, the ApiErrorInterceptor and c_2, in
        // that argument order.
        val client: OkHttpClient = NetworkModule.createHttpClient(endpoint, serverConfig, baseUrl2)
        val retrofit = Retrofit.Builder().apply {
            addCallAdapterFactory(f_2.b())
            addConverterFactory(JacksonConverterFactory.create(mapper))
            client(client)
            // Retrofit throws IllegalArgumentException unless the path of the base_url value ends
            // with "/".
            baseUrl(baseUrl)
        }.build()
        // This is the same client stack as AuthApiDefinition, but it is exposed as TruckDriverApi.
        return retrofit.create(TruckDriverApi::class.java)
    }
}
