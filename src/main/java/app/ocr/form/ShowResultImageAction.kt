/*
 * Loads the image at each path it receives into the back fragment's photoView with ImageLoader,
 * then rotates that view by -90 degrees.
 */
package app.ocr.form

import app.image.ImageLoader

internal class ShowResultImageAction(private val owner: OcrPhotoBackResultFragment) :
    (String) -> Unit {

    override fun invoke(path: String) {
        ImageLoader.load(owner.bindingOf.photoView, path)
        owner.bindingOf.photoView.rotation = -90f
    }
}
