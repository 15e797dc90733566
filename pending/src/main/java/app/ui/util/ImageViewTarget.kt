package app.ui.util

import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageViewTarget(
    val imageView: ImageView,
    private val callbackTarget: i1.d_2,
): i1.c_2() {

    override fun a(drawable: Drawable?) {
        // The callback is posted to the view's thread, not run inline; drawable is not used.
        imageView.post(TargetRunnable(callbackTarget, 0))
    }
}
