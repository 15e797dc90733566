package app.alvario

import br.com.dalderia.R
import br.com.dalderia.digitalaccount.presentation.interest.alvario.AlvaRioCaptureActivity
import app.camera.capture.CameraViewModel.CameraState
import kotlin.jvm.functions.Function1
import me.l4_2
import mj.b_2
import app.camera.a_2
import util.showDescriptionDialogWithDefaults
import yj.g_2

internal class CameraStateHandler(
    private val activity: AlvaRioCaptureActivity
) : Function1<CameraState, Unit> {

    override fun invoke(cameraState: CameraState) {
        when(cameraState) {
            is CameraState.ConfigState -> {
                // enabled true selects l4_2.b(), otherwise l4_2.a().
                val frontLens = cameraState.enabled
                // A fresh configuration is kept on the activity because LensState reuses it when
                // switching lenses.
                activity.configuration = a_2()
                // The session is stored on the activity before b() runs, so later LensState events
                // can reach it.
                b_2(
                    activity,
                    activity.binding.cameraView,
                    activity.binding.focusView,
                    if(frontLens) l4_2.b() else l4_2.a(),
                    g_2.CenterCrop,
                    activity.configuration,
                    CameraErrorHandler(activity)
                ).also { activity.cameraSession = it }.b()
            }
            is CameraState.LensState -> {
                // showBackLens true selects l4_2.a(), the same choice ConfigState makes when
                // enabled is false.
                val backLens = cameraState.showBackLens
                // Does nothing until a ConfigState has created a session.
                activity.cameraSession?.d(
                    if(backLens) l4_2.a() else l4_2.b(),
                    activity.configuration
                )
            }
            is CameraState.ErrorState -> showDescriptionDialogWithDefaults(
                activity = activity,
                description = activity.getString(R.string.camera_unexpected_error)
            )
            is CameraState.FinishState -> activity.finish()
        }
    }
}
