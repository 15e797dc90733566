/*
 * Data binding adapters that load an image URL into an ImageView, either plain or circular through
 * the shared loadImage helper, or directly through Glide. The first two fall back to a transparent
 * drawable when no error or placeholder drawable is bound. Because requireAll is false, cache
 * flags that are not bound arrive as false.
 */
package app.ui.binding3

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import image.loadImage
import image.transitionFactory

@BindingAdapter(
    value = [
        "loadUrl",
        "loadUrlError",
        "loadUrlPlaceholder",
        "loadUrlKeepInMemory",
        "loadUrlKeepInDisk"
    ], requireAll = false
)
fun ImageView.setLoadUrl(
    url: String?,
    urlError: Drawable?,
    urlPlaceholder: Drawable?,
    isMemoryCacheEnable: Boolean,
    isDiskCacheEnable: Boolean
) {
    // Either drawable left unbound is replaced by the transparent background resource before
    // loading.
    val error = urlError ?: context.getDrawable(br.com.dalderia.R.drawable.bg_transparent)
    val placeholder = urlPlaceholder ?: context.getDrawable(br.com.dalderia.R.drawable.bg_transparent)

    loadImage(
        url = url,
        error = error,
        placeholder = placeholder,
        isMemoryCacheEnable = isMemoryCacheEnable,
        isDiskCacheEnable = isDiskCacheEnable
    )
}

@BindingAdapter(
    value = [
        "loadUrlCircle",
        "loadUrlCircleError",
        "loadUrlCirclePlaceholder",
        "loadUrlCircleKeepInMemory",
        "loadUrlCircleKeepInDisk"
    ], requireAll = false
)
fun ImageView.setLoadUrlCircle(
    url: String?,
    urlError: Drawable?,
    urlPlaceholder: Drawable?,
    isMemoryCacheEnable: Boolean,
    isDiskCacheEnable: Boolean
) {
    val error = urlError ?: context.getDrawable(br.com.dalderia.R.drawable.bg_transparent)
    val placeholder = urlPlaceholder ?: context.getDrawable(br.com.dalderia.R.drawable.bg_transparent)

    // Same as setLoadUrl, except that circular = true is passed to loadImage.
    loadImage(
        url = url,
        error = error,
        placeholder = placeholder,
        circular = true,
        isMemoryCacheEnable = isMemoryCacheEnable,
        isDiskCacheEnable = isDiskCacheEnable
    )
}

@BindingAdapter(
    value = [
        "loadWithGlideUrl",
        "loadWithGlideErrorRes",
        "loadWithGlidePlaceHolder"
    ], requireAll = false
)
fun ImageView.setLoadWithGlide(
    url: String?,
    errorRes: Drawable?,
    placeholderRes: Drawable?
) {
    // Unlike the adapters above, null placeholder or error drawables go to Glide as they are, with
    // no transparent fallback and no cache options; the transition comes from transitionFactory.
    Glide.with(this)
        .load(url)
        .transition(DrawableTransitionOptions.with(transitionFactory))
        .placeholder(placeholderRes)
        .error(errorRes)
        .into(this)
}
