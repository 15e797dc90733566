package app.brirelio

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseFragment
import app.databinding.FragmentBrireLioPhotoResultBinding
import app.freight.ocr.SyriRioRegisterViewModel
import app.image.loadImage
import app.lifecycle.observeValues
import br.com.dalderia.R

class BrireLioPhotoResultFragment : BaseFragment<FragmentBrireLioPhotoResultBinding>() {

    // Scoped to the host activity so it is shared with the other OCR screens
    private val viewModel : SyriRioRegisterViewModel by lazy {
        // Lazy, so the activity is first looked up in onViewCreated or onResume, when it is
        // attached.
        je.r_2.k(this, SyriRioRegisterViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    override val layoutRes: Int
        get() = R.layout.fragment_truck_ocr_photo_result

    override fun onResume() {
        super.onResume()

        // Runs on every resume, since another OCR screen sharing this view model may have changed
        // the title.
        viewModel.updateTitle(getString(R.string.ocr_photo_review_toolbar_title))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.photoSource = viewModel
        // pendingFile is read once here; later changes to it are not bound again.
        binding.photoFile = viewModel.pendingFile

        viewModel.titleLiveData.observeValues(this) {
            binding.ivResult.loadImage(it)
            binding.ivResult.rotation = -90f
        }

        viewModel.loadingLiveData
            .observeValues(this) {
                binding.photoSourceOption = it
            }
    }
}
