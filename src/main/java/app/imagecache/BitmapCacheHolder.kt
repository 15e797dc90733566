package app.imagecache

import android.graphics.Bitmap
import android.util.LruCache

object BitmapCacheHolder {
    /**
     * Built on first use; a 256 MB heap limit gives a 32768 KB cache.
     */
    val lruCache: Lazy<LruCache<String, Bitmap>> = lazy {

        // Get the Max available memory
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()

        // Use 1/8th of the available memory for this memory cache.
        val cacheSize = maxMemory / 8

        object : LruCache<String, Bitmap>(cacheSize) {
            // Entries are measured in kilobytes to match cacheSize
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
        }
    }
}
