/*
 * Draws a horizontal progress bar as two round-capped lines across the view's vertical middle,
 * inset by 16 dp on each side: a full-length base track and, for positive progress, a segment
 * whose length is a percentage of the track. Colours, stroke width and starting progress come from
 * XML attributes, and both paints are created only there. setProgress stores the value and
 * redraws, while setProgressAnimated runs a ValueAnimator whose updates go to
 * ProgressAnimatorListener.
 */
package br.com.dalderia.presentation.ui.custom.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import app.ui.util.dpToPx
import app.ui.util.getColor
import app.ui.util.getDimension2
import app.ui.widget.ProgressAnimatorListener
import app.util4.CoreUtils
import br.com.dalderia.R
import kotlin.math.max

class ProgressLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Inset applied at both ends of the track in onDraw.
     */
    private val horizontalPadding: Int = context.dpToPx(16f)
    /**
     * Sizes used by onMeasure whenever a dimension is not given exactly.
     */
    private val minWidth: Int = getDimension2(context, R.dimen.pgl_progress_min_width).toInt()
    private val minHeight: Int = getDimension2(context, R.dimen.pgl_progress_min_height).toInt()

    @ColorInt
    private var baseColor: Int = 0

    @ColorInt
    private var progressColor: Int = 0
    private var strokeWidth: Float = 0f
    /**
     * Percentage of the track to fill; values at or below 0 draw only the base track.
     */
    private var progress: Int = DEFAULT_PROGRESS

    private lateinit var baseProgressPaint: Paint
    private lateinit var progressPaint: Paint

    companion object {
        const val DEFAULT_PROGRESS = 0
    }

    init {
        attrs?.let {
            context
                .obtainStyledAttributes(it, CoreUtils.PROGRESS_LOADER_STYLEABLE)
                .apply {
                    baseColor = getColor(
                        0,
                        getColor(this@ProgressLineView.context, R.color.veryLightGrey2),
                    )
                    strokeWidth = getDimension(
                        3,
                        getDimension2(this@ProgressLineView.context, R.dimen.pgl_progress_stroke),
                    )
                    progressColor = getColor(
                        2,
                        getColor(this@ProgressLineView.context, R.color.veryLightGrey2),
                    )
                    // Stored before the paints exist; invalidate only schedules a later draw, so
                    // no paint is touched yet.
                    setProgress(
                        getInteger(
                            1,
                            DEFAULT_PROGRESS,
                        )
                    )

                    // Both paints share the stroke width and round caps, so the progress line lies
                    // exactly over the base track where they overlap.
                    baseProgressPaint = Paint().apply {
                        color = baseColor
                        strokeWidth = this@ProgressLineView.strokeWidth
                        isAntiAlias = true
                        strokeCap = Paint.Cap.ROUND
                    }

                    progressPaint = Paint().apply {
                        color = progressColor
                        strokeWidth = this@ProgressLineView.strokeWidth
                        isAntiAlias = true
                        strokeCap = Paint.Cap.ROUND
                    }
                }.recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.run {
            // The base track is drawn first so the progress segment paints over it.
            drawLine(
                horizontalPadding.toFloat(),
                height / 2f,
                width.toFloat() - horizontalPadding,
                height / 2f,
                baseProgressPaint,
            )

            if (progress > DEFAULT_PROGRESS) {
                // The end point is the padding plus progress percent of the track length
                // (width - 2 × padding), and never less than the padding. For width 400 px,
                // padding 48 px and progress 50: 48 + 0.5 × 304 = 200. At 100 it reaches 352, the
                // end of the track.
                val progressEnd = max(
                    horizontalPadding + (progress.toFloat() / 100) * (width - 2 * horizontalPadding),
                    horizontalPadding.toFloat(),
                )

                drawLine(
                    horizontalPadding.toFloat(),
                    height / 2f,
                    progressEnd,
                    height / 2f,
                    progressPaint,
                )
            }
        }
    }

    /**
     * Only an EXACTLY spec is used as given; AT_MOST and UNSPECIFIED both fall back to the minimum
     * dimension resources, so wrap_content gets those sizes regardless of the parent's limit.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        val width = if (widthMode == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            minWidth
        }
        val height = if (heightMode == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            minHeight
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Atualiza o progresso da view.
     *
     * @param newProgress novo valor do progresso (0-100)
     */
    fun setProgress(newProgress: Int) {
        // The new value takes effect on the redraw that invalidate schedules.
        progress = newProgress
        invalidate()
    }

    fun setProgressAnimated(endProgress: Int) {
        // Always starts from 0, whatever the current progress, and runs for 400 ms with ease-in
        // and ease-out; each animated value goes to a ProgressAnimatorListener bound to this view.
        ValueAnimator.ofInt(0, endProgress).apply {
            duration = 400

            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener(ProgressAnimatorListener(this@ProgressLineView))
        }.start()
    }

    /**
     * Usado para definir uma cor personalizada internamente.
     *
     * @param colorId id personalizado
     */
    fun setProgressColor(@ColorRes colorId: Int) {
        // Changes only the paint; the new colour shows on the next draw, as no invalidate happens
        // here.
        progressPaint.color = getColor(context, colorId)
    }
}
