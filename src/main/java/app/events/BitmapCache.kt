package app.events

import android.graphics.Bitmap
import app.contact.ImageCacheListener

object BitmapCache : ImageCacheListener {

    val bitmaps: HashMap<String, Bitmap> = HashMap()

    /**
     * Dropping the entry makes the next getBitmap for this URL return null.
     */
    override fun invalidate(url: String) {
        bitmaps.remove(url)
    }

    fun getBitmap(url: String): Bitmap? {
        var bitmap = bitmaps[url]
        // A recycled bitmap can no longer be drawn, so it is dropped from the cache
        if (bitmap?.isRecycled == true) {
            bitmap = null
            bitmaps.remove(url)
        }
        return bitmap
    }
}
