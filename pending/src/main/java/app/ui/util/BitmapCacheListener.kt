package app.ui.util

import android.graphics.Bitmap
import app.events.BitmapCache
import com.bumptech.glide.load.engine.GlideException

class BitmapCacheListener(private val url: String): kc.g_2 {

    override fun f(p1: Any?, p2: Any?, p3: lc.g_2?, p4: sb.a_2?, p5: Boolean): Boolean {
        if (p1 is Bitmap) {
            // Caches a copy of the bitmap under url, leaving the loaded bitmap itself out of the
            // cache.
            val cache = p1.copy(p1.config, p1.isMutable)
            BitmapCache.bitmaps[url] = cache
        }

        // Both callbacks return false; neither one claims the result.
        return false
    }

    override fun d(p1: GlideException?, p2: Any?, p3: lc.g_2?, p4: Boolean): Boolean {
        return false
    }
}
