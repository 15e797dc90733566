package app.ocr.form

import app.camera.CameraConfiguration
import app.camera.CameraController
import app.camera.CameraCropSelector
import app.camera.ConstantFunction
import app.camera.FlashMode
import app.camera.FlashOffSelector
import app.camera.ScaleType
import app.camera.UpdateConfiguration
import app.camera.capture.CameraViewModel
import app.ui.util.showDescriptionDialogWithDefaults
import br.com.dalderia.R
import br.com.dalderia.presentation.freight.contract.register.user.ocr.OcrTakePhotoActivity

/**
 * Reacts to each camera state and is passed wherever a (CameraState) -> Unit callback is expected.
 */
class CameraEventHandler(val activity: OcrTakePhotoActivity) : ((CameraViewModel.CameraState) -> Unit) {
    override fun invoke(state: CameraViewModel.CameraState) {
        when (state) {
            is CameraViewModel.CameraState.ConfigState -> {
                // Each ConfigState makes a new configuration, which the controller below receives,
                // so set it first.
                activity.configuration = CameraConfiguration()

                // A new controller replaces any previous one on every ConfigState.
                activity.cameraController = CameraController(
                    context = activity,
                    cameraView = activity.binding.ocrCameraView,
                    focusView = activity.binding.focusView,
                    cropSelector = CameraCropSelector.create(),
                    scaleType = ScaleType.CenterCrop,
                    configuration = activity.configuration,
                    errorHandler = OcrCameraErrorHandler(activity)
                )

                activity.cameraController?.start()
            }
            is CameraViewModel.CameraState.ErrorState -> {
                activity.showDescriptionDialogWithDefaults(description = activity.getString(R.string.camera_unexpected_error))
            }
            is CameraViewModel.CameraState.FinishState -> {
                activity.finish()
            }
            is CameraViewModel.CameraState.FlashState -> {
                // flashOn true switches the flash off and shows the off icon. False switches it
                // constantly on and shows the on icon.
                when (state.flashOn) {
                    true -> {
                        activity.binding.imageView.setImageResource(R.drawable.ic_flashlight_off_white)
                        activity.cameraController?.update(UpdateConfiguration(flash = FlashOffSelector.create()))
                    }
                    false -> {
                        activity.binding.imageView.setImageResource(R.drawable.ic_flashlight_on_white)
                        activity.cameraController?.update(UpdateConfiguration(flash = ConstantFunction(FlashMode.FlashOn)))
                    }
                }
            }
        }
    }
}
