/*
 * Stores cached JSON responses per URL in a storage repository under three keys (hash, JSON body,
 * save time), with an optional in-memory map of CacheEntry objects beside it. storeEntry writes
 * the three keys and then trims the stored set down to the configured limit. readCacheEntry and
 * getValidEntry rebuild a CacheEntry from those keys, and an expired entry is deleted when it is
 * read. The same file also holds a factory that builds a ContextComponent from three providers,
 * and a class that builds shape and opacity animations for each mask.
 */
package app.util2

import android.content.Context
import cachemodel.CacheEntry
import cachemodel.CacheEntryComparator
import cachemodel.MemoryCache
import components.ComponentSettings
import components.ComponentSource
import components.ContextComponent
import components.ContextSource
import environment.BeagleSdkHolder
import helpers.ContractViewHelper
import masks.AnimatedMask
import providers.InstanceProvider
import app.storage.StorageRepository
import app.storage.StorageType

/**
 * memoryCache is chosen once, at construction: it is null when caching is disabled, and then
 * getMemoryEntry returns null and putMemoryEntry does nothing.
 */
class CacheStore(
    val storage: StorageRepository? = BeagleSdkHolder.beagleSdk.getDataStore(),
    val beagleEnvironment: BeagleSdkHolder = BeagleSdkHolder,
    val memoryCache: MemoryCache? = if (beagleEnvironment.beagleSdk.config.cache.enabled) MemoryCache.instance else null
) {

	// Drops the stored entries beyond the configured limit, in comparator order
	fun trimCache() {
		// A limit of zero or below falls back to defaultMaxEntries; for example, maxEntries 0 with
		// a default of 50 gives 50.
		val maxSize = beagleEnvironment.beagleSdk.config.cache.maxEntries.takeIf { it > 0 }
			?: beagleEnvironment.beagleSdk.config.cache.defaultMaxEntries
		// Keeping only the time keys counts each stored URL once, rather than three times.
		val allMeta = storage!!.loadAll(StorageType.DATABASE).filterKeys { it.contains("time") }

		if (allMeta.size <= maxSize) return

		val ordered = allMeta.toList().sortedWith(CacheEntryComparator())
		// Keeps the first maxSize entries in comparator order; with 5 entries and a limit of 3,
		// the entries at sorted positions 3 and 4 are removed.
		val toRemove = ordered.subList(maxSize, ordered.size)
		// Splitting on '#' strips the time suffix to get the URL back, so all three keys of that
		// entry are deleted.
		toRemove.forEach { removeEntry(it.first.split("#")[0]) }
	}

	fun removeEntry(url: String) {
		storage!!.delete(StorageType.DATABASE, hashKey(url))
		storage.delete(StorageType.DATABASE, jsonKey(url))
		storage.delete(StorageType.DATABASE, timeKey(url))
	}

	fun isCacheEnabled(): Boolean = beagleEnvironment.beagleSdk.config.cache.enabled && storage != null

	/**
	 * An expired entry is deleted from storage as it is read, and null is returned in its place.
	 */
	fun getValidEntry(url: String, hashStorageKey: String): CacheEntry? =
		readCacheEntry(url, hashStorageKey)?.takeIf {
			!it.isExpired().also { expired -> if (expired) removeEntry(url) }
		}

	fun getMemoryEntry(url: String): CacheEntry? = memoryCache?.entries?.get(url)

	fun storeEntry(url: String, json: String, hash: String) {
		storage!!.save(
			StorageType.DATABASE,
			mapOf(
				hashKey(url) to hash,
				jsonKey(url) to json,
				timeKey(url) to ContractViewHelper.now().toString(),
			)
		)
		// Trimming after every write keeps the stored count within the limit.
		trimCache()
	}

	fun putMemoryEntry(url: String, json: String, hash: String, cacheControl: String?) {
		memoryCache?.entries?.put(
			url,
			CacheEntry(hash, json, parseMaxAge(cacheControl), ContractViewHelper.now())
		)
	}

	/**
	 * The hash is read under the key the caller passes, not under hashKey(url). A missing time
	 * reads as 0. Since no header is passed, max-age always comes from the configured default.
	 */
	fun readCacheEntry(url: String, hashStorageKey: String): CacheEntry? {
		val jsonK = jsonKey(url); val timeK = timeKey(url)
		val vals = storage!!.loadKeys(StorageType.DATABASE, hashStorageKey, jsonK, timeK)
		val hash = vals[hashStorageKey]; val json = vals[jsonK]
		val time = vals[timeK]?.toLong() ?: 0L
		return if (hash != null && json != null) {
			CacheEntry(hash, json, parseMaxAge(null), time)
		} else null
	}

	// Reads max-age from a Cache-Control value, falling back to the configured default
	fun parseMaxAge(cacheControl: String?): Long {
		// Takes the first comma-separated part that contains max-age, or else the whole value. For
		// example, 'no-cache, max-age=60' gives 60, while 'no-store' or null fails to parse and
		// returns the configured maxAge.
		val header = cacheControl?.split(",")?.firstOrNull { it.contains("max-age") } ?: cacheControl ?: ""
		return try {
			header.replace("max-age=", "").trim().toLong()
		} catch (e: NumberFormatException) {
			beagleEnvironment.beagleSdk.config.cache.maxAge.toLong()
		}
	}

	/**
	 * Each key is the URL plus a '#' suffix; trimCache splits on that '#' to recover the URL.
	 */
	fun hashKey(url: String) = "$url#hash"
	fun jsonKey(url: String) = "$url#json"
	fun timeKey(url: String) = "$url#time"
}

class ContextComponentFactory(
	val sourceProvider: InstanceProvider<ComponentSource>,
	val settingsProvider: InstanceProvider<ComponentSettings>,
	val contextProvider: ContextSource
) : InstanceProvider<ContextComponent> {

	override fun get(): ContextComponent {
		val source = sourceProvider.get()
		val settings = settingsProvider.get()
		val context: Context = contextProvider.get()
		return ContextComponent(source, settings, context)
	}
}

/**
 * Builds one shape animation and one opacity animation per mask, so both lists line up index for
 * index with masks.
 */
class MaskAnimations(val masks: List<AnimatedMask>) {
	val shapeAnimations = ArrayList<Any?>(masks.size)
	val opacityAnimations = ArrayList<Any?>(masks.size)

	init {
		for (i in masks.indices) {
			shapeAnimations.add(masks[i].shape.createAnimation())
			opacityAnimations.add(masks[i].opacity.createAnimation())
		}
	}
}
