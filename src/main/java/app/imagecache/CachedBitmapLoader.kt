/*
 * Loads a bitmap from a URL on the IO dispatcher. It first checks the shared LRU cache from
 * BitmapCacheHolder, and only on a miss downloads and decodes the image.
 */
package app.imagecache

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.withContext
import ui.binding.CoroutineDispatchers

class CachedBitmapLoader {

    suspend fun loadBitmap(url: String, contentWidth: Int, contentHeight: Int): Bitmap? {
        val cacheKey = url + contentWidth + contentHeight
        return withContext(CoroutineDispatchers.ioDispatcher) {

            val cache = BitmapCacheHolder.lruCache.value

            var bitmap: Bitmap? = cache.get(cacheKey)

            if (bitmap == null) {
                val stream: InputStream = URL(url).openStream()
                val decoded: Bitmap? = stream.use { BitmapFactory.decodeStream(it) }
                bitmap = decoded
                // A failed decode is returned as null and not cached, so the next call with the
                // same key downloads again.
                if (bitmap != null) {
                    cache.put(cacheKey, bitmap)
                }
            }
            bitmap
        }
    }
}
