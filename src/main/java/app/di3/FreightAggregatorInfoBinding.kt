package app.di3

import app.network.interceptor.SignedServiceRequestInterceptor
import net.jalvovia.NetworkModule
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import okhttp3.Authenticator

object FreightAggregatorInfoBinding: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameterValue: DefinitionParameters): Any {
        // The client is built from the signed-request interceptor and the Authenticator only, and
        // no retry interceptor is passed.
        return NetworkModule.createHttpClient(
            requestInterceptor = scope.get(SignedServiceRequestInterceptor::class, null, null),
            retryInterceptor = null,
            authInterceptor = scope.get(Authenticator::class, null, null)
        )
    }
}
