/*
 * Routes the base view model's completion and errors into single-shot GalleryState events, Finish
 * and Failure, which GalleryPickerHandler reads; PickImage is declared here for that handler too.
 */
package app.camera.capture

import org.greenrobot.eventbus.EventBus
import app.events.SingleEventLiveData
import app.usecase.BlobUseCase
import logging.Logger

class GalleryPreviewViewModel(
    blobUseCase: BlobUseCase,
    bus: EventBus,
    log: Logger
) : BaseCameraViewModel(blobUseCase, bus, log) {

    override fun onComplete() {
        events.pending(GalleryState.Finish)
    }

    override fun notifyError(ex: Throwable) {
        super.notifyError(ex)
        events.pending(GalleryState.Failure)
    }

    val events = SingleEventLiveData<GalleryState>()

    sealed class GalleryState {
        object Finish : GalleryState()

        object PickImage : GalleryState()

        object Failure : GalleryState()
    }
}
