package app.ocr.form

import app.image.ImageLoader

internal class ShowResultImageAction(private val owner: OcrPhotoBackResultFragment) :
    (String) -> Unit {

    override fun invoke(path: String) {
        ImageLoader.load(owner.bindingOf.ivResult, path)
        // Rotates the view a quarter turn counter-clockwise; the image file is not changed.
        owner.bindingOf.ivResult.rotation = -90f
    }
}
