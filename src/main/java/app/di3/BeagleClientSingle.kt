/*
 * Builds a BeaglePrefetcher from the scope's HTTP client and Logger, plus a String looked up under
 * the qualifier beagleUrl, so that String must be registered under that name.
 */
package app.di3

import app.beagle.BeaglePrefetcher
import br.com.dalderia.domain.beagle.RxBeagleHttpClient
import logging.Logger
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object BeagleClientSingle : Function2<Scope, DefinitionParameters, BeaglePrefetcher> by ({ scope, params: DefinitionParameters ->
    BeaglePrefetcher(
        client = scope.get<RxBeagleHttpClient>(),
        url = scope.get<String>(qualifier = named("beagleUrl")),
        logger = scope.get<Logger>()
    )
})
