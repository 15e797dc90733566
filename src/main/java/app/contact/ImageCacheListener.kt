package app.contact

/** A cache of loaded images keyed by URL (BitmapCache). */
interface ImageCacheListener {
    fun invalidate(url: String)
}
