package app.di3

import app.data.network.TruckApi
import app.network.interceptor.ApiErrorInterceptor
import app.network.interceptor.ServiceRequestInterceptor
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.jvm.functions.Function2
import net.jalvovia.NetworkModule

/**
 * Builds the TruckApi from the scope's ObjectMapper, the "base_url" value and both interceptors.
 * The value of the last expression is what this returns.
 */
object ApiServiceModule : Function2<vm.a_2, tm.a_2, Any>{

    override fun invoke(scope: vm.a_2, parameters: tm.a_2): Any = zm.z_2.b_2().run {

        val objectMapper: ObjectMapper = scope.b( ObjectMapper::class, null, null )
        val baseUrl: String = scope.c("base_url")
        val endPoint: wl.v_2 = scope.b(ServiceRequestInterceptor::class, null, null)
        val errorInterceptor: wl.v_2 = scope.b(ApiErrorInterceptor::class, null, null)

        e.add(an.f_2.b())
        d.add(bn.a_2.c(objectMapper))
        c(NetworkModule.createHttpClient(endPoint, errorInterceptor, null))
        a(baseUrl)
        b().b(TruckApi::class.java)
    }
}
