/*
 * Turns camera view-model states into actions on the OCR photo activity: building and starting the
 * camera, showing an error dialog, closing the screen, or switching the torch. Instances are
 * handed around as plain functions of CameraState. The Fotoapparat instance and its configuration
 * are kept on the activity, so flash changes only reach a camera that an earlier ConfigCamera
 * state created.
 */
package app.ocr.form

import app.camera.CameraConfiguration
import io.fotoapparat.Fotoapparat
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.selector.off
import io.fotoapparat.selector.single
import app.camera.UpdateConfiguration
import app.camera.capture.CameraViewModel
import app.ui.util.showDescriptionDialog
import br.com.dalderia.R
import br.com.dalderia.presentation.freight.contract.register.user.ocr.OcrTakePhotoActivity

class CameraEventHandler(val activity: OcrTakePhotoActivity) : ((CameraViewModel.CameraState) -> Unit) {
    override fun invoke(state: CameraViewModel.CameraState) {
        when (state) {
            is CameraViewModel.CameraState.ConfigCamera -> {
                activity.configuration = CameraConfiguration()

                // Uses the back lens, center-crop scaling and the activity's preview and focus
                // views; camera errors are routed to OcrCameraErrorHandler. The controller is
                // stored on the activity so the flash branch below can update it later.
                activity.cameraController = Fotoapparat(
                    context = activity,
                    cameraView = activity.binding.cameraView,
                    focusView = activity.binding.focusView,
                    cropSelector = back(),
                    scaleType = ScaleType.CenterCrop,
                    configuration = activity.configuration,
                    errorHandler = OcrCameraErrorHandler(activity)
                )

                activity.cameraController?.start()
            }
            is CameraViewModel.CameraState.ErrorState -> {
                activity.showDescriptionDialog(description = activity.getString(R.string.camera_unexpected_error))
            }
            is CameraViewModel.CameraState.FinishState -> {
                activity.finish()
            }
            is CameraViewModel.CameraState.FlashConfiguration -> {
                // A true flag turns the torch off and shows the off icon, while false switches to
                // torch mode and shows the on icon.
                when (state.flahsOnOff) {
                    true -> {
                        activity.binding.imageView.setImageResource(R.drawable.ic_flashlight_off_white)
                        // The null-safe call makes this a no-op when no camera has been configured
                        // yet.
                        activity.cameraController?.updateConfiguration(UpdateConfiguration(flashMode = off()))
                    }
                    false -> {
                        activity.binding.imageView.setImageResource(R.drawable.ic_flashlight_on_white)
                        activity.cameraController?.updateConfiguration(UpdateConfiguration(flashMode = single(Flash.Torch)))
                    }
                }
            }
            else -> Unit // the lens switch is the selfie camera's
        }
    }
}
