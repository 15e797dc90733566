/*
 * Draws a barcode for the given text into an ImageView, using the view's width and height at the
 * moment run is called as the requested barcode size. The domain format's enum name picks the
 * ZXing format, with CODE_128 as the fallback. The encoded bit matrix is copied pixel by pixel
 * into an ARGB bitmap that replaces the view's image.
 */
package app.ui.util

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.MultiFormatWriter
import br.com.dalderia.domain.model.BarcodeFormat

class BarcodeRenderer(
    private val imageView: ImageView,
    private val barcodeText: String?,
    private val barcodeFormat: BarcodeFormat?,
): Runnable {

    override fun run() {
        val barcodeWriter = MultiFormatWriter()
        val format = barcodeFormat?.name ?: "CODE_128"

        // valueOf throws when the domain enum has a name ZXing does not define, and that case also
        // falls back to CODE_128, as a null format does.
        val barcodeEncoding = try {
            com.google.zxing.BarcodeFormat.valueOf(format)
        } catch (e: Exception) {
            com.google.zxing.BarcodeFormat.CODE_128
        }

        // The encoder may return a matrix of a different size than requested, so the width and
        // height are read back from it below rather than taken from the view.
        val bitMatrix = barcodeWriter.encode(
            barcodeText,
            barcodeEncoding,
            imageView.width,
            imageView.height,
            null
        )
        val bitMatrixWidth = bitMatrix.width

        val bitMatrixHeight = bitMatrix.height
        val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)

        for (y in 0..<bitMatrixHeight) {
            val offset = y * bitMatrixWidth
            for (x in 0..<bitMatrixWidth) {
                // Pixels are stored row by row, so the index is y * width + x; with width 200,
                // pixel (3, 2) goes to index 403. Set bits become black, and unset bits become
                // transparent so the view background shows through.
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.TRANSPARENT
            }
        }
        val bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight)
        imageView.setImageBitmap(bitmap)
    }
}
