/*
 * Forwards every CameraException it receives, unchanged, to the given activity's viewModel through
 * notifyError; it keeps no state of its own.
 */
package app.ocr.form

import br.com.dalderia.presentation.freight.contract.register.user.ocr.OcrTakePhotoActivity
import io.fotoapparat.exception.camera.CameraException

internal class OcrCameraErrorHandler(private val activity: OcrTakePhotoActivity) :
    (CameraException) -> Unit {

    override fun invoke(error: CameraException) {
        activity.viewModel.notifyError(error)
    }
}
