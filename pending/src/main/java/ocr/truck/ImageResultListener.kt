package ocr.truck

import image.ImageLoader

class ImageResultListener(
    private val fragment: TruckTrailerPhotoResultFragment
) : Function1<String, Unit> {
    /**
     * The rotation is set on the view, so it applies to every image loaded into it.
     */
    override fun invoke(path: String) {
        val imageView = fragment.binding.ivResult
        ImageLoader.load(imageView, path)
        fragment.binding.ivResult.run {
            rotation = -90f
        }
    }
}
