package app.image

import android.widget.ImageView
import image.loadImage

/** Loads a photo file (its path) into an image view, as the OCR result screens show the picture just taken. */
object ImageLoader {
    fun load(view: ImageView, path: String) = view.loadImage(path)
}
