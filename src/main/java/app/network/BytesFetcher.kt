package app.network

import br.com.dalderia.domain.beagle.RxBeagleHttpClient

/**
 * loadCached and loadRemote return null when nothing is stored.
 */
interface BytesFetcher {
    fun loadCached(key: String):ByteArray?
    fun loadRemote(url:String):ByteArray?

    fun loadAsync(url:String, resp: RxBeagleHttpClient.Response)
}
