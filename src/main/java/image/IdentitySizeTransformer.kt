package image

import geometry.Size

/**
 * Returns the size unchanged, so ScaledBitmapDecoder returns the decoded bitmap unscaled.
 */
object IdentitySizeTransformer :
    (Size) -> Size {

    override fun invoke(size: Size) = size
}
