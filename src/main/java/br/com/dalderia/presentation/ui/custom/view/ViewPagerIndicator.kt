/*
 * Draws a row of page dots for a ViewPager2 and slides one extra selected dot across them as the
 * pager scrolls. Size, margin and drawables come from XML attributes or the setup setters. They
 * are read only when buildIndicators creates the views, so they must be set before bindPager or
 * buildIndicators is called. bindPager registers a scroll listener and then builds the dots from
 * the adapter's item count; the listener moves selectedView by interpolating between the x
 * positions of two neighbouring dots.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.util.getDimension2
import app.ui.widget.IndicatorPositionRunnable
import extensions.onPageChanged
import br.com.dalderia.R

@Suppress("unused")
class ViewPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var unselectedDrawable: Drawable? = null
    private var selectedDrawable: Drawable? = null
    private var margin: Int = 0
    private var size: Int = 0

    private var container: LinearLayout? = null
    var selectedView: View? = null
    /**
     * The last fractional page position seen by the scroll listener; the next one is compared with
     * it to tell a forward swipe from a backward one.
     */
    private var lastPosition: Float = 0.toFloat()

    init {
        if (attrs != null) {
            // Attributes are read by fixed index (0 margin, 1 selected drawable, 2 size, 3
            // unselected drawable), and size and margin fall back to dimension resources.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator)
            selectedDrawable = typedArray.getDrawable(1)
            unselectedDrawable = typedArray.getDrawable(3)
            size = typedArray.getDimension(
                2,
                context.getDimension2(R.dimen.vip_default_size)
            ).toInt()
            margin = typedArray.getDimension(
                0,
                context.getDimension2(R.dimen.vip_default_margin)
            ).toInt()
            typedArray.recycle()
        }
    }

    private fun getIndicatorsCount(): Int = container?.childCount ?: 0

    /**
     * Returns defaultX when no dots exist yet or index is past the last one, so on the final page
     * the selected dot stays put instead of jumping.
     */
    fun getChildX(index: Int, defaultX: Float = 0f) =
        container?.takeIf { index < getIndicatorsCount() }
            ?.getChildAt(index)?.x
            ?: defaultX

    fun buildIndicators(count: Int, position: Int) {
        val newContainer = LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayout.HORIZONTAL

            for (i in 0 until count) {
                addView(View(context).apply {
                    layoutParams = LinearLayout.LayoutParams(size, size).apply {
                        setMargins(margin, margin, margin, margin)
                    }
                    background = unselectedDrawable
                })
            }
        }
        container = newContainer
        // The selected view is added after the container, so it is drawn on top of the plain dots
        // and placed by its x value rather than by the row's layout.
        addView(newContainer)

        val newSelectedView = View(context).apply {
            layoutParams = LayoutParams(size, size).apply {
                setMargins(margin, margin, margin, margin)
            }
            background = selectedDrawable
        }
        selectedView = newSelectedView
        addView(newSelectedView)

        // The first placement is posted to run later on the UI thread, not during this call.
        post(IndicatorPositionRunnable(this, position))

    }

    fun bindPager(pager: ViewPager2, position: Int = DEFAULT_POSITION) {
        // Example with dots at x 0, 40 and 80: scrolling forward to index 1 with offset 0.25 gives
        // 1.25 and moves from dot 1 to dot 2 at 25%, so x = 40 + 40 * 0.25 = 50; reaching 1.25
        // from 1.5 instead moves from dot 2 to dot 1 at 75%, which again gives 50.
        pager.onPageChanged(onPageScrolled = { index, offset, _ ->
            val position = index + offset
            // Direction of the swipe decides which indicator the selected view moves from and to
            val isFirstOnRight = position >= lastPosition
            val offsetIndex = if (isFirstOnRight) index else index + 1
            val rightIndex = if (isFirstOnRight) index + 1 else index
            val offsetPercentage = if (isFirstOnRight) offset else 1 - offset
            val startX = getChildX(offsetIndex)
            val endX = getChildX(rightIndex, startX)
            selectedView?.x = startX + (endX - startX) * offsetPercentage

            lastPosition = position
        })
        // With no adapter the count is 0, so only the selected dot is created.
        buildIndicators(pager.adapter?.itemCount ?: 0, position)
    }

    fun setupSelectedDrawable(drawable: Drawable) {
        selectedDrawable = drawable
    }

    fun setupUnSelectedDrawable(drawable: Drawable) {
        unselectedDrawable = drawable
    }

    fun setupSize(size: Int) {
        this.size = size
    }

    fun setupMargin(margin: Int) {
        this.margin = margin
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
