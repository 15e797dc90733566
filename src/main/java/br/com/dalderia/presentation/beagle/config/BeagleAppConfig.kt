/*
 * Supplies the Beagle SDK's runtime settings: the base URL comes from the Koin string qualified as
 * beagleUrl, logging is off and the environment is production.
 */
package br.com.dalderia.presentation.beagle.config

import app.beagle2.BeagleConfig
import app.beagle2.CacheConfig
import app.beagle2.Environment
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

class BeagleAppConfig : BeagleConfig, KoinComponent {

    private val beagleUrl: String by inject(named("beagleUrl"))

    override val isLoggingEnabled = false
    override val baseUrl = beagleUrl
    override val environment = Environment.PRODUCTION
    /**
     * Caching is switched off here; the max age works out to 900 seconds (60 * 15) and the size is
     * 15.
     */
    override val cache: CacheConfig =
        CacheConfig(
            enabled = false,
            maxAge = RELEASE_CACHE_SECONDS,
            size = 15
        )

    companion object {
        private const val DEBUG_CACHE_SECONDS: Long = 60
        private const val RELEASE_CACHE_SECONDS: Long = 60 * 15
    }
}
