/*
 * Caches response bytes per URL and per user in two tiers: an in-memory map and
 * SecureJsonPreferences. loadCached reads only memory. loadRemote falls back to preferences and
 * warms memory on a hit. loadAsync writes to or evicts from both tiers depending on a response
 * header.
 */
package app.beagle

import app.repository.UserRepository
import app.network.BytesFetcher
import br.com.dalderia.domain.beagle.RxBeagleHttpClient
import br.com.dalderia.domain.model.PreferencesKey
import storage.SecureJsonPreferences

class BeagleResponseCache(
    val preferences: SecureJsonPreferences,
    val userRepository: UserRepository
) : BytesFetcher {

    /**
     * Filled by loadRemote and loadAsync; entries last only as long as this instance.
     */
    val memoryCache = mutableMapOf<String, String>()

    override fun loadCached(url: String): ByteArray? =
        memoryCache[cacheKey(url)]?.toByteArray()

    override fun loadRemote(url: String): ByteArray? {
        val key = cacheKey(url)
        // An empty stored string counts as a miss and returns null without touching memory.
        return preferences.getString(key).takeIf { it.isNotEmpty() }
            ?.also { memoryCache[key] = it }
            ?.toByteArray()
    }

    override fun loadAsync(url: String, response: RxBeagleHttpClient.Response) {
        val shouldCache = response.headers["app-driver-cache"] == "true"
        val key = cacheKey(url)
        // Any header value other than exactly true evicts the entry from both tiers.
        if (!shouldCache) {
            memoryCache.remove(key)
            preferences.remove(key)
            return
        }
        // An empty body leaves any existing entries in place.
        val body = response.data.takeIf { it.isNotEmpty() }
        if (body != null) {
            String(body).also {
                memoryCache[key] = it
                preferences.putString(key, it)
            }
        }
    }

    /**
     * For user 42 and url /home the key is BEAGLE_CACHE_/home_42; with no user the trailing part
     * after the underscore is empty.
     */
    fun cacheKey(url: String): String =
        buildString {
            append(PreferencesKey.BEAGLE_CACHE.name)
            append('_').append(url)
            append('_').append(userRepository.getUser()?.id.orEmpty())
        }
}
