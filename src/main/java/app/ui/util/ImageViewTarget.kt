/*
 * Animation callback that restarts the given animated vector drawable whenever it ends, so it
 * loops. The restart is posted to the ImageView's message queue instead of being started inside
 * the end callback.
 */
package app.ui.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

class ImageViewTarget(
    val imageView: ImageView,
    private val callbackTarget: AnimatedVectorDrawableCompat,
): Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable?) {
        imageView.post { callbackTarget.start() }
    }
}
