/*
 * Decodes a barcode from a camera frame with ML Kit and sends the decoded nfce text to the signed
 * API for validation. decodeNfceImage() turns the callback-based scanner task into a suspending
 * call. The two listener classes share one continuation: the success listener resumes it with the
 * first raw value, and the failure listener resumes it with the scanner's exception.
 */
package app.repository2

import app.data.network.TruckDriverApi
import br.com.dalderia.data.remote.dto.cashback.NfceDto
import app.repository.NfceDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

class BarcodeScannerRepositoryImpl(
    private val barcodeScanner: BarcodeScanner,
    private val signedService: TruckDriverApi
) : NfceDataSource {

    override suspend fun decodeNfceImage(data: ByteArray, width: Int, height: Int, angle: Int): String {
        // The bytes must be an NV21 frame of width by height pixels, and angle is the rotation in
        // degrees that ML Kit applies before scanning.
        val image = InputImage.fromByteArray(data, width, height, angle, InputImage.IMAGE_FORMAT_NV21)

        val result = suspendCoroutine<String> { continuation ->
            barcodeScanner.process(image)
                .addOnSuccessListener(BarcodeSuccessListener(continuation))
                .addOnFailureListener(BarcodeFailureListener(continuation))
        }

        return result
    }

    /**
     * Wraps nfce and stars in a request and converts the response with toNfce().
     */
    override suspend fun getNfce(nfce: String, stars: Int) = signedService.validateNfce(
        NfceDto.Request(nfce, stars)
    ).toNfce()

    class BarcodeSuccessListener(
        private val continuation: Continuation<String>
    ) : OnSuccessListener<List<Barcode>> {
        override fun onSuccess(barcodes: List<Barcode>) {
            // return@forEach skips barcodes without a raw value, so a later readable barcode can
            // still resume the caller.
            barcodes.forEach { barcode ->
                continuation.resume(
                    value = barcode.rawValue ?: return@forEach
                )
                // The continuation can only be resumed once, so stop at the first decoded value.
                return
            }
            // No barcode with a raw value: the image is unread, so the caller's error path runs.
            continuation.resumeWithException(NoSuchElementException("No barcode value in the image"))
        }
    }

    class BarcodeFailureListener(
        private val continuation: Continuation<String>
    ) : OnFailureListener {
        override fun onFailure(it: Exception) {
            continuation.resumeWithException(exception = it)
        }
    }

}
