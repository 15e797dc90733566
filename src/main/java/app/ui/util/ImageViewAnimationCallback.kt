package app.ui.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/** Plays the image view's animated vector again each time it ends, so the icon keeps moving. */
class ImageViewAnimationCallback(
    private val imageView: ImageView,
    private val animatedVector: AnimatedVectorDrawableCompat
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        imageView.post { animatedVector.start() }
    }
}
