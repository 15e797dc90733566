package app.alvario

import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.alvario.AlvaRioCaptureActivity
import app.camera.capture.CameraViewModel.CameraState
import io.fotoapparat.Fotoapparat
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.selector.front
import app.camera.CameraConfiguration
import app.ui.util.showDescriptionDialog

internal class CameraStateHandler(
    private val activity: AlvaRioCaptureActivity
) : Function1<CameraState, Unit> {

    override fun invoke(cameraState: CameraState) {
        when(cameraState) {
            is CameraState.ConfigCamera -> {
                // selfieEnabled true selects front(), otherwise back().
                val frontLens = cameraState.selfieEnabled
                // A fresh configuration is kept on the activity because LensState reuses it when
                // switching lenses.
                activity.configuration = CameraConfiguration()
                // The session is stored on the activity before start() runs, so later LensState events
                // can reach it.
                Fotoapparat(
                    activity,
                    activity.binding.cameraView,
                    activity.binding.focusView,
                    if(frontLens) front() else back(),
                    ScaleType.CenterCrop,
                    activity.configuration,
                    CameraErrorHandler(activity)
                ).also { activity.cameraSession = it }.start()
            }
            is CameraState.SwitchLens -> {
                // showBackLens true selects back(), the same choice ConfigCamera makes when
                // selfieEnabled is false.
                val backLens = cameraState.showBackLens
                // Does nothing until a ConfigCamera has created a session.
                activity.cameraSession?.switchTo(
                    if(backLens) back() else front(),
                    activity.configuration
                )
            }
            is CameraState.ErrorState -> activity.showDescriptionDialog(
                description = activity.getString(R.string.camera_unexpected_error)
            )
            is CameraState.FinishState -> activity.finish()
            else -> {}
        }
    }
}
