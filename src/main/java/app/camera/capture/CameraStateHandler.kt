/*
 * Turns camera screen states into actions on the activity. ConfigCamera builds a new configuration
 * and a Fotoapparat instance on the front lens for selfies or the back lens otherwise, stores both
 * on the activity and starts the camera; camera errors are passed to the view model's notifyError.
 * SwitchLens reuses the stored camera and configuration, so it only takes effect after a
 * ConfigCamera. ErrorState shows the generic error dialog and FinishState closes the activity; any
 * other state, such as FlashConfiguration, is ignored.
 */
package app.camera.capture

import app.ui.util.showDescriptionDialog
import br.com.dalderia.R
import br.com.dalderia.presentation.camera.CameraActivity
import io.fotoapparat.Fotoapparat
import app.camera.CameraConfiguration
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.selector.front

class CameraStateHandler(private val activity: CameraActivity) :
    (CameraViewModel.CameraState) -> Unit {
    override fun invoke(state: CameraViewModel.CameraState) {
        when (state) {
            is CameraViewModel.CameraState.ConfigCamera -> {
                when (state.selfieEnabled) {
                    true -> {
                        activity.configuration = CameraConfiguration()
                        // start() runs inside apply, so the instance stored on the activity is
                        // already running.
                        activity.cameraLifecycle = Fotoapparat(
                            activity,
                            activity.binding.cameraView,
                            activity.binding.focusView,
                            front(),
                            ScaleType.CenterCrop,
                            activity.configuration,
                            { activity.viewModel.notifyError(it) }
                        ).apply { start() }
                    }

                    false -> {
                        activity.configuration = CameraConfiguration()
                        activity.cameraLifecycle =
                            Fotoapparat(
                                activity,
                                activity.binding.cameraView,
                                activity.binding.focusView,
                                back(),
                                ScaleType.CenterCrop,
                                activity.configuration,
                                { activity.viewModel.notifyError(it) }
                            )
                                .apply { start() }
                    }
                }
            }
            is CameraViewModel.CameraState.SwitchLens -> {
                when (state.showBackLens) {
                    // The safe call skips the switch while no camera has been stored yet.
                    true -> activity.cameraLifecycle?.switchTo(
                        back(),
                        activity.configuration
                    )
                    false -> activity.cameraLifecycle?.switchTo(
                        front(),
                        activity.configuration
                    )
                }
            }
            is CameraViewModel.CameraState.ErrorState -> activity.showDescriptionDialog(activity.getString(R.string.camera_unexpected_error)
            )
            is CameraViewModel.CameraState.FinishState -> activity.finish()
            else -> {}
        }
    }
}
