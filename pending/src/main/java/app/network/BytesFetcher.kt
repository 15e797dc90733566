package app.network

import br.com.dalderia.domain.beagle.RxBeagleHttpClient

/**
 * loadCached may return null when nothing is stored; loadRemote never returns null.
 */
interface BytesFetcher {
    fun loadCached(key: String):ByteArray?
    fun loadRemote(url:String):ByteArray

    fun loadAsync(url:String, resp: RxBeagleHttpClient.Response)
}
