/*
 * Decodes a camera photo's bytes into a bitmap whose size is chosen by the injected transformer.
 * It reads only the image bounds first and passes them to the transformer. It then decodes the
 * bytes and resizes only when the result differs from the target. The photo's rotation is carried
 * over unchanged.
 */
package image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.exception.UnableToDecodeBitmapException
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.result.Photo

class ScaledBitmapDecoder(
    private val sizeTransformer: (Resolution) -> Resolution) : (Photo) -> BitmapPhoto {

    override fun invoke(input: Photo): BitmapPhoto {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val bytes = input.bytes
        // With inJustDecodeBounds set, this returns no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

        val size = Resolution(options.outWidth, options.outHeight)
        val newSize = sizeTransformer(size)

        val sample = Math.min(
            size.width.toFloat() / newSize.width,
            size.height.toFloat() / newSize.height
        )

        // Not passed to the decoder below; the full image is decoded and then scaled.
        val bitmapOptions = BitmapFactory.Options().apply {
            inSampleSize = sample.toInt()
        }
        val bitmapSample = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ?: throw UnableToDecodeBitmapException()

        // Skips the scaling copy when the decoded bitmap already matches, as it does with
        // IdentitySizeTransformer.
        val bitmap = if (bitmapSample.width == newSize.width && bitmapSample.height == newSize.height) {
            bitmapSample
        } else {
            Bitmap.createScaledBitmap(bitmapSample, newSize.width, newSize.height, true)
        }

        return BitmapPhoto(bitmap, input.rotation)
    }
}
