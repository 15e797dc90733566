/*
 * Shows the pending truck photo for review, using the view model shared with the activity. On
 * resume it sets the review toolbar title. Once the view exists, it binds the view model and the
 * pending file. It reloads the image each time titleLiveData emits, and passes each
 * loadingLiveData value to setPhotoSourceOption.
 */
package app.brirelio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.ProfilePhotoBinding
import app.freight.ocr.SyriRioRegisterViewModel
import image.loadImage
import app.util2.observeValues
import br.com.dalderia.R
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class BrireLioPhotoResultFragment : BaseFragment<ProfilePhotoBinding>() {

    // Scoped to the host activity so it is shared with the other OCR screens
    private val viewModel : SyriRioRegisterViewModel by lazy {
        getSharedViewModel(SyriRioRegisterViewModel::class, from = { activity as ViewModelStoreOwner })
    }

    override fun getLayoutRes(): Int = R.layout.fragment_truck_ocr_photo_result

    override fun onResume() {
        super.onResume()

        viewModel.updateTitle(getString(R.string.ocr_photo_review_toolbar_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.photoSource = viewModel
        binding.photoFile = viewModel.pendingFile

        viewModel.titleLiveData.observeValues(viewLifecycleOwner) {
            binding.photoView.loadImage(it)
            // The rotation is absolute, so repeated loads keep the image at -90 degrees rather
            // than adding up.
            binding.photoView.rotation = -90f
        }

        viewModel.loadingLiveData
            .observeValues(viewLifecycleOwner) {
                binding.setPhotoSourceOption(it)
            }
    }
}
