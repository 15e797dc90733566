package app.contact

/** A memory cache of images by URL: invalidate drops the entry of a URL whose image changed. */
interface ImageCacheListener {
    fun invalidate(url: String)
}
