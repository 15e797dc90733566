/*
 * Reacts to photo changes for two screens chosen by type. With 0 it rebinds the gallery preview's
 * view model to its binding; any other value calls savePhoto on the OCR screen's view model at
 * once. The type has to match the target's class, because each branch casts to it.
 */
package app.camera.capture

import androidx.lifecycle.Observer
import app.base.BasePermissionActivity
import br.com.dalderia.presentation.camera.GalleryPreviewActivity
import br.com.dalderia.presentation.freight.contract.register.user.ocr.OcrTakePhotoActivity
import io.fotoapparat.result.BitmapPhoto

class ResultObserver(
    private val target: BasePermissionActivity<*>,
    private val type: Int
) : Observer<BitmapPhoto?> {

    override fun onChanged(resultPhoto: BitmapPhoto?) {
        when (type) {
            0 -> {
                val itarget = (target as GalleryPreviewActivity)
                val binding = itarget.binding
                binding.model = itarget.viewModel
            }
            else -> {
                val itarget = (target as OcrTakePhotoActivity)
                itarget.viewModel.savePhoto()
            }
        }
    }
}
