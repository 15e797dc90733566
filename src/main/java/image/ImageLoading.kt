package image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The cross-fade used when an image replaces its placeholder. */
val transitionFactory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

/**
 * Loads [url] into this view with Glide, as a GlideUrl so that the app's loaders (signed client,
 * relative URLs against base_url) serve it; a path to a file on the device (a photo just taken)
 * loads that file; a blank URL shows [error].
 */
fun ImageView.loadImage(
    url: String?,
    error: Drawable? = null,
    placeholder: Drawable? = null,
    circular: Boolean = false,
    fitCenter: Boolean = false,
    isMemoryCacheEnable: Boolean = true,
    isDiskCacheEnable: Boolean = true
) {
    var options = RequestOptions()
        .placeholder(placeholder)
        .error(error)
        .skipMemoryCache(!isMemoryCacheEnable)
        .diskCacheStrategy(if (isDiskCacheEnable) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
    if (circular) options = options.circleCrop()
    if (fitCenter) options = options.fitCenter()
    Glide.with(this)
        .load(url?.takeIf { it.isNotBlank() }?.let { java.io.File(it).takeIf { f -> f.isAbsolute && f.exists() } ?: GlideUrl(it) })
        .apply(options)
        .transition(DrawableTransitionOptions.with(transitionFactory))
        .into(this)
}
