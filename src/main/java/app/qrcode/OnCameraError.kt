/*
 * Camera error callback that posts ErrorState to the activity's view model for any exception, so
 * the screen shows its error dialog.
 */
package app.qrcode

import br.com.dalderia.cashback.presentation.qrcode.QrCodeCameraActivity
import io.fotoapparat.exception.camera.CameraException

class OnCameraError(private val activity: QrCodeCameraActivity) : (CameraException) -> Unit {
    override fun invoke(it: CameraException) {
        activity.viewModel.state.pending(QrCodeViewModel.ViewState.ErrorState)
    }
}
