// Stand-in for the native part of ML Kit's bundled barcode decoder (libbarhopper_v2, built for
// Android devices only), so that ML Kit's own Java pipeline runs under Robolectric: the picture
// ML Kit hands over (NV21 luminance, as the camera's frames) is decoded with ZXing (served) and
// answered in the decoder's own result type. Written from ML Kit's calls of it; QR codes only.
package br.com.dalderia.cashback

import android.graphics.Point
import com.google.android.libraries.barhopper.Barcode
import com.google.android.libraries.barhopper.RecognitionOptions
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "com.google.android.libraries.barhopper.BarhopperV2", isInAndroidSdk = false)
class ShadowBarhopper {

    /** The device build loads its native library here; there is none on this machine. */
    @Implementation
    protected fun __constructor__() = Unit

    @Implementation
    protected fun createNative(): Long = 1L

    @Implementation
    protected fun createNativeWithClientOptions(options: ByteArray): Long = 1L

    @Implementation
    protected fun closeNative(context: Long) = Unit

    @Implementation
    protected fun recognizeNative(context: Long, width: Int, height: Int, data: ByteArray, options: RecognitionOptions) =
        decode(width, height, data)

    @Implementation
    protected fun recognizeBufferNative(context: Long, width: Int, height: Int, buffer: ByteBuffer, options: RecognitionOptions) =
        decode(width, height, ByteArray(buffer.remaining()).also { buffer.duplicate().get(it) })

    /** The QR codes in the picture's luminance plane (its first width × height bytes). */
    private fun decode(width: Int, height: Int, luminance: ByteArray): Array<Barcode> {
        val source = PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)
        val result = try {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
        } catch (e: NotFoundException) {
            return emptyArray()
        } catch (e: com.google.zxing.ReaderException) {
            return emptyArray()
        }
        return arrayOf(Barcode().apply {
            isRecognized = true
            format = Barcode.QR_CODE
            rawValue = result.text
            displayValue = result.text
            rawBytes = result.rawBytes
            valueFormat = Barcode.TEXT
            cornerPoints = result.resultPoints.map { Point(it.x.toInt(), it.y.toInt()) }.toTypedArray()
        })
    }
}
