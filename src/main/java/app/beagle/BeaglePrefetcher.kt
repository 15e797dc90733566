package app.beagle

import app.network.GameRepository
import br.com.dalderia.domain.beagle.RxBeagleHttpClient
import io.reactivex.schedulers.Schedulers
import logging.Logger
import java.net.URI

/**
 * Fetches the page at [url] + path through the app's server-driven client, whose response cache
 * keeps it when the server marks it cacheable. A failure is only logged: the screen loads the
 * page itself later.
 */
class BeaglePrefetcher(
    private val client: RxBeagleHttpClient,
    private val url: String,
    private val logger: Logger
) : GameRepository {

    override fun prefetch(path: String) {
        client.execute(RxBeagleHttpClient.Request(URI.create(url.trimEnd('/') + path), "GET", mapOf(), null))
            .subscribeOn(Schedulers.io())
            .subscribe({ logger.warn("BeaglePreFetch", "SUCCESS") }, { logger.warn("BeaglePreFetch", it.toString()) })
    }
}
