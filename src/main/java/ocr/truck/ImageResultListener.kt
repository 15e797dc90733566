/*
 * Shows the image at each emitted path in the photo result view, turned 90 degrees
 * counter-clockwise.
 */
package ocr.truck

import image.loadImage

class ImageResultListener(
    private val fragment: TruckTrailerPhotoResultFragment
) : Function1<String, Unit> {
    override fun invoke(path: String) {
        val imageView = fragment.binding.imageView
        imageView.loadImage(path)
        fragment.binding.imageView.run {
            rotation = -90f
        }
    }
}
