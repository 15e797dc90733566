/*
 * Drives the camera capture screen. configure seeds the file name and lens choice, processPhoto
 * turns a Fotoapparat PhotoResult into a bitmap held in photoResult, and outcomes leave as
 * single-shot CameraState events. The base hooks are redirected: onComplete becomes FinishState
 * and notifyError becomes ErrorState. As a result, a finished save, a photo action with no photo,
 * and failures all reach the state handler.
 */
package app.camera.capture

import androidx.databinding.ObservableBoolean
import org.greenrobot.eventbus.EventBus
import app.camera.PhotoCamera
import app.events.SingleEventLiveData
import app.usecase.BlobUseCase
import io.fotoapparat.result.PhotoResult
import logging.Logger

class CameraViewModel(
    private val camera: PhotoCamera,
    blobUseCase: BlobUseCase,
    bus: EventBus,
    log: Logger
) : BaseCameraViewModel(blobUseCase, bus, log) {
    var backLens = true
    var selfieEnabled = false
    val selfieToggle = ObservableBoolean()
    val photoLoading = ObservableBoolean()

    val stateEvents = SingleEventLiveData<CameraState>()

    override fun onComplete() {
        stateEvents.pending(CameraState.FinishState)
    }

    override fun notifyError(ex: Throwable) {
        super.notifyError(ex)
        stateEvents.pending(CameraState.ErrorState)
    }

    fun emitConfig() = stateEvents.pending(CameraState.ConfigCamera(selfieEnabled))

    fun configure(
        fileName: String,
        selfieEnabled: Boolean
    ) {
        this.fileName = fileName
        // Selfie mode starts on the front lens, so backLens is the inverse; selfieEnabled true
        // gives backLens false.
        this.backLens = !selfieEnabled
        this.selfieEnabled = selfieEnabled
        this.selfieToggle.set(selfieEnabled)
    }

    fun onPhotoAction() {
        // With a photo held, the action acts as a retake: clearing photoResult drops the preview
        // and restores the selfie toggle. Without a photo it finishes the screen.
        if (hasPhoto()) {
            photoResult.value = null
            selfieToggle.set(selfieEnabled)
            return
        }
        onComplete()
    }

    fun hasPhoto(): Boolean = photoResult.value != null

    /** A screen without its own confirm step (the licence capture) stores each photo as it comes. */
    fun onPictureResult() {
        if (hasPhoto()) savePhoto()
    }

    sealed class CameraState {
        object FinishState : CameraState()

        object ErrorState : CameraState()

        data class ConfigCamera(val selfieEnabled: Boolean) : CameraState()

        data class SwitchLens(val showBackLens: Boolean) : CameraState()

        data class FlashConfiguration(val flahsOnOff: Boolean) : CameraState()
    }

    fun processPhoto(photoResult: PhotoResult?) {
        photoResult?.let { result ->
            subscribeSingle(
                camera.takeBitmapPicture(result)
                    .doOnSubscribe { photoLoading.set(true) }
                    .doFinally { photoLoading.set(false) },
                { photo ->
                    this.photoResult.value = photo
                    // Hides the selfie toggle while a preview is shown; onPhotoAction restores it
                    // on retake.
                    selfieToggle.set(false)
                },
                ::notifyError
            )
        }
    }

    var ready = true
}
