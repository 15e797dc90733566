package app.di3

import app.network.interceptor.SignedServiceRequestInterceptor
import kotlin.jvm.functions.Function2
import net.jalvovia.NetworkModule
import org.koin.core.parameter.DefinitionParameters
import di.scope.Scope
import wl.c_2

object FreightAggregatorInfoBinding: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // The client is built from the signed-request interceptor and c_2 only, and
        // suspensionNotifier is passed as null.
        return NetworkModule.createHttpClient(
            endpoint = scope.get(SignedServiceRequestInterceptor::class, null, null),
            suspensionNotifier = null,
            refreshTokenInterceptor = scope.get(c_2::class, null, null)
        )
    }
}
