/*
 * Builds a page-indicator view from server-driven properties. Its dot drawables are tinted from
 * hex colors, and its size and margin come from dp values or fall back to dimension resources. All
 * styling is applied to the view before the bound current page is observed. From then on, each
 * non-null page update rebuilds the indicators.
 */
package br.com.dalderia.presentation.beagle.designsystem.widget

import br.com.zup.beagle.android.utils.observeBindChanges
import android.content.Context
import android.view.View
import br.com.dalderia.R
import br.com.dalderia.presentation.ui.custom.view.ViewPagerIndicator
import br.com.zup.beagle.android.context.Bind
import br.com.zup.beagle.android.widget.RootView
import br.com.zup.beagle.android.widget.WidgetView
import app.ui.util.dpToPx
import app.ui.util.getDimension
import app.ui.util.getDrawableCompat
import app.screen.TrackedEvent
import app.util2.AppUtils2.parseHexColor

@TrackedEvent
@Suppress("LongParameterList")
class ViewPagerIndicatorWidget(
    private val selectedColor: String?,
    private val unselectedColor: String?,
    private val size: Int? = null,
    private val margin: Int? = null,
    private var numberOfPages: Int? = null,
    private var currentPage: Bind<Int>? = null,
) : WidgetView() {

    /**
     * A given size is treated as dp and passed as a float to dpToPx, so 8 becomes dpToPx(8f). A
     * null size falls back to the default dimension resource, truncated to Int.
     */
    private fun getSize(context: Context) = size?.let { context.dpToPx(it.toFloat()) }
        ?: context.getDimension(R.dimen.vip_default_size).toInt()

    private fun getMargin(context: Context) = margin?.let { context.dpToPx(it.toFloat()) }
        ?: context.getDimension(R.dimen.vip_default_margin).toInt()

    private fun getSelectDrawable(context: Context) = context.getDrawableCompat(
        R.drawable.bg_selected_indicator
    )?.apply {
        // The tint is applied only when the color is present and parses. Otherwise the drawable
        // keeps its own color.
        selectedColor?.parseHexColor()?.let { setTint(it) }
    }

    private fun getUnSelectDrawable(context: Context) = context.getDrawableCompat(
        R.drawable.bg_unselected_indicator
    )?.apply {
        unselectedColor?.parseHexColor()?.let { setTint(it) }
    }

    override fun buildView(rootView: RootView): View = ViewPagerIndicator(
        rootView.context, null
    ).apply {
        rootView.context.apply {
            val selectDrawable = getSelectDrawable(this)
            // A null drawable skips setup, leaving the view's own default for that state.
            selectDrawable?.let { setupSelectedDrawable(it) }
            val unSelectDrawable = getUnSelectDrawable(this)
            unSelectDrawable?.let { setupUnSelectedDrawable(it) }
            setupSize(getSize(this))
            setupMargin(getMargin(this))
        }

        // Without a bound page nothing is observed, so the widget itself never calls
        // buildIndicators. A null numberOfPages builds for 0 pages, and null positions are
        // ignored.
        currentPage?.let { page ->
            observeBindChanges(rootView, this, page) { currentPosition ->
                currentPosition?.let { buildIndicators(numberOfPages ?: 0, it) }
            }
        }
    }
}
