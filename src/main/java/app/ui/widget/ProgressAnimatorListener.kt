/*
 * Pushes each frame's animated value into the progress line. The animator must produce Int values,
 * or the cast throws.
 */
package app.ui.widget

import android.animation.ValueAnimator
import br.com.dalderia.presentation.ui.custom.view.ProgressLineView

class ProgressAnimatorListener(private val progressLineView: ProgressLineView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        progressLineView.setProgress(valueAnimator.getAnimatedValue() as Int)
    }
}
