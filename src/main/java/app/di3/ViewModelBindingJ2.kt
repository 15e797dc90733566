/*
 * Builds a GalleryPreviewViewModel from a BlobUseCase, a greenrobot EventBus and a Logger, all
 * pulled from the Koin scope on each invoke.
 */
package app.di3

import app.camera.capture.GalleryPreviewViewModel
import app.usecase.BlobUseCase
import org.greenrobot.eventbus.EventBus
import logging.Logger
import org.koin.core.scope.Scope

/** Declares a `viewModel {}` binding. */
class ViewModelBindingJ2 : Function2<Scope, Any, Any> {
    override fun invoke(scope: Scope, params: Any): Any {
        // The arguments follow the constructor's order, and params is not used.
        return GalleryPreviewViewModel(
            scope.get(BlobUseCase::class, null, null) as BlobUseCase,
            scope.get(EventBus::class, null, null) as EventBus,
            scope.get(Logger::class, null, null) as Logger
        )
    }

    companion object {
        val instance = ViewModelBindingJ2()
    }
}
