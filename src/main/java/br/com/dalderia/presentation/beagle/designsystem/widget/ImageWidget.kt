/*
 * Supplies a server-driven image widget that builds an AppCompatImageView and loads a bound URL
 * into it. The view's scale type and content description are set once at build time. Every new
 * value of the url bind starts a fresh load that reuses the same placeholder, error drawable,
 * circular flag and cache flags. Memory caching is on and disk caching is off unless the caller
 * changes them.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import br.com.zup.beagle.android.utils.observeBindChanges
import br.com.dalderia.R
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import image.loadImage
import app.screen.TrackedEvent
import app.ui.util.getDrawable

@TrackedEvent
class ImageWidget(
    private val url: Bind<String>,
    private val placeholder: Placeholder? = null,
    private val placeholderError: Placeholder? = null,
    private val scaleType: ImageScaleType? = null,
    private val contentDescription: String? = null,
    private val circleTransformer: Boolean = false,
    private val keepInMemory: Boolean = true,
    private val keepInDisk: Boolean = false
) : WidgetView() {

    /**
     * Each placeholder wraps a drawable resource id, which getPlaceholder turns into a Drawable
     * when a load starts.
     */
    enum class Placeholder(val id: Int) {
        PROFILE_WHITE(R.drawable.ic_profile_placeholder_white),
        PROFILE(R.drawable.ic_profile_placeholder),
        SMALL(R.drawable.ic_placeholder_small),
        MEDIUM(R.drawable.ic_placeholder_medium),
        LARGE(R.drawable.ic_placeholder_large),
        BENEFIT(R.drawable.bg_placeholder_benefit),
        RECTANGLE(R.drawable.bg_placeholder_rectangle),
        SQUARE(R.drawable.bg_placeholder_square)
    }

    enum class ImageScaleType {
        FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER, CENTER_CROP, CENTER_INSIDE
    }

    override fun buildView(rootView: RootView): View {
        val context = rootView.context
        return AppCompatImageView(context).also { view ->
            scaleType?.let { view.toScaleType(it) }
            contentDescription?.let { view.contentDescription = it }
            // The drawables are resolved inside the callback, so each URL change resolves them
            // again. If no placeholder was chosen, null is passed for it.
            observeBindChanges(rootView, view, url) url@{ path ->
                view.loadImage(
                    url = path,
                    placeholder = getPlaceholder(context, placeholder?.id),
                    error = getPlaceholder(context, placeholderError?.id),
                    circular = circleTransformer,
                    isMemoryCacheEnable = keepInMemory,
                    isDiskCacheEnable = keepInDisk
                )
            }
        }
    }

    /**
     * Maps the widget's own scale enum onto the framework one. FIT_XY is the only value not
     * listed, so it falls into the else branch.
     */
    private fun AppCompatImageView.toScaleType(type: ImageScaleType) {
        this.scaleType = when (type) {
            ImageScaleType.FIT_START -> ImageView.ScaleType.FIT_START
            ImageScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
            ImageScaleType.FIT_END -> ImageView.ScaleType.FIT_END
            ImageScaleType.CENTER -> ImageView.ScaleType.CENTER
            ImageScaleType.CENTER_INSIDE -> ImageView.ScaleType.CENTER_INSIDE
            ImageScaleType.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
            else -> ImageView.ScaleType.FIT_XY
        }
    }

    /**
     * Returns null when no resource id was given, so the loader gets no placeholder for that slot.
     */
    private fun getPlaceholder(context: Context, placeholder: Int?): Drawable? =
        placeholder?.let { getDrawable(context, it) }
}
