/*
 * Holds a captured bitmap photo and hands it on over the event bus, saving it first when a
 * fileName is set. savePhoto either writes the photo as a JPEG through the blob use case and posts
 * a CameraEvent with the saved file, or, with no fileName, posts the event with a null file at
 * once. Both paths then call onComplete; a failed save goes to notifyError instead. Subclasses
 * override these two hooks to turn outcomes into screen states.
 */
package app.camera.capture

import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import app.usecase.BlobUseCase
import io.fotoapparat.result.BitmapPhoto
import java.io.File
import java.io.OutputStream
import logging.Logger

abstract class BaseCameraViewModel constructor(
    val blobUseCase: BlobUseCase,
    val bus: EventBus,
    val log: Logger
) : BaseViewModel() {

    open fun notifyError(ex: Throwable) {
        log.info("BaseCameraViewModel", ex.message.orEmpty())
    }

    open fun onComplete() {
        //Do nothing by default.
    }

    var fileName: String? = null
    val showLoading = ObservableBoolean()

    val photoResult = MutableLiveData<BitmapPhoto>()

    fun savePhoto() {
        fileName?.let { fileName ->
            subscribeSingle(
                blobUseCase
                    .savePhoto(fileName, ::compressBitmap)
                    .doOnSubscribe { showLoading.set(true) }
                    .doFinally { showLoading.set(false) },
                ::sendEvent,
                ::notifyError
            )
        } ?: run {
            bus.post(CameraEvent(file = null, bitmapPhoto = photoResult.value))
            onComplete()
        }
    }

    /**
     * Quality 100 is the highest JPEG setting; with no photo or bitmap the writer gets false.
     */
    private fun compressBitmap(stream: OutputStream): Boolean =
        photoResult.value?.bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream) ?: false

    private fun sendEvent(file: File?) {
        bus.post(CameraEvent(file, photoResult.value))
        onComplete()
    }

}
