/*
 * Glide request listener that, when a load delivers a Bitmap, stores a copy in the shared
 * BitmapCache map keyed by the request URL. It never consumes either event, so Glide still handles
 * the resource or the failure as usual.
 */
package app.ui.util

import android.graphics.Bitmap
import app.events.BitmapCache
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class BitmapCacheListener(private val url: String): RequestListener<Any> {

    override fun onResourceReady(p1: Any?, p2: Any?, p3: Target<Any>?, p4: DataSource?, p5: Boolean): Boolean {
        if (p1 is Bitmap) {
            // The stored copy keeps the source bitmap's config and mutability.
            val cache = p1.copy(p1.config, p1.isMutable)
            BitmapCache.bitmaps[url] = cache
        }

        // Returning false lets Glide go on to set the resource on its target.
        return false
    }

    override fun onLoadFailed(p1: GlideException?, p2: Any?, p3: Target<Any>?, p4: Boolean): Boolean {
        return false
    }
}
