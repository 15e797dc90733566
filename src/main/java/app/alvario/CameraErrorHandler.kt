/*
 * Passes each CameraException that Fotoapparat reports to the capture activity's view model
 * through notifyError.
 */
package app.alvario

import br.com.dalderia.digitalaccount.presentation.interest.alvario.AlvaRioCaptureActivity
import io.fotoapparat.exception.camera.CameraException

internal class CameraErrorHandler(
    private val activity: AlvaRioCaptureActivity
) : Function1<CameraException, Unit> {

    override fun invoke(error: CameraException) {
        activity.viewModel.notifyError(error)
    }
}
