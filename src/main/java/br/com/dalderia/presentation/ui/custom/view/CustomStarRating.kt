/*
 * Shows a horizontal row of five tappable stars, each in its own vertical column, with text labels
 * under the first, third and fifth stars. The stars start grey. Tapping the star at index i paints
 * stars 0 through i yellow and the stars after i with the unselected drawable. It then reports i +
 * 1 to the listener registered through setClickListener. starViews keeps the star images in row
 * order, so click handling can reach any star by its position.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import br.com.dalderia.R
import app.ui.util.getDimension2
import app.ui.util.getDrawable
import androidx.core.widget.TextViewCompat

class CustomStarRating @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Filled in init in the same order the columns are added, so list index i is the i-th star
     * from the start; onStarClick and setTransparentStars index into it.
     */
    private val starViews = mutableListOf<ImageView>()

    /**
     * Receives the 1-based rating; while null, a tap only repaints the stars.
     */
    private var clickListener: ((position: Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        // Clears any children so the row holds only the five columns built below.
        removeAllViews()

        repeat(5) { index ->
            val linearLayout = LinearLayout(context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                orientation = VERTICAL
            }

            val imageView = ImageView(context).apply {
                layoutParams = LayoutParams(
                    getDimension2(context, R.dimen.star_rating_size).toInt(),
                    getDimension2(context, R.dimen.star_rating_size).toInt()
                ).apply {
                    marginStart = getDimension2(context, R.dimen.margin_8).toInt()
                    marginEnd = getDimension2(context, R.dimen.margin_8).toInt()
                    gravity = Gravity.CENTER
                }

                // index is captured per iteration, so each star reports its own position.
                setOnClickListener { onStarClick(index, it) }
                setImageDrawable(getDrawable(context, R.drawable.ic_small_star_grey))
            }

            starViews.add(imageView)
            linearLayout.addView(imageView)

            // Only columns 0, 2 and 4 get a label; columns 1 and 3 hold just the star.
            when(index) {
                0 -> linearLayout.addView(createLabel(context.getString(R.string.bad)))
                2 -> linearLayout.addView(createLabel(context.getString(R.string.medium)))
                4 -> linearLayout.addView(createLabel(context.getString(R.string.great)))
            }

            addView(linearLayout)
        }
    }

    /**
     * Tapping the third star (index 2) paints stars 0 to 2 yellow and stars 3 and 4 unselected,
     * then passes 3 to the listener.
     */
    private fun onStarClick(index: Int, view: View) {
        if (index >= 0) {
            starViews.forEachIndexed { i, startView ->
                if (i <= index) {
                    startView.setImageDrawable(getDrawable(this.context, R.drawable.ic_small_yellow_star))
                    return@forEachIndexed
                }
            }
        }

        setTransparentStars(index)

        clickListener?.let { it(index + 1) }
    }

    /**
     * For index 4 the range 5 until 5 is empty, so tapping the last star leaves every star yellow.
     */
    private fun setTransparentStars(index: Int) {
        for(i in index + 1 until 5) {
            starViews[i].setImageDrawable(getDrawable(context, R.drawable.ic_small_star_unselected))
        }
    }

    /**
     * Builds a centred caption placed margin_16 below its star, using the Body3 text appearance.
     */
    fun createLabel(text: String): TextView {
        return TextView(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
                setMargins(0, getDimension2(context, R.dimen.margin_16).toInt(), 0, 0)
            }

            TextViewCompat.setTextAppearance(this, R.style.AppTheme_TextView_Body3)
            this.text = text
        }
    }

    /**
     * Replaces any earlier listener; it applies from the next tap on.
     */
    fun setClickListener(clickListener: ((position: Int) -> Unit)) {
        this.clickListener = clickListener
    }
}
