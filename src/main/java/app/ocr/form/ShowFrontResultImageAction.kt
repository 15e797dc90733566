/*
 * Loads the image at each path it receives into the front fragment's previewView with ImageLoader,
 * then turns the view a quarter turn counterclockwise.
 */
package app.ocr.form

import app.image.ImageLoader

internal class ShowFrontResultImageAction(private val owner: OcrPhotoFrontResultFragment) :
    (String) -> Unit {

    override fun invoke(path: String) {
        ImageLoader.load(owner.bindingOf.previewView, path)
        owner.bindingOf.previewView.rotation = -90f
    }
}
