/*
 * Maps gallery screen states to activity actions. PickImage opens the system content picker
 * limited to image MIME types, Failure shows the generic error dialog and Finish closes the
 * activity.
 */
package app.camera.capture

import android.content.Intent
import app.ui.util.showDescriptionDialog
import br.com.dalderia.R
import br.com.dalderia.presentation.camera.GalleryPreviewActivity

class GalleryPickerHandler(private val activity: GalleryPreviewActivity) :
    (GalleryPreviewViewModel.GalleryState) -> Unit {
    override fun invoke(state: GalleryPreviewViewModel.GalleryState) {
        when (state) {
            is GalleryPreviewViewModel.GalleryState.PickImage -> {
                // The pick result comes back through the activity's onActivityResult carrying
                // request code 920.
                activity.startActivityForResult(
                    Intent().also {
                        it.type = "image/*"
                        it.action = Intent.ACTION_GET_CONTENT
                    },
                    // request code of the image picker
                    920
                )
            }
            is GalleryPreviewViewModel.GalleryState.Failure -> {
                activity.showDescriptionDialog(activity.getString(R.string.camera_unexpected_error)
                )
            }
            is GalleryPreviewViewModel.GalleryState.Finish -> activity.finish()
        }
    }
}
