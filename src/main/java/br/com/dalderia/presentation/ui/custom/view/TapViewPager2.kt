/*
 * Wraps a single ViewPager2 child and turns taps near its left and right edges into page changes.
 * Each touch event is copied to a gesture detector as it passes down through the layout. The
 * decision to intercept is left to FrameLayout, so this class only watches events here. The
 * detector then calls back into this class's listener methods, and only a single tap changes the
 * page.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.viewpager2.widget.ViewPager2

class TapViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs),
    GestureDetector.OnGestureListener {
    val gestureHelper = GestureDetectorCompat(context, this)
    lateinit var pager: ViewPager2

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first child must be a ViewPager2, or inflation fails at once; because pager is
        // lateinit, reading it before inflation finishes throws.
        pager = (getChildAt(0) ?: throw IllegalStateException("TapViewPager2 needs ViewPager2 as child view")) as? ViewPager2
            ?: throw IllegalStateException("TapViewPager2 needs ViewPager2 as child view")
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        event?.let { gestureHelper.onTouchEvent(it) }
        return super.onInterceptTouchEvent(event)
    }

    override fun onSingleTapUp(event: MotionEvent?): Boolean {
        event?.let {
            // Taps on the left 30% go back a page, taps on the right 30% go forward
            when {
                // Example: with a width of 1000 px, a tap at x=250 goes back one item, x=800 goes
                // forward one, and x=500 falls in neither band and does nothing.
                event.x < width * 0.3 -> pager.setCurrentItem(pager.currentItem - 1)

                event.x > width * 0.7 -> pager.setCurrentItem(pager.currentItem + 1)
            }
        }
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ) = true

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ) = true

    override fun onShowPress(event: MotionEvent?) {}

    override fun onLongPress(event: MotionEvent?) {}

    /**
     * Returning true from onDown lets the detector keep tracking the gesture, so onSingleTapUp can
     * still be reported.
     */
    override fun onDown(event: MotionEvent?) = true
}
